/*
 * A DialogFragment set up by a block of setters that only store values in fields. onCreateView
 * then builds the content, using a supplied view first and otherwise inflating the layout id.
 * onStart applies the stored cancel rules, size, gravity and dim to the window each time the
 * dialog starts. commonDialog runs the setter block before returning, so every setting should be
 * made there, before show.
 */
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A dialog built by a block: commonDialog { ... }.show(fragment). Its content is a given view or a
 * layout; the window has no frame of its own, so the content draws its own background. The
 * setters are called under several names; each group below sets one value.
 */
open class CommonDialog : DialogFragment() {

    /**
     * Protected so that BindDialog can inflate it as a binding. A value of 0 means no layout.
     */
    protected var contentLayout = 0
    /**
     * When set, this view takes precedence over contentLayout.
     */
    private var contentView: View? = null
    private var viewCall: ((View, Dialog?) -> Unit)? = null
    private var gravity = Gravity.CENTER
    // A scale is a fraction of the screen's width or height; 0 keeps the content's own size.
    private var widthScale = 0f
    private var heightScale = 0f
    private var cancelOnTouchOutside = true
    private var cancelOnBack = true
    /**
     * Null keeps the dim amount from the dialog's theme. A value passed to setDimAmount, from 0
     * (no dim) to 1 (opaque), replaces it.
     */
    private var dimAmount: Float? = null

    fun setLayoutRes(layoutRes: Int) { contentLayout = layoutRes }
    fun setLayoutId(layoutRes: Int) = setLayoutRes(layoutRes)

    fun setWidthScale(scale: Float) { widthScale = scale }
    fun setWidthRatio(scale: Float) = setWidthScale(scale)

    fun setHeightScale(scale: Float) { heightScale = scale }
    fun setHeightRatio(scale: Float) = setHeightScale(scale)

    fun setCancelOnTouchOutside(cancel: Boolean) { cancelOnTouchOutside = cancel }
    fun setOutsideCancelable(cancel: Boolean) = setCancelOnTouchOutside(cancel)

    fun setCancelOnBack(cancel: Boolean) { cancelOnBack = cancel }
    fun setBackCancelable(cancel: Boolean) = setCancelOnBack(cancel)

    fun setDimAmount(amount: Float) { dimAmount = amount }

    /** Sets the window gravity, e.g. Gravity.TOP. */
    fun setGravity(gravity: Int) { this.gravity = gravity }

    /** Uses view as the content; call gets it and the dialog once the content is created. */
    fun setContentView(view: View, call: (View, Dialog?) -> Unit) {
        contentView = view
        viewCall = call
    }

    /** Shows the dialog over fragment. */
    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With neither a view nor a layout, the method returns null and the dialog has no content
        // view.
        val view = contentView ?: if (contentLayout != 0) inflater.inflate(contentLayout, container, false) else return null
        viewCall?.invoke(view, dialog)
        return view
    }

    /**
     * onStart runs on every start, so the window settings are applied again each time the dialog
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // Without a dialog, none of the settings below are applied.
        val dialog = dialog ?: return
        // Touch-outside first: enabling it also makes the dialog cancelable, which the back flag
        // then sets.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.setCancelable(cancelOnBack)
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = resources.displayMetrics
        // For example, a widthScale of 0.8 on a screen 1080 pixels wide gives a width of 864
        // pixels. A scale of 0 or less wraps the content instead.
        window.setLayout(
            if (widthScale > 0) (metrics.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (heightScale > 0) (metrics.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(gravity)
        dimAmount?.let { window.setDimAmount(it) }
    }
}

/**
 * The block runs on the new dialog, so the setters inside it configure that dialog before show is
 * called.
 */
fun commonDialog(block: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(block)
