/*
 * Drives the app's screens under Robolectric and keeps its own activity stack in place of the
 * system's. [start] parcels each intent and builds its activity over the one below. [settle] moves
 * the main looper and the app's clock forward in 100 ms steps, and each step ends in [follow],
 * which closes finished activities and starts the ones the app asked for. Taps, key presses and
 * drags therefore always end in a settle. The finders ([windows], [find], [texts]) look only at
 * the top of [stack] and its dialogs. [before] must run before any start, since it starts the
 * server and pauses frames.
 */
package com.zalveria.szdq

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.local.prefs.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welsalia.base.util.IntentStarter
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.zalveria.szdq.module.book.AddBookPageFragment
import com.zalveria.szdq.module.splash.SplashActivity
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer

/**
 * Test support, the one driver of the screen tests (a JUnit rule, one per test): it drives the app
 * as a user does, with the server stand-in running. Every activity the app starts is started over
 * the one before, with a parcelled copy of its intent; the one below pauses and stops, and resumes
 * when the top one finishes, as on a phone. Intents to other apps are kept in [outside].
 * Robolectric decodes no audio: each sound lasts 1 s.
 */
class AppScreens : ExternalResource() {
    val app: Application get() = RuntimeEnvironment.getApplication()
    /** The activities started, the top one last. */
    val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Intents that [follow] does not start: those whose component belongs to another package or
     * that have no component at all. Tests read this list to check what the app sent out.
     */
    val outside = ArrayList<Intent>()
    /**
     * Throws NoSuchElementException while nothing is started or after every activity has been
     * closed.
     */
    val top: Activity get() = stack.last().get()

    override fun before() {
        StubServer.start()
        // Every media file reports 1000 ms, so completion callbacks fire one second of the app's
        // clock after a start, and [settle] moves that clock.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Frames come as the app's clock reaches them, so an endless animation never holds the looper.
        ShadowChoreographer.setPaused(true)
    }

    /** Closes what is open (its screens leave the app's event bus), then stops the server. */
    override fun after() {
        // Closed top first, so each screen is destroyed before the one it covered; the list itself
        // is not emptied here.
        stack.asReversed().forEach { it.close() }
        StubServer.stop()
    }

    /** Starts the app from its launcher; on the first launch the consent is given ("同意"). */
    fun launch(): AppScreens {
        start(Intent(app, SplashActivity::class.java))
        settle()
        // The settle before this check gives the first screen time to read preferences and show
        // the consent dialog. When consent was stored earlier in the same test, the tap is skipped
        // so [tap] does not wait for a label that never shows.
        if (!AppPreferences.isAgreementAccepted(app)) tap("同意")
        return this
    }

    /** Launcher, consent, then the home screen's settings button. */
    fun openSettings() = launch().apply { tap("设置") }

    /** Starts [F] through IntentStarter and returns it. */
    inline fun <reified F : Fragment> open(args: Bundle? = null): F {
        // The activity reaches [stack] only during [settle], whose [follow] picks up the started
        // intent and calls [start]; [page] then looks in the new top activity.
        IntentStarter.create(app).withData(args).startFragment(F::class.java)
        settle()
        return page()
    }

    /** The editor once its resource type ids came from the server. */
    fun editor(args: Bundle? = null) = open<AddBookPageFragment>(args).also { f -> until("type ids") { f.viewModel.pasterId > 0 } }

    /** Taps the editor's tab [tab] and waits for its panel [T] to show a filled list. */
    inline fun <reified T : Fragment> panel(f: AddBookPageFragment, tab: String): T {
        // The tab is searched only inside the editor's own view, so the same label elsewhere on
        // screen is never tapped.
        tap(tab, f.binding.root)
        // Waits until the first child fragment is a [T] with a view, and one of its shown
        // RecyclerViews has at least one row. A panel of another type, or one with only empty
        // lists, keeps the wait going up to [until]'s limit.
        until(tab) { (f.childFragmentManager.fragments.firstOrNull() as? T)?.view?.let { lists(it) }?.any { it.childCount > 0 } == true }
        // The first child is read again rather than kept from the wait; the wait has shown that it
        // is a [T].
        return f.childFragmentManager.fragments.first() as T
    }

    /**
     * The sticker view's JSON is parsed into models. The anonymous TypeToken keeps the element
     * type, which a plain List class would lose to erasure.
     */
    fun models(f: AddBookPageFragment): List<BPStickerModel> =
        Gson().fromJson(f.binding.stickView.stickerJsonStr, object : TypeToken<List<BPStickerModel>>() {}.type)

    /** The top activity's fragments, nested ones after their parents. */
    fun fragments(): List<Fragment> {
        // Depth first: each fragment comes before its children and they come before its next
        // sibling. For A holding A1, followed by B, the order is A, A1, B.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // Throws ClassCastException when the top activity is not a FragmentActivity.
        return all((top as FragmentActivity).supportFragmentManager.fragments)
    }

    /** The newest screen (or dialog) [F] in the top activity. */
    inline fun <reified F : Fragment> page(): F = fragments().last { it is F } as F

    /**
     * Pauses the activity below before the new one is set up, and stops it only afterwards, as a
     * device does when the new screen becomes visible first.
     */
    fun start(intent: Intent) {
        val below = stack.lastOrNull()
        below?.pause()
        // The intent goes through a Parcel, so the new activity gets a copy: changes the caller
        // makes afterwards do not reach it, and every extra must be parcelable, as in a real
        // start.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Rewinds the parcel so that createFromParcel reads from the first byte written.
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so the new top is resumed
        // when this returns.
        stack.add(Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup())
        parcel.recycle()
        below?.stop()
    }

    /** Closes the finished activities (the one below a finished top resumes) and starts what the app asked for. */
    private fun follow() {
        // Finished activities are closed before new ones are started, so an activity that both
        // finished and started another is gone before the new one is stacked.
        closeFinished()
        while (true) {
            // Drains every pending started intent in the order the app issued them;
            // nextStartedActivity removes the one it returns, and the loop ends once none is left.
            val next = shadowOf(app).nextStartedActivity ?: return
            if (next.component?.packageName == app.packageName) start(next) else outside.add(next)
        }
    }

    /** Closes the finished activities, if any; when the top one is among them, the one below resumes. */
    fun closeFinished(): Boolean {
        // Every finishing activity is taken, not only the top one; one that finished below the top
        // is closed without resuming anything.
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return false
        val wasTop = stack.last()
        stack.removeAll(finished)
        // The new top comes back only when the old top finished. It comes back through restart and
        // then resume, because [start] had stopped it.
        if (wasTop in finished) {
            wasTop.pause()
            stack.lastOrNull()?.restart()?.resume()
        }
        // close() drives each activity to destroyed from whatever state it was left in.
        finished.forEach { it.close() }
        return true
    }

    /**
     * Runs [ms] of the app's time in 100 ms steps, at most 1000 tasks a step, with 20 ms of real
     * time each for the requests in flight.
     */
    fun settle(ms: Int = 1000) = repeat(ms / 100) {
        // The step count rounds down: the default 1000 ms gives 10 steps, 150 ms gives 1, and
        // anything under 100 ms gives none.
        val looper = shadowOf(Looper.getMainLooper())
        // end is this step's limit; tasks due after it wait for a later step.
        val end = SystemClock.uptimeMillis() + 100
        // At most 1000 tasks per step, so a handler that reposts itself with no delay cannot keep
        // the loop going forever.
        for (i in 0 until 1000) {
            val next = looper.nextScheduledTaskTime.toMillis()
            // Stops only when the queue is idle and the next task is absent (time 0) or due after
            // end. A delayed task due within the step is still run.
            if (looper.isIdle && (next == 0L || next > end)) break
            looper.runOneTask()
        }
        // Moves the clock to end unless a task already carried it there. Each step therefore
        // advances the app by at least 100 ms, and delayed work and paused frames come due.
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
        // Real time for background threads, such as calls to the server, to finish and post their
        // results before the next step.
        Thread.sleep(20)
        // A screen opened during this step is on [stack] before the next step runs.
        follow()
    }

    /** Settles until [done], for up to 20 s of the app's time. */
    fun until(what: String, done: () -> Boolean) {
        // 200 rounds of [settle](100), each a single 100 ms step, give the 20 s limit. [done] is
        // checked first, so a condition that is already true costs no time.
        repeat(200) {
            if (done()) return
            settle(100)
        }
        // The message lists the shown texts of the top activity's own window, not of its dialogs.
        throw AssertionError("timed out: $what; on screen ${stack.lastOrNull()?.let { texts(it.get().window.decorView) }}")
    }

    /** Taps the nearest clickable view that shows [text] (or is so described, or has that #id) in [root], else in the windows on top. */
    fun tap(text: String, root: View? = null) {
        // Each window is searched in turn, top dialog first, and the search is repeated after each
        // settle until the label shows.
        var found: View? = null
        until("\"$text\" shown") {
            found = (root?.let { listOf(it) } ?: windows()).firstNotNullOfOrNull { find(it, text) }
            found != null
        }
        var view = found!!
        // Climbs from the matched view to its first clickable ancestor, so a label inside a
        // clickable row taps the row. Reaching a parent that is not a View fails the tap.
        while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("nothing to tap holds \"$text\"")
        click(view)
    }

    fun click(view: View) {
        // performClick calls the click listener directly, with no touch events; the app then gets
        // 1 s to react.
        view.performClick()
        settle()
    }

    /** Presses and releases the back key in the top window: the top activity's top dialog, else its own. */
    fun back() {
        // Throws NoSuchElementException when no activity is open, because [windows] is then empty.
        val window = windows().first()
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** The top activity's shown dialogs, the top one first, each once. */
    fun dialogs(): List<Dialog> {
        val activity = stack.lastOrNull()?.get() ?: return emptyList()
        // An Activity is itself a ContextWrapper, so unwrapping stops there; other wrappers, such
        // as themed ones, are unwrapped until the owning activity or a plain context is reached.
        fun owner(context: Context): Context = if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context
        // Shown dialogs are listed oldest first, so reversing puts the newest first. distinct
        // drops a dialog that was shown twice, and the filter drops dismissed dialogs and those of
        // activities below the top.
        return ShadowDialog.getShownDialogs().reversed().distinct().filter { it.isShowing && owner(it.context) === activity }
    }

    /** The windows on top: the top activity's shown dialogs, the top one first, then its own. */
    fun windows(): List<View> = dialogs().map { it.window!!.decorView } + listOfNotNull(stack.lastOrNull()?.get()?.window?.decorView)

    /** The texts shown in [root], in layout order. */
    fun texts(root: View = top.window.decorView): List<String> =
        all(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** [root] and every view in it. */
    fun all(root: View = top.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)

    /**
     * [panel] uses this to tell when a panel's list has rows.
     */
    fun lists(root: View = top.window.decorView): List<RecyclerView> = all(root).filterIsInstance<RecyclerView>().filter { it.isShown }

    /** The first shown view in [v] with [text], that content description, or the id named after a '#'. */
    fun find(v: View, text: String): View? {
        // A hidden view hides its whole subtree, so nothing beneath it can match.
        if (!v.isShown) return null
        // Example: "#iv_edit_book" looks up the id resource iv_edit_book in the app's package. An
        // unknown name gives 0, and the id test below is then skipped.
        val id = if (text.startsWith("#")) app.resources.getIdentifier(text.substring(1), "id", app.packageName) else 0
        // The whole text must be equal; a label that only contains [text] does not match.
        if ((v as? TextView)?.text?.toString() == text || v.contentDescription?.toString() == text || id != 0 && v.id == id) return v
        // Children are searched in order, depth first, so the first match in layout order wins.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A finger's drag through [points] on [v]. */
    fun drag(v: View, vararg points: Pair<Float, Float>) {
        // All events share the down time t; every move is stamped t + 10 and the up t + 20,
        // however many points there are.
        val t = SystemClock.uptimeMillis()
        val (x0, y0) = points.first()
        // Needs at least one point, because first() throws on none. With a single point, the down
        // and the up fall on it and no move is sent.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        for ((x, y) in points.drop(1)) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0))
        val (x1, y1) = points.last()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0))
        // Two 100 ms steps let the app react to the gesture.
        settle(200)
    }
}
