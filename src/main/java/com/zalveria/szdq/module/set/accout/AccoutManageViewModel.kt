/*
 * Holds the user that AppHolder returns once, when the view model is made. logout clears the
 * stored user and sets the LiveData to null, which has to happen on the main thread.
 */
package com.zalveria.szdq.module.set.accout

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.local.prefs.AppPreferences
import com.welsalia.common.AppHolder
import com.zalveria.szdq.module.base.MYBaseViewModel

class AccoutManageViewModel(private val app: Application) : MYBaseViewModel(app) {

    /** The signed-in user; null once signed out. */
    val user = MutableLiveData(AppHolder.getUser(app))

    /** Signs out on this device: the stored user and its tokens are removed. */
    fun logout() {
        AppPreferences.clearUser(app)
        user.value = null
    }
}
