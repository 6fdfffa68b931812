/*
 * Hosts one fragment chosen at runtime. IntentStarter puts the fragment's class name and a copy of
 * its arguments into the intent. onCreate instantiates the fragment through the fragment factory
 * into a plain FrameLayout, and onBackPressed forwards back presses to it.
 */
package com.welsalia.base.util

import android.os.Bundle
import android.widget.FrameLayout
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.BaseVMFragment

/** Hosts the fragment that IntentStarter names, with its arguments, and hands the back key to it. */
class FragmentContainerActivity : BaseActivity() {

    companion object {
        const val FRAGMENT_CLASS = "container_fragment_class"
        const val FRAGMENT_ARGS = "container_fragment_args"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.appContent })
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(FRAGMENT_CLASS)!!)
            fragment.arguments = intent.getBundleExtra(FRAGMENT_ARGS)
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.appContent, fragment).commitNow()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.appContent)
        // Any other fragment, or no fragment, falls back to the activity's default back handling.
        if (fragment is BaseVMFragment<*, *>) fragment.onBackPressed() else super.onBackPressed()
    }
}
