/*
 * Data-binding adapters that recolor a QMUI round drawable background from color strings, set a
 * TextView's paint flags, and attach click handling. The click adapter adds a touch listener that
 * vibrates briefly on finger down when the vibration setting is on, then wraps the callback in a
 * DebouncedClickListener with the given interval.
 */
@file:JvmName("ViewBindingAdapters")

package app.binding

import listener.DebouncedClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zalveria.szdq.utils.VibrationSetting

@BindingAdapter("bindQMUIDrawableBgColor")
fun setBgColor(viewGroup: ViewGroup, bgColor: String) {
    // The view's background must already be a QMUIRoundButtonDrawable, or the cast throws
    // ClassCastException; Color.parseColor throws IllegalArgumentException for strings it cannot
    // parse.
    val background = viewGroup.background as QMUIRoundButtonDrawable
    background.setBgData(ColorStateList.valueOf(Color.parseColor(bgColor)))
}

@BindingAdapter("bindQMUIDrawableStrokeColor")
fun setStrokeColor(viewGroup: ViewGroup, strokeColor: String) {
    val background = viewGroup.background as QMUIRoundButtonDrawable
    background.setStrokeColors(ColorStateList.valueOf(Color.parseColor(strokeColor)))
}

@BindingAdapter("bindTextPaintFlags")
fun setPaintFlags(textView: TextView, flags: Int) {
    // Assignment replaces every existing paint flag, so the bound value must hold the full set,
    // for example the current flags or'd with Paint.UNDERLINE_TEXT_FLAG.
    textView.paint.flags = flags
}

/**
 * With requireAll false, either attribute may be absent and arrives as null; a null callback
 * leaves the view's listeners unchanged, while a null interval is passed on as is.
 */
@BindingAdapter(value = ["android:onClick", "interval"], requireAll = false)
@SuppressLint("ClickableViewAccessibility")
fun View.setOnClickWithInterval(callback: View.OnClickListener?, interval: Int?) {
    if (callback != null) {
        this.setOnTouchListener { view, event ->
            // 当前手指按下（DOWN），震动10ms
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Vibration happens only while the setting is on; otherwise a press gets no
                // feedback.
                if (VibrationSetting.enabled.value == true) {
                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // API 26 and up take a VibrationEffect; older versions use the duration-only
                    // call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                10,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        vibrator.vibrate(10)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view still handles it and fires
            // the click listener set below.
            false
        }
        this.setOnClickListener(DebouncedClickListener(interval, callback))
    }
}

// The same click adapter under the other names the bindings call.
fun View.setOnClick(callback: View.OnClickListener?, interval: Int?) = setOnClickWithInterval(callback, interval)

fun View.setClickListener(callback: View.OnClickListener?, interval: Int?) = setOnClickWithInterval(callback, interval)
