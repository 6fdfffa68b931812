/*
 * Runs the whole app as a session on the command line, not as a test with assertions. It starts
 * the servers, launches the app, plays the steps given in system properties and prints each screen
 * when it changes. [start] loops over the launches. Each launch hands control to [follow], which
 * alternates [settle] with starting requested activities and closing finished ones until the
 * screen is still, then prints it. Steps run only after a successful [follow], and [report] turns
 * any app error into a printed reason and a stop.
 */
package com.zalveria.szdq

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentStarter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The app's start command (README "Start the app"):
 *
 *     mvn -q test -Dtest=LaunchApp [-Dtap=同意,新建] [-Dlaunches=2] [-Dscreen=<activity or fragment class>]
 *
 * Starts the app under Robolectric as a device's launcher does: the manifest's Application, then
 * the launcher activity through its lifecycle; every activity the app starts after that is
 * started too, with a parcelled copy of its intent, as on a phone: the one underneath is paused and
 * stopped, and resumed when the one on top finishes. Each time the screen settles it prints the
 * activity on top, its fragments, the dialogs that show and their visible texts (when they
 * changed), and the latest new toast.
 * Options (system properties):
 * - tap: steps done one after the other, each once the screen has settled: a text, a view's
 *   content description or #id (a view's id, e.g. #iv_edit_book) to tap (the nearest clickable view
 *   holding it is clicked, as a finger would), a link inside a text (e.g. 《用户协议》, clicked as a
 *   finger lifting on it does), <back> to send the back key to the top window, or <type:words> to
 *   type into the first input field that shows (its text is cleared, then the words go in at the
 *   cursor, which ends after them, as from a keyboard); the windows on top are the top activity's dialogs,
 *   the top one first, then its own;
 * - launches: how many times to start from the launcher (the steps are done in the first);
 *   before each new start every open activity is closed (preferences and database stay, as on a
 *   device; the process stays too);
 * - screen: start this screen through IntentStarter instead of the launcher.
 * It is not part of the test suite (surefire runs *Test classes) and stops, saying why, where
 * the app cannot go on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a common phone screen
class LaunchApp {

    private val app: Application = RuntimeEnvironment.getApplication()
    /** The shared screen driver: it starts activities as a phone does and finds views. */
    private val screens = AppScreens()
    /**
     * A view of [AppScreens.stack], top last, so what [screens] starts or closes shows here.
     */
    private val open get() = screens.stack
    /**
     * The screen text printed last. [printScreen] prints only when the text differs, and
     * [closeAll] clears it so that a new launch prints afresh.
     */
    private var lastScreen = ""
    /**
     * How many toasts have already been printed; a higher count from Robolectric means a new
     * toast.
     */
    private var toastsSeen = 0

    @Test
    fun start() {
        println("== application: ${app.javaClass.name}")
        println("== server stand-in: ${stubserver.StubServer.start()}")
        println("== segmentation stand-in: ${baiduai.BaiduAiStub.start()}")
        // Robolectric decodes no audio: every sound the app plays is taken to last 1 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Frames come as the app's clock reaches them (settle moves it), so an endless animation ends.
        ShadowChoreographer.setPaused(true)
        // Example: -Dtap="a, ,b" gives the steps a and b, because each piece is trimmed and empty
        // pieces are dropped. Steps left over when a launch ends with the app closed carry on into
        // the next launch.
        val taps = ArrayDeque(System.getProperty("tap").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() })
        // A missing or non-numeric value gives one launch.
        val launches = System.getProperty("launches")?.toIntOrNull() ?: 1
        val screen = System.getProperty("screen")?.takeIf { it.isNotBlank() }
        for (launch in 1..launches) {
            if (launch > 1) {
                closeAll()
                println("== launch $launch")
            }
            if (screen != null) {
                println("== starting $screen through IntentStarter")
                // The launcher is skipped. [follow] below picks up the started screen; a class
                // name that cannot be found throws out of the run.
                IntentStarter.create(app).start(Class.forName(screen))
            } else if (!startLauncher()) {
                return
            }
            // false once the app throws, an activity cannot be started, or no activity is left
            // open.
            var going = follow()
            while (going && taps.isNotEmpty()) {
                val step = taps.removeFirst()
                // Example: <type:hello> types hello, since substring(6, length - 1) drops the six
                // characters of "<type:" and the closing ">".
                val done = when {
                    step == "<back>" -> back()
                    step.startsWith("<type:") && step.endsWith(">") -> type(step.substring(6, step.length - 1))
                    else -> tap(step)
                }
                // A step with nothing to act on, or one in which the app throws, ends the whole
                // run, and later launches are not done.
                if (!done) {
                    println("== cannot do \"$step\" on this screen; stopping")
                    return
                }
                going = follow()
            }
            // A failure stops here; an app that closed can be launched again.
            if (!going && open.isNotEmpty()) return
        }
    }

    private fun startLauncher(): Boolean {
        // Asks the package manager for the activity this package marks as MAIN and LAUNCHER; the
        // first match is used.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
        if (info == null) {
            println("== the manifest names no launcher activity")
            return false
        }
        println("== launcher: ${info.name}")
        // The intent keeps the launcher action and category a home screen sends, with the class
        // made explicit.
        return startActivity(intent.setClassName(info.packageName, info.name))
    }

    @Suppress("UNCHECKED_CAST")
    private fun startActivity(intent: Intent): Boolean {
        // An intent without a component goes to another app; it is printed and the run goes on.
        val name = intent.component?.className
        if (name == null) {
            println("== the app asked for an outside app: $intent (not followed)")
            return true
        }
        // A class named in an intent but missing from the build stops the run instead of failing
        // the test.
        val type = try {
            Class.forName(name) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("== $name is not built yet; stopping here")
            return false
        }
        println("== start $name")
        return report("starting $name") { screens.start(intent) }
    }

    /**
     * Lets the screen settle, starts what the app asked to start, closes what finished, and prints
     * the screen when it changed.
     */
    private fun follow(): Boolean {
        // At most 20 rounds. Each round either starts one requested activity, closes finished
        // ones, or finds the screen still and returns. If something happens in all 20 rounds, the
        // screen is printed and the run goes on.
        repeat(20) {
            if (!settle()) return false
            // Only one started intent is taken per round, so each new activity settles before the
            // next one is built.
            val started = shadowOf(app).nextStartedActivity
            if (started != null) {
                if (!startActivity(started)) return false
            } else if (!closeFinished()) {
                printScreen()
                if (open.isEmpty()) {
                    println("== no activity is left open: the app has closed")
                    return false
                }
                return true
            }
        }
        printScreen()
        return true
    }

    /**
     * Runs the main looper, its frames and delayed work included, until for 100 ms it has had nothing
     * to do and no request of the app has been in flight; at most 5 s of the app's time (an endless
     * animation always has a next frame) and 10 s of real time.
     */
    private fun settle(): Boolean = report("running the screen") {
        // Five quiet rounds of 20 ms sleep make the 100 ms of calm. The run returns false only
        // when the app throws; reaching either limit still counts as settled.
        val looper = shadowOf(Looper.getMainLooper())
        val appEnd = SystemClock.uptimeMillis() + 5_000
        val realEnd = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < realEnd) {
            // Queued work resets the count, since running it may post more.
            if (!looper.isIdle) quiet = 0
            looper.idle()
            val now = SystemClock.uptimeMillis()
            val task = looper.nextScheduledTaskTime.toMillis()
            // A pending frame moves the clock one frame delay. After 5 s of the app's time frames
            // no longer count, so an endless animation stops holding the loop.
            if (ShadowChoreographer.getNextVsyncTimeNanos() != 0L && now < appEnd) {
                looper.idleFor(ShadowChoreographer.getFrameDelay())
                quiet = 0
            } else if (task in 1..appEnd) {
                looper.idleFor(Duration.ofMillis(maxOf(1, task - now)))
                quiet = 0
            } else {
                // With nothing due, real time passes so that background threads can answer; a
                // request in flight starts the count again.
                Thread.sleep(20)
                quiet = if (requestsInFlight()) 0 else quiet + 1
            }
        }
    }

    /**
     * Whether a request of the app is in flight: a coroutine worker runs (the app's requests start
     * on Dispatchers.IO) or an OkHttp dispatcher runs a call (it names its thread "OkHttp <url>").
     */
    private fun requestsInFlight() = Thread.getAllStackTraces().keys.any {
        // Only thread names are checked. Any thread named for an OkHttp call counts; a coroutine
        // worker counts only while RUNNABLE, since idle workers wait parked.
        it.name.startsWith("OkHttp http") ||
            it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE
    }

    /** Closes the finished activities, if any (see [AppScreens.closeFinished]). */
    private fun closeFinished(): Boolean {
        // An exception from the app makes [report] return false; this method then reports that
        // nothing closed.
        var closed = false
        report("closing finished activities") { closed = screens.closeFinished() }
        return closed
    }

    /**
     * finish() only marks each activity; the settle lets their callbacks run before closeFinished
     * closes them all. With none left below, nothing resumes.
     */
    private fun closeAll() {
        // Top first, as the app would leave them.
        open.asReversed().forEach { it.get().finish() }
        settle()
        closeFinished()
        lastScreen = ""
    }

    private fun printScreen() {
        // Only the latest toast is printed, even if several were shown since the last print.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            println("-- toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        // With no activity open, only the toast can be printed.
        val activity = open.lastOrNull()?.get() ?: return
        val out = StringBuilder("-- activity: ${activity.javaClass.name}\n")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { describe(it, "   ", out) }
        out.append("   texts: ${texts(activity.window.decorView)}\n")
        screens.dialogs().forEach { dialog ->
            out.append("-- dialog: ${dialog.javaClass.name}\n   texts: ${texts(dialog.window!!.decorView)}\n")
        }
        val screen = out.toString()
        // The whole text is compared, so the screen prints again when any fragment, text or dialog
        // has changed.
        if (screen != lastScreen) print(screen)
        lastScreen = screen
    }

    private fun describe(fragment: Fragment, indent: String, out: StringBuilder) {
        // A fragment that is not added, or is hidden, is skipped together with its children, so
        // the fragments of a hidden tab do not print.
        if (!fragment.isAdded || fragment.isHidden) return
        val kind = if (fragment is DialogFragment) "dialog fragment" else "fragment"
        out.append("$indent$kind: ${fragment.javaClass.name}\n")
        fragment.childFragmentManager.fragments.forEach { describe(it, "$indent   ", out) }
    }

    private fun texts(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            // An input field prints as its text in brackets, or its hint when the text is empty,
            // so that it stands apart from labels; an empty field with no hint prints as [].
            if (view is EditText) found.add("[${view.text.ifEmpty { view.hint ?: "" }}]")
            else if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString())
            // Children of a hidden view are never reached, because of the return above.
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * Clicks the nearest clickable view that holds [text], else the link that is just [text] in a
     * text: the top dialog's first, else the activity's.
     */
    private fun tap(text: String): Boolean {
        // Windows are tried top first. A label in a dialog wins over the activity below it, and
        // the first window holding a match or a link ends the search.
        for (root in screens.windows()) {
            val target = screens.find(root, text)
            // A view match wins over a link; a window with neither is skipped in favour of the
            // next one.
            val link = if (target == null) link(root, text) ?: continue else null
            var clickable: View? = target
            // Climbs to the nearest clickable ancestor; if there is none, the matched view itself
            // is clicked.
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            println("== tap \"$text\"")
            // One second of the app's time runs before the tap, so a screen that is still
            // animating in can take it.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            return report("tapping \"$text\"") {
                // As LinkMovementMethod does when a finger lifts on the link.
                if (link != null) link.second.onClick(link.first) else (clickable ?: target!!).performClick()
            }
        }
        return false
    }

    /** A shown text in [root] whose links a finger reaches (LinkMovementMethod), with its link that covers just [text]. */
    private fun link(root: View, text: String): Pair<TextView, ClickableSpan>? =
        screens.all(root).filterIsInstance<TextView>().filter { it.isShown && it.movementMethod is LinkMovementMethod }.firstNotNullOfOrNull { view ->
            val spanned = view.text as? Spanned ?: return@firstNotNullOfOrNull null
            // Only TextViews that use LinkMovementMethod count, because without it a finger's lift
            // reaches no span. A span must cover exactly [text]; a span over a longer run does not
            // match.
            spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
                .firstOrNull { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == text }?.let { view to it }
        }

    /** Presses and releases the back key in the top window, as a key press does. */
    private fun back(): Boolean {
        // Reports nothing done when no window is open.
        val window = screens.windows().firstOrNull() ?: return false
        println("== press back")
        // One second of the app's time runs first, as for a tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return report("pressing back") {
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    private fun type(words: String): Boolean {
        // The first shown EditText, depth first; windows are searched top first.
        fun field(view: View): EditText? {
            if (!view.isShown) return null
            if (view is EditText) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) field(view.getChildAt(i))?.let { return it }
            return null
        }
        val input = screens.windows().firstNotNullOfOrNull { field(it) } ?: return false
        println("== type \"$words\"")
        // Clearing and then inserting at 0 leaves only [words] in the field.
        return report("typing") { input.text.clear(); input.text.insert(0, words) } // as a keyboard: the cursor ends after them
    }

    /** Runs [step]; when the app throws, prints where and returns false. */
    private fun report(what: String, step: () -> Unit): Boolean = try {
        // Throwable is caught, so errors stop the run as well as exceptions; only the first 12
        // frames of the trace are printed.
        step()
        true
    } catch (e: Throwable) {
        println("== the app failed while $what: $e")
        e.stackTrace.take(12).forEach { println("     at $it") }
        false
    }
}
