/*
 * Builds and launches intents with a fluent chain. from or create wraps the source. The with and
 * put methods collect extras and an optional request code, and start, startActivity or
 * startFragment ends the chain. A fragment is not started directly: FragmentContainerActivity
 * receives its class name plus a copy of the extras. launch uses startActivityForResult when a
 * request code is set and the source can receive results.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

typealias FragmentStarter = IntentStarter
typealias PageNavigator = IntentStarter
typealias Navigator = IntentStarter

/**
 * Starts a screen from a Fragment, an Activity or a Context: an activity directly, a fragment in
 * [FragmentContainerActivity] with its arguments.
 */
class IntentStarter private constructor(private val from: Any) {

    /**
     * Collects every extra until the start call. A later put with the same key replaces the
     * earlier value.
     */
    private val extras = Bundle()
    /**
     * null means a plain start. Any value, even 0, asks for a result.
     */
    private var requestCode: Int? = null

    companion object {
        @JvmStatic
        fun create(any: Any) = IntentStarter(any)

        @JvmStatic
        fun from(any: Any) = IntentStarter(any)
    }

    /**
     * A null bundle is ignored; otherwise its entries are copied in.
     */
    fun withData(bundle: Bundle?) = apply { bundle?.let { extras.putAll(it) } }

    fun withBundle(bundle: Bundle?) = withData(bundle)

    /**
     * The list is copied into an ArrayList, the type putStringArrayList takes.
     */
    fun withData(key: String, list: List<String>) = apply { extras.putStringArrayList(key, ArrayList(list)) }

    fun withRequestCode(code: Int) = apply { requestCode = code }

    fun putLong(key: String, value: Long) = apply { extras.putLong(key, value) }

    fun putExtra(key: String, value: Int) = apply { extras.putInt(key, value) }

    fun putExtra(key: String, value: String?) = apply { extras.putString(key, value) }

    fun startFragment(fragment: Class<out Fragment>) {
        // The extras go in as a copy, so reusing this builder does not change the fragment's
        // arguments.
        launch(Intent(context(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, fragment.name)
            .putExtra(FragmentContainerActivity.FRAGMENT_ARGS, Bundle(extras)))
    }

    fun startActivity(activity: Class<out Activity>) = launch(Intent(context(), activity).putExtras(extras))

    @Suppress("UNCHECKED_CAST")
    fun start(page: Class<*>) {
        // Any class that isn't an Activity is sent to startFragment.
        if (Activity::class.java.isAssignableFrom(page)) startActivity(page as Class<out Activity>)
        else startFragment(page as Class<out Fragment>)
    }

    /**
     * A source that is neither a Fragment nor a Context cannot start anything, so this throws.
     */
    private fun context(): Context = when (from) {
        is Fragment -> from.requireContext()
        is Context -> from
        else -> throw IllegalArgumentException("can't start a page from $from")
    }

    private fun launch(intent: Intent) {
        val code = requestCode
        when {
            // The request code is used only for Fragment and Activity sources. Any other Context
            // ignores it and starts a new task.
            from is Fragment && code != null -> from.startActivityForResult(intent, code)
            from is Activity && code != null -> from.startActivityForResult(intent, code)
            from is Fragment -> from.startActivity(intent)
            from is Activity -> from.startActivity(intent)
            else -> context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
