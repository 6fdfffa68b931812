/*
 * Base dialog fragment that builds a borderless dialog, inflates its binding from the generic type
 * and gives subclasses a main-thread coroutine scope. The binding is inflated in onCreateView
 * before initView is called, so subclasses may use mViewBinding inside initView. The cancel rules
 * come from isDialogCancelable and isCanceledOnTouchOutside, which both default to false.
 * Coroutines launched through this fragment run on the MainScope and are cancelled together in
 * onDetach.
 */
package com.zalveria.szdq.module.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    private val scope = MainScope()
    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewBinding: VB

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            window!!.run {
                // Clearing both the window and decor backgrounds leaves only the inflated layout
                // visible, with no default frame behind it.
                setBackgroundDrawable(null)
                decorView.background = null
            }
            setCancelable(isDialogCancelable())
            setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            setOnKeyListener { dialog, keyCode, event ->
                handleBackKey(dialog, keyCode, event)
            }
        }
    }

    // 不允许点击外部取消时，拦截所有按键事件（包括返回键）
    private fun handleBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // With the default of false every key event is consumed; when a subclass returns true,
        // keys pass through to normal dialog handling.
        return !isCanceledOnTouchOutside
    }

    open fun isDialogCancelable(): Boolean {
        return false
    }

    open val isCanceledOnTouchOutside: Boolean
        get() = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        this.mViewBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container)
        initView()
        return this.mViewBinding.root
    }

    abstract fun initView()

    override fun onDetach() {
        super.onDetach()
        // After this the scope is cancelled for good, so anything launched later through this
        // fragment will not run.
        cancel()
    }

}
