package com.zalveria.szdq.module.book.editor

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.base.util.IntentStarter
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.zalveria.szdq.module.book.AddBookPageFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Drives the app's screens as a user does: screens start through IntentStarter, taps on shown views. */
object Flow {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts [cls] through IntentStarter and returns its screen. */
    fun <F : Fragment> open(cls: Class<F>, args: Bundle? = null): F {
        IntentStarter.create(app).withData(args).startFragment(cls)
        return next()
    }

    /** Brings up the screen the app asked for last. */
    fun <F : Fragment> next(): F {
        val intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no screen was started" }
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().page()
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> FragmentActivity.page(): F = supportFragmentManager.findFragmentById(com.welsalia.base.R.id.appContent) as F

    /** The editor once its resource type ids came from the server. */
    fun editor(args: Bundle? = null): AddBookPageFragment = open(AddBookPageFragment::class.java, args).also { f ->
        until("type ids") { f.viewModel.pasterId > 0 }
    }

    fun models(f: AddBookPageFragment): List<BPStickerModel> =
        Gson().fromJson(f.binding.stickView.stickerJsonStr, object : TypeToken<List<BPStickerModel>>() {}.type)

    /** Taps the editor's tab [tab] and waits for its panel of type [T] to show a filled list. */
    inline fun <reified T : Fragment> panel(f: AddBookPageFragment, tab: String): T {
        f.binding.root.click(tab)
        until(tab) { (f.childFragmentManager.fragments.firstOrNull() as? T)?.view?.lists()?.any { it.childCount > 0 } == true }
        return f.childFragmentManager.fragments.first() as T
    }

    /**
     * Runs 20 ms of the main looper's work, at most 300 tasks: a progress dialog's endless
     * spinner never lets the looper idle.
     */
    fun pump(times: Int = 1) = repeat(times) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 20
        for (i in 0 until 300) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (looper.isIdle && (next == 0L || next > end)) break
            looper.runOneTask()
        }
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
    }

    fun until(what: String, done: () -> Boolean) {
        repeat(400) {
            pump()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    fun View.lists(): List<RecyclerView> = all().filterIsInstance<RecyclerView>().filter { it.isShown }

    fun View.click(text: String) {
        pump(30)
        until("\"$text\" shown") { all().any { it is TextView && it.text.toString() == text && it.isShown } }
        val view = all().first { it is TextView && it.text.toString() == text && it.isShown }
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        check((target ?: view).performClick()) { "no click on $text" }
        pump(2)
    }

    fun drag(v: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        val (x0, y0) = points.first()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        for ((x, y) in points.drop(1)) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0))
        val (x1, y1) = points.last()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0))
        pump()
    }
}
