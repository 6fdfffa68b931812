package com.zalveria.szdq.module.set

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalveria.szdq.module.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/** Drives the app as a user: starts what the app starts, taps views by text or id. */
class AppScreens {
    private val app = RuntimeEnvironment.getApplication()
    val open = ArrayList<ActivityController<Activity>>()
    /** The intents the app sent to other apps (market, QQ, installer). */
    val outside = ArrayList<Intent>()
    val top: Activity get() = open.last().get()

    /** Launcher, consent "同意", then the home screen's settings button ("设置"). */
    fun openSettings(): AppScreens {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        start(Intent(app, SplashActivity::class.java))
        tap("同意")
        tap("设置")
        return this
    }

    /** Starts an activity over the top one, which pauses and stops as on a device. */
    fun start(intent: Intent) {
        val below = open.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        open.add(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup())
        below?.stop()
        settle()
    }

    /** Destroys finished activities; the one below a finished top is shown (resumed) again. */
    private fun closeFinished() {
        val finished = open.filter { it.get().isFinishing }
        if (finished.isEmpty()) return
        val wasTop = open.last()
        finished.forEach { c -> if (c === wasTop) c.pause().stop(); c.destroy() }
        open.removeAll(finished)
        if (finished.contains(wasTop)) open.lastOrNull()?.restart()?.start()?.resume()
    }

    /** Runs due work for about a second of app time, starting the activities the app asks for. */
    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            closeFinished()
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.packageName == app.packageName) start(next) else if (next != null) outside.add(next)
        }
    }

    /** Settles until [done] (requests answer off the main thread), for up to ~10 s of app time. */
    fun until(done: () -> Boolean) {
        repeat(10) { if (done()) return; settle() }
        if (!done()) throw AssertionError("timed out on ${texts()}")
    }

    fun click(view: View) {
        view.performClick()
        settle()
    }

    /** Taps the nearest clickable view holding [text] (the top dialog's first), waiting up to ~5 s for it. */
    fun tap(text: String) {
        var view: View? = null
        for (i in 0..5) {
            val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + top.window.decorView
            view = roots.firstNotNullOfOrNull { find(it, text) } ?: if (i < 5) { settle(); continue } else throw AssertionError("no \"$text\" in ${texts()}")
            break
        }
        while (view != null && !view.isClickable) view = view.parent as? View
        click(view!!)
    }

    fun back() {
        top.onBackPressed()
        settle()
    }

    fun texts(root: View = top.window.decorView): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if ((v as? TextView)?.text?.toString() == text || v.contentDescription == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
