/*
 * Base for activities that pair a generic view binding with a view model. onCreate inflates the
 * binding from the class's type arguments, sets its root as the content, sends the view model's
 * page states to a page-state manager, and then calls initView.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.ViewBindingUtil
import pagestate.PageStateManager

/** An activity with its view binding (inflated from the VB type argument) and its view model's page state. */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {

    abstract val viewModel: VM

    /**
     * Set in onCreate, so reading it earlier through getViewBinding throws.
     */
    private lateinit var binding: VB

    fun getViewBinding(): VB = binding

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, null)
        setContentView(binding.root)
        // Retry does nothing at the activity level.
        val pageStates = PageStateManager.Builder(this, onRetryClickListener = {}).build()
        viewModel.pageState.observe(this) { pageStates.showState(it) }
        initView(savedInstanceState)
    }
}
