/*
 * Shared access point for the signed-in user, the channel and two server calls. The user is read
 * from AppPreferences on every call rather than cached, so a sign-in or sign-out shows at once.
 * AhzyApplication.onCreate sets app and accountConfigProvider, and the calls that take no context
 * need that to have run.
 */
package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import app.local.prefs.AppPreferences
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/** The signed-in user and the app's channel, for every screen; reached as AppHolder, AppHolder.holder or AppHolder.instance. */
class AppHolder {
    companion object {
        /**
         * Both return the companion itself, so AppHolder.holder.x is the same as AppHolder.x.
         */
        val holder get() = this
        val instance get() = this

        lateinit var app: Application
        lateinit var accountConfigProvider: AccountConfigProvider

        fun getChannel(context: Context): String = ChannelHelper.getChannel(context)

        fun getUser(context: Context): User? = AppPreferences.getUser(context)

        fun getAppUser(context: Context) = getUser(context)

        fun isLoggedIn(context: Context) = getUser(context) != null

        fun isLoggedIn() = isLoggedIn(app)

        /**
         * Only a stored user whose mStatus is true counts; no user gives false.
         */
        fun isVip(context: Context) = getUser(context)?.mStatus == true

        /**
         * Asks the server for the newest version: a newer one than the app's opens the update
         * dialog; otherwise, and when the server can't be reached, [showTip] says so in a toast.
         */
        suspend fun checkAppUpdate(activity: Activity, showTip: Boolean) {
            val version = try {
                // The request runs on the IO dispatcher, and the caller's context resumes for the
                // dialog and the toasts.
                withContext(Dispatchers.IO) { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getAppVersion() }
            } catch (e: Exception) {
                if (showTip) Toast.makeText(activity, "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show()
                return
            }
            // Compares against the version code from the app's Application, which must implement
            // IAhzyParamsProvider, as AhzyApplication does.
            if (version.versionCode > (activity.application as IAhzyParamsProvider).getVersionCode()) {
                // Skips the dialog if the activity finished while the request ran.
                if (!activity.isFinishing) {
                    UpdateDialog(activity, version.content, version.versionCode, version.forceUpdate,
                        version.useDownloadUrl, version.downloadUrl).show()
                }
            } else if (showTip) {
                Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            }
        }

        /** After a feedback is sent: reloads the signed-in user from the server (nothing when signed out). */
        suspend fun refreshAfterFeedback() {
            if (!isLoggedIn()) return
            try {
                // Fetches the user through the configured login API and replaces the stored copy.
                // If this fails, the old user stays.
                AppPreferences.saveUser(app, accountConfigProvider.accountConfig().createLoginApi().fetchUser())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Called before the app asks the user for a permission; nothing in this app reacts to it. */
        fun onRequestPermission() {}
    }
}
