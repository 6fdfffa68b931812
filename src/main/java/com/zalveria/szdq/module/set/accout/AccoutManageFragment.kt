/*
 * Screen that binds the account view model to its layout and, on the logout button, clears the
 * stored user, shows a toast and closes its activity. The layout reaches the fragment through the
 * page variable and reads its state from viewModel. Setting lifecycleOwner lets bound LiveData
 * such as user redraw the views when it changes.
 */
package com.zalveria.szdq.module.set.accout

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.databinding.FragmentAccoutManageBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

/**
 * Account management: shows the signed-in user and signs out; the settings page shows the change
 * when it resumes.
 */
class AccoutManageFragment : MYBaseFragment<FragmentAccoutManageBinding, AccoutManageViewModel>() {

    override val viewModel by viewModel<AccoutManageViewModel>()

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(AccoutManageFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
    }

    /**
     * The View parameter matches the signature that the layout's click binding calls.
     */
    fun onLogoutClick(view: View) {
        viewModel.logout()
        ToastUtils.showInfo(this, "已退出登录")
        activity?.finish()
    }
}
