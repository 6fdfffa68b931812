/*
 * Turns CommonDialog into a data-binding dialog. onCreateView inflates contentLayout as a binding,
 * hands the binding and the dialog to the stored action, then returns the binding's root.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A CommonDialog whose content is the data-binding layout set with setLayoutRes; the action gets
 * the binding and the dialog once it is inflated: bindDialog<XxxBinding> { ... }.show(fragment).
 */
class BindDialog<VB : ViewDataBinding> : CommonDialog() {

    private var action: ((VB, Dialog?) -> Unit)? = null

    fun setAction(action: (VB, Dialog?) -> Unit) { this.action = action }
    fun setBindViewCall(action: (VB, Dialog?) -> Unit) = setAction(action)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setLayoutRes must be called before the dialog is shown, because the layout id is read
        // only here.
        val binding = DataBindingUtil.inflate<VB>(inflater, contentLayout, container, false)
        // The action runs while the view is being created, before onStart sizes and places the
        // window.
        action?.invoke(binding, dialog)
        return binding.root
    }
}

/**
 * The block runs on the new dialog before it is returned, so setLayoutRes and setAction belong
 * inside it.
 */
fun <VB : ViewDataBinding> bindDialog(block: BindDialog<VB>.() -> Unit): BindDialog<VB> = BindDialog<VB>().apply(block)
