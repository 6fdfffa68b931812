/*
 * Shows the about screen. After the activity is created, it sets up the status bar and binds
 * itself and its view model to the layout, so the layout can call the public click handlers. The
 * header's left icon finishes the host activity. The handlers open the user agreement or privacy
 * policy in a web page, copy a support address with a confirming toast, or open the app's market
 * listing.
 */
package com.zalveria.szdq.module.set.about

import android.os.Bundle
import android.view.View

import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.UrlHelper
import com.zalveria.szdq.databinding.FragmentAboutUsBinding
import com.zalveria.szdq.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import statusbar.StatusBarHelper

import utils.MarketUtils
import app.audio.StringUtils
import app.audio.ToastUtils

class AboutUsFragment : MYBaseFragment<FragmentAboutUsBinding, AboutUsViewModel>() {

    override val viewModel by viewModel<AboutUsViewModel>()

    companion object {}

    override fun isSwipeBackEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setup(activity)
        // Bound LiveData updates the layout only while this fragment's lifecycle is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this

        setupHeader()
    }

    private fun setupHeader() {
        binding.headerLayout.apply {
            setOnLeftImageViewClickListener {
                this@AboutUsFragment.activity?.finish()
            }
        }
    }

    fun openUserAgreement(view: View) {
        WebPageFragment.start(this, UrlHelper.getUserUrl(), "用户协议")
    }

    fun copyEmail(view: View) {
        StringUtils.copyToClipboard(requireActivity(), "support@mail.example")
        ToastUtils.showToast(requireActivity(), "复制成功！")
    }

    fun openPrivacyPolicy(view: View) {
        WebPageFragment.start(this, UrlHelper.getPrivacyUrl(), "隐私政策")
    }

    fun openMarket(view: View) {
        MarketUtils.openAppMarket(requireActivity(), "com.zalveria.szdq", "")
    }
}
