/*
 * Reads and writes one preference string, the home screen's signature, through the store that
 * AppPreferences returns.
 */
package com.zalveria.szdq.common

import android.content.Context
import app.local.prefs.AppPreferences

/** The personal signature shown on the home screen, kept in the app's preferences; "" until one is saved. */
object UserSignatureStore {

    private const val KEY_USER_SIGNATURE = "sp_user_signature"

    fun getUserSignature(context: Context): String =
        AppPreferences.getPreferences(context).getString(KEY_USER_SIGNATURE, "") ?: ""

    fun saveUserSignature(context: Context, signature: String) {
        // apply() writes to disk in the background, but a read right after already returns the new
        // value.
        AppPreferences.getPreferences(context).edit().putString(KEY_USER_SIGNATURE, signature).apply()
    }
}
