/*
 * Holds the settings screen's state as LiveData: the stored user, login status, and the vibration
 * and background-music flags. Each toggle flips its flag and saves it with apply(). refreshUser
 * reloads the user and announces the change.
 */
package com.zalveria.szdq.module.set

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.common.AppHolder
import com.zalveria.szdq.data.event.AccountUpdateEvent
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.utils.VibrationSetting

import org.greenrobot.eventbus.EventBus

import app.local.prefs.AppPreferences

class SettingViewModel(private val app: Application) : MYBaseViewModel(app) {

    /**
     * Read from AppHolder once at construction; in this class only refreshUser replaces it.
     */
    val user = MutableLiveData(AppHolder.getUser(app))

    /**
     * Stays false until the login check started in init reports its result.
     */
    val loggedIn = MutableLiveData(false)

    /**
     * Seeded from the "is_vibration" preference, which defaults to false when unset.
     */
    val vibration = MutableLiveData(AppPreferences.getPreferences(app).getBoolean("is_vibration", false))

    var bgMusic = MutableLiveData(true)
        private set

    init {
        execute {
            AppHolder.isLoggedIn()
        }.onSuccess { data ->
            this@SettingViewModel.loggedIn.value = data ?: false
        }
    }

    @SuppressLint("CommitPrefEdits")
    fun toggleBgMusic() {
        // A null value counts as off, so toggling then turns music on and stores true.
        if (bgMusic.value == true) {
            bgMusic.value = false
            AppPreferences.getPreferences(app).edit().putBoolean("is_play_bg_music", false).apply()
        } else {
            bgMusic.value = true
            AppPreferences.getPreferences(app).edit().putBoolean("is_play_bg_music", true).apply()
        }
    }

    fun refreshUser() {
        user.value = AppHolder.getUser(app)
        // Lets subscribers on the default EventBus react to the account change.
        EventBus.getDefault().post(AccountUpdateEvent())
    }

    @SuppressLint("CommitPrefEdits")
    fun toggleVibration() {
        if (vibration.value == true) {
            vibration.value = false
            AppPreferences.getPreferences(app).edit().putBoolean("is_vibration", false).apply()
        } else {
            vibration.value = true
            AppPreferences.getPreferences(app).edit().putBoolean("is_vibration", true).apply()
        }

        // Mirrors the new vibration setting into VibrationSetting.enabled after saving it.
        VibrationSetting.enabled.value = vibration.value
    }
}
