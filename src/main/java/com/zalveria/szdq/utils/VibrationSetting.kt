/*
 * One process-wide LiveData flag that the press-vibration code reads; the tests switch it on and
 * reset it to false afterwards.
 */
package com.zalveria.szdq.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object VibrationSetting : ViewModel() {

    /**
     * Whether a press vibrates: the vibration setting ("is_vibration"). Starts false and is shared
     * by every screen, because this object is a singleton.
     */
    val enabled = MutableLiveData(false)
}
