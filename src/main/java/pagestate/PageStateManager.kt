/*
 * Shows a loading, error or empty overlay over an activity's or fragment's content, and clears it
 * for the normal state. showState finds the host container, removes any current overlay by its
 * shared id, then reuses or inflates the view for the chosen layout and lets applyState attach it
 * and fill in message, background, retry listener and click interception. Views are cached per
 * manager by layout id, so each layout is inflated once and may move between hosts. All settings
 * come from Builder.
 */
package pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.PageStateValue
import logging.AdLogger

/**
 * 请求失败、加载中、空数据【页面状态】管理器
 */
class PageStateManager(private val builder: Builder) {
    private val viewCache = SparseArray<View>(3)

    /**
     * component must be a BaseActivity or a Fragment; any other type leaves findHost without a
     * context, so showState logs and does nothing.
     */
    class Builder(
        val component: Any,
        @DrawableRes val background: Int? = null,
        val interruptTouchEvent: Boolean = true,
        val onRetryClickListener: View.OnClickListener,
        @LayoutRes val layoutLoadingId: Int = R.layout.base_layout_loading,
        @LayoutRes var layoutEmptyId: Int = R.layout.base_layout_empty,
        @LayoutRes val layoutErrorId: Int = R.layout.base_layout_error,
        @IdRes val stateContainerId: Int = R.id.appPageStateContainer
    ) {
        fun build(): PageStateManager {
            return PageStateManager(this)
        }
    }

    private fun applyState(stateContent: View, host: ViewGroup, pageState: PageStateValue) {
        // A cached view may still hang in the view hierarchy of an earlier host.
        (stateContent.parent as? ViewGroup)?.removeView(stateContent)
        host.addView(stateContent)
        builder.background?.let { color ->
            stateContent.setBackgroundResource(color)
        }
        val message = stateContent.findViewById<TextView>(R.id.state_view_msg)
        // The layout's own text is kept in the tag, so a state without a message shows it again.
        if (message != null && message.tag == null) message.tag = message.text
        // Precedence is the explicit message, then the error's message, then the layout's original
        // text saved in the tag, so a later state without a message undoes text left by an earlier
        // one.
        message?.text = pageState.message ?: pageState.error?.message ?: message?.tag as CharSequence?
        if (pageState.type == PageStateType.ERROR) {
            // Cached views keep this listener after it is first set.
            stateContent.findViewById<View>(R.id.state_view_bt_retry)?.setOnClickListener(builder.onRetryClickListener)
        }
        // Swallow clicks so they don't reach the content underneath
        if (builder.interruptTouchEvent)
            stateContent.setOnClickListener {
                // onStateClick is empty, so the listener only consumes the click.
                onStateClick(it)
            }
    }

    private fun onStateClick(view: View) {
    }

    /**
     * Returns the container and a Context for inflation, or null when there is no context. It
     * tries stateContainerId, then appContent, then android.R.id.content for an activity, or the
     * fragment's root view if it is a ViewGroup.
     */
    private fun findHost(): Pair<ViewGroup, Context>? {
        var content = builder.component
        var container: ViewGroup? = null
        var context: Context? = null

        if (content is BaseActivity) {
            container = content.findViewById(builder.stateContainerId)
            container = container ?: content.findViewById(R.id.appContent)
            container = container ?: content.findViewById(android.R.id.content)
            context = content
        } else if (content is Fragment) {
            content.view?.let {
                container = it.findViewById<ViewGroup>(builder.stateContainerId)
                    ?: it.findViewById<ViewGroup>(R.id.appContent)
                    ?: (it as? ViewGroup)
                context = content.requireActivity()
            }
        }
        // A fragment whose view is null leaves context null here.
        if (context == null) {
            AdLogger.debug("Content is null")
            return null
        }
        // Any other container, including null when no lookup matched, throws instead of returning
        // null.
        if (container is FrameLayout || container is ConstraintLayout || container is RelativeLayout) {
            return Pair(container as ViewGroup, context as Context)
        } else {
            throw RuntimeException("Host layout must be FrameLayout or ConstraintLayout or RelativeLayout")
        }
    }

    private fun removeStateView(host: ViewGroup) {
        // Every inflated state view gets the id state_view, so this removes whichever overlay is
        // showing.
        host.removeView(host.findViewById(R.id.state_view))
    }

    fun showState(pageState: PageStateValue) {
        val (host, context) = findHost() ?: run {
            AdLogger.debug("Can't find host")
            return
        }
        PageStateType.NORMAL.let { lastState ->
            pageState.type.let { currentState ->

                removeStateView(host)

                // lastState is always NORMAL, so this returns only for a NORMAL request; the
                // overlay was already removed above. For example, NORMAL clears and returns, while
                // LOADING goes on to inflate.
                if (lastState == currentState) return

                var stateLayout: View? = null

                // Types other than ERROR and LOADING use the empty layout.
                val layoutId = when (currentState) {
                    PageStateType.ERROR ->
                        builder.layoutErrorId
                    PageStateType.LOADING ->
                        builder.layoutLoadingId
                    else ->
                        builder.layoutEmptyId
                }

                // layoutEmptyId is mutable, and a new value misses the cache, so a new view is
                // inflated and cached.
                stateLayout = viewCache.get(layoutId)
                if (stateLayout == null) {
                    // attachToRoot is false because applyState adds the view after detaching it
                    // from any earlier host.
                    stateLayout = LayoutInflater.from(context).inflate(layoutId, host, false)
                    // Setting this id lets removeStateView find the overlay on the next call.
                    stateLayout.id = R.id.state_view
                    viewCache.put(layoutId, stateLayout)
                }
                applyState(stateLayout, host, pageState)
            }
        }
    }

}
