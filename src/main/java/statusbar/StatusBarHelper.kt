/*
 * Thin wrapper over QMUIStatusBarHelper: every public function comes down to a translucent bar,
 * light-mode icons or the height query. The many setup names are aliases for the same two-step
 * call, and each step skips a null activity, so calls made after detach do nothing.
 */
package statusbar

import android.app.Activity
import android.content.Context
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * The app's one status-bar helper; the packages util, display, helper and ui name it too (type
 * aliases, also as util.EasyImmersionBar and helper.ActivityHelper). The screens call it from
 * onActivityCreated with their activity, which is null once the fragment is detached.
 */
object StatusBarHelper {
    /** Draws the content under a transparent status bar. */
    fun setTransparentStatusBar(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.translucent(it) }
    }

    fun setTransparent(activity: Activity?) = setTransparentStatusBar(activity)
    fun translucent(activity: Activity?) = setTransparentStatusBar(activity)

    /** Dark status-bar icons, for the light page backgrounds. */
    fun setStatusBarLightMode(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }

    fun setLightStatusBarMode(activity: Activity?) = setStatusBarLightMode(activity)

    /**
     * Unlike the other functions, this one needs a non-null context, which it passes to QMUI for
     * the height.
     */
    fun getStatusBarHeight(context: Context): Int = QMUIStatusBarHelper.getStatusbarHeight(context)

    /** A screen's own set-up: transparent bar with dark icons. */
    fun setup(activity: Activity?) {
        // Both steps run in this order for every alias below, and each step checks the activity
        // for null on its own.
        setTransparentStatusBar(activity)
        setStatusBarLightMode(activity)
    }

    /**
     * Alternate names that callers use; each one only forwards to setup.
     */
    fun setupStatusBar(activity: Activity?) = setup(activity)
    fun initStatusBar(activity: Activity?) = setup(activity)
    fun initStatus(activity: Activity?) = setup(activity)
    fun setStatusBar(activity: Activity?) = setup(activity)
    fun setStatusBarStyle(activity: Activity?) = setup(activity)
    fun applyStatusBar(activity: Activity?) = setup(activity)
    fun applyStatusBarStyle(activity: Activity?) = setup(activity)
    fun applyTo(activity: Activity?) = setup(activity)
    fun immerse(activity: Activity?) = setup(activity)
}
