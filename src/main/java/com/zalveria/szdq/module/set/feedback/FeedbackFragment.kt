/*
 * Shows a feedback screen whose layout is bound both to this fragment, as page, and to a
 * Koin-injected FeedbackViewModel. Setup registers the fragment as the view model's submit
 * listener, so a successful submit closes the host activity, as the header's left image does.
 */
package com.zalveria.szdq.module.set.feedback

import android.os.Bundle
import com.welsalia.base.util.FragmentStarter
import com.zalveria.szdq.databinding.FragmentFeedbackBinding
import com.zalveria.szdq.module.base.MYBaseFragment
import helper.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment : MYBaseFragment<FragmentFeedbackBinding, FeedbackViewModel>(),
    FeedbackViewModel.OnSubmitListener {
    companion object {
        fun start(any: Any) {
            FragmentStarter.from(any).startFragment(FeedbackFragment::class.java)
        }
    }

    override val isSwipeEnabled: Boolean = false
    override val viewModel: FeedbackViewModel by viewModel<FeedbackViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setup(activity)
        // Binding expressions only observe LiveData such as content and contact once a lifecycle
        // owner is set; without it the screen would not update.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        viewModel.setListener(this)
        initHeader()
    }

    private fun initHeader() {
        binding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
    }

    override fun onSubmitSuccess() {
        activity?.finish()
    }
}
