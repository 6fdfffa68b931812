/*
 * Shows one web page. The static starters put a URL or content into a Bundle, along with the title
 * and display options, and start the fragment through IntentStarter. onCreateView reads those
 * arguments and builds a header and a WebView inside a vertical LinearLayout. A scroll listener
 * cannot travel in the Bundle, so it waits in a static slot that the next fragment's onCreate
 * takes. The listener must therefore be set before start is called.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter
import com.zalveria.szdq.widget.HeaderLayout

/**
 * Shows one web page, loaded from a URL or given as HTML content, under a header with its title
 * and a back button; it runs in the fragment container (IntentStarter). A listener set through
 * [setOnScrollToBottomListener] goes to the next page opened and hears once when the reader has
 * scrolled that page to its end.
 */
class WebPageFragment : Fragment() {

    interface OnScrollToBottomListener {
        fun onScrollToBottom()
    }

    companion object {
        private const val KEY_URL = "web_page_url"
        private const val KEY_CONTENT = "web_page_content"
        private const val KEY_TITLE = "web_page_title"
        private const val KEY_LIGHT_STATUS_BAR = "web_page_light_status_bar"
        private const val KEY_HEADER_COLOR = "web_page_header_color"
        private const val KEY_SHOW_HEADER = "web_page_show_header"
        private const val KEY_JAVA_SCRIPT = "web_page_java_script"

        /**
         * A single static slot: setting it again before a fragment is created replaces the earlier
         * listener.
         */
        private var pendingScrollListener: OnScrollToBottomListener? = null

        fun setOnScrollToBottomListener(listener: OnScrollToBottomListener?) {
            pendingScrollListener = listener
        }

        /**
         * Short form: a URL page with startWithUrl's defaults.
         */
        fun start(any: Any, url: String?, title: String?) = startWithUrl(any, url, title)

        /**
         * Only one of KEY_URL and KEY_CONTENT is put; onCreateView prefers the URL when it is
         * non-null.
         */
        fun startWithUrl(
            any: Any, url: String?, title: String?, lightStatusBar: Boolean = false, headerColor: Int? = null,
            showHeader: Boolean = true, javaScriptEnabled: Boolean = true
        ) = open(any, Bundle().apply { putString(KEY_URL, url) }, title, lightStatusBar, headerColor, showHeader, javaScriptEnabled)

        /** [content] is the page itself (HTML or plain text), not an address. */
        fun startWithContent(
            any: Any, content: String?, title: String?, lightStatusBar: Boolean = false, headerColor: Int? = null,
            showHeader: Boolean = true, javaScriptEnabled: Boolean = true
        ) = open(any, Bundle().apply { putString(KEY_CONTENT, content) }, title, lightStatusBar, headerColor, showHeader, javaScriptEnabled)

        /**
         * headerColor is stored only when given, so without it the header keeps its own
         * background; all other options are always stored.
         */
        private fun open(
            any: Any, page: Bundle, title: String?, lightStatusBar: Boolean, headerColor: Int?,
            showHeader: Boolean, javaScriptEnabled: Boolean
        ) {
            page.putString(KEY_TITLE, title)
            page.putBoolean(KEY_LIGHT_STATUS_BAR, lightStatusBar)
            headerColor?.let { page.putInt(KEY_HEADER_COLOR, it) }
            page.putBoolean(KEY_SHOW_HEADER, showHeader)
            page.putBoolean(KEY_JAVA_SCRIPT, javaScriptEnabled)
            IntentStarter.create(any).withData(page).startFragment(WebPageFragment::class.java)
        }
    }

    private var scrollListener: OnScrollToBottomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The slot is cleared as the listener is taken, so only this fragment gets it. A fragment
        // recreated from saved state takes whatever is pending at that moment.
        scrollListener = pendingScrollListener
        pendingScrollListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        requireActivity().window.let {
            // The status-bar icon style is set on the activity's window, so it applies to the
            // whole activity, not just this view.
            WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightStatusBars =
                args.getBoolean(KEY_LIGHT_STATUS_BAR)
        }
        val header = HeaderLayout(requireContext()).apply {
            setMidText(args.getString(KEY_TITLE))
            setOnLeftImageViewClickListener { activity?.finish() }
            // containsKey is used because 0 is a valid colour and getInt would give 0 when the key
            // is absent.
            if (args.containsKey(KEY_HEADER_COLOR)) setBackgroundColor(args.getInt(KEY_HEADER_COLOR))
            // The default of true matches the starters' default for a bundle without the key.
            visibility = if (args.getBoolean(KEY_SHOW_HEADER, true)) View.VISIBLE else View.GONE
        }
        val webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = args.getBoolean(KEY_JAVA_SCRIPT, true)
            // Links open in this page rather than in a browser.
            webViewClient = WebViewClient()
            // This runs on every scroll change. A false canScrollVertically(1) means the end is
            // reached, and the listener is dropped after that first call so it hears only once. A
            // page too short to scroll triggers nothing until some scroll change occurs.
            viewTreeObserver.addOnScrollChangedListener {
                if (!canScrollVertically(1)) {
                    scrollListener?.onScrollToBottom()
                    scrollListener = null
                }
            }
            val url = args.getString(KEY_URL)
            // Without a URL, the content is shown as UTF-8 text/html; null content gives an empty
            // page.
            if (url != null) loadUrl(url)
            else loadDataWithBaseURL(null, args.getString(KEY_CONTENT).orEmpty(), "text/html", "utf-8", null)
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 lets the WebView fill everything below the header.
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
