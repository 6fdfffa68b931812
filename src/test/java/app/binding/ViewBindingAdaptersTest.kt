/*
 * Robolectric tests of the View helper setOnClickWithInterval and of press vibration. One test
 * checks that clicks inside the interval are dropped; the other checks that a touch-down vibrates
 * for 10 ms only while VibrationSetting is on.
 */
package app.binding

import android.content.Context
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import com.zalveria.szdq.utils.VibrationSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewBindingAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val view = View(context)
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @After
    fun tearDown() {
        // VibrationSetting is a process-wide object, so its flag is reset here to keep it from
        // leaking into other tests.
        VibrationSetting.enabled.value = false
    }

    @Test
    fun clicksWithinTheIntervalAreDropped() {
        var clicks = 0
        view.setOnClickWithInterval({ clicks++ }, 300)
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Advancing the paused main looper also moves SystemClock, so the third click lands
        // exactly 300 ms after the first and passes.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun pressVibratesOnlyWhileTheVibrationSettingIsOn() {
        view.setOnClickWithInterval({}, null)
        press()
        assertFalse(shadowOf(vibrator).isVibrating)

        VibrationSetting.enabled.value = true
        press()
        assertTrue(shadowOf(vibrator).isVibrating)
        assertEquals(10L, shadowOf(vibrator).milliseconds)
    }

    private fun press() {
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, so any vibration comes from the press itself, not from a
        // completed click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    }
}
