/*
 * Shows a top-aligned dialog explaining why permissions are needed, then asks for them through
 * XXPermissions and routes the result to the caller's callbacks. showPermissionDialog fills the
 * shared currentDialog slot, and whichever result callback runs dismisses the dialog and clears
 * the slot. The dialog is shown before the system request so the explanation stays visible during
 * the prompt. A permanent denial opens the settings page instead of running fail.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.AppHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog
import utils.ToastUtils

object PermissionRequester {

    /**
     * Shared by every request; it stays null when all permissions were already granted, so no
     * dialog appears.
     */
    private var currentDialog: CommonDialog? = null

    /** The same request, called with the fragment as the first argument. */
    @JvmName("requestPermissionsOf")
    fun requestPermissions(fragment: Fragment, permissions: List<String>, description: String, failMsg: String,
        fail: (() -> Unit)?, success: () -> Unit) = fragment.requestPermissions(permissions, description, failMsg, fail, success)

    fun Fragment.requestPermissions(
        permissions: List<String>,
        description:String,
        failMsg: String,
        fail: (() -> Unit)?,
        success: () -> Unit
    ) {
        // Call order matters: the dialog must be created before the request so the callbacks below
        // have something to dismiss.
        showPermissionDialog(this, permissions, description)

        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // The safe call covers the already-granted case, where no dialog was created.
                    currentDialog?.dismissAllowingStateLoss()
                    currentDialog = null
                    // If allGranted is false, only some permissions were granted, so this takes
                    // the failure path: fail runs, then failMsg is shown.
                    if (allGranted) {
                        success()
                        return
                    }
                    fail?.invoke()
                    ToastUtils.show(this@requestPermissions,  failMsg)
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    currentDialog?.dismissAllowingStateLoss()
                    currentDialog = null
                    // With doNotAskAgain set, fail is not called and failMsg is not shown; the
                    // user gets a fixed toast and the settings page.
                    if (doNotAskAgain) {
                        ToastUtils.show(
                            this@requestPermissions,
                            "被永久拒绝授权，请手动授予权限"
                        )
                        // Permanently denied: send the user to the system settings page
                        XXPermissions.startPermissionActivity(this@requestPermissions, permissions)
                        return
                    }
                    fail?.invoke()
                    ToastUtils.show(this@requestPermissions, failMsg)
                }
            })

    }

    /**
     * Shows the description of the requested permissions at the top of the screen
     * unless all of them are already granted.
     */
    fun showPermissionDialog(fragment: Fragment, permissions: List<String>, description:String,) {
        // Returning here also skips AppHolder.onRequestPermission and leaves currentDialog
        // unchanged.
        if(XXPermissions.isGranted(fragment.requireContext(), permissions)){
            return
        }
        AppHolder.onRequestPermission()
        currentDialog = commonDialog {
            setGravity(Gravity.TOP)
            setWidthScale(0.9f)

            val view = TextView(fragment.requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                // Android padding values are pixels, so this is 60 px on every side regardless of
                // screen density.
                setPadding(60, 60, 60, 60)

                text = description
                setTextColor(Color.BLACK)
                setTextSize(16f)
            }
            // The binding callback is empty because the TextView already carries its text.
            setContentView(view) {_,_->

            }
        }
        currentDialog?.show(fragment)
    }
}
