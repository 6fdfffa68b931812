/*
 * Stores app state in the SharedPreferences file named after the package: one-shot first-launch,
 * login and pay flags, privacy consent, the signed-in user and auth token as Moshi JSON, running
 * revenue totals, and a limit on how often the update dialog shows. The user is also held in
 * memory and in the global user LiveData, so saveUser and clearUser keep all three in step, while
 * getUser fills the memory copy lazily. Moshi is fetched from Koin on each use, so Koin must be
 * started before any user or token method runs.
 */
package app.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import java.util.Calendar
import java.util.Locale

object AppPreferences {

    /**
     * In-memory copy of the stored user: saveUser sets it, clearUser clears it, and getUser loads
     * it from storage while it is null.
     */
    private var cachedUser: User? = null

    /**
     * 获取首次开启状态
     */
    fun isFirstLaunch(context: Context): Boolean {
        // The stored default is true, and the first read writes false, so only the first call ever
        // returns true; isFirstLogin and isFirstPay follow the same pattern under their own keys.
        val firstLaunch =
            getPreferences(context).getBoolean("sp_is_first_launch", true)

        if (firstLaunch) {
            getPreferences(context)
                .edit()
                .putBoolean("sp_is_first_launch", false)
                .apply()
        }

        return firstLaunch
    }

    /**
     * 设置第一次登录
     */
    fun isFirstLogin(context: Context): Boolean {
        val firstLogin =
            getPreferences(context).getBoolean("sp_is_first_login", true)

        if (firstLogin) {
            getPreferences(context)
                .edit()
                .putBoolean("sp_is_first_login", false)
                .apply()
        }

        return firstLogin
    }

    /**
     *  设置第一次支付
     */
    fun isFirstPay(context: Context): Boolean {
        val firstPay =
            getPreferences(context).getBoolean("sp_is_first_pay", true)

        if (firstPay) {
            getPreferences(context)
                .edit()
                .putBoolean("sp_is_first_pay", false)
                .apply()
        }

        return firstPay
    }

    /**
     * 设置同意隐私协议
     */
    fun setAgreementAccepted(context: Context) {
        getPreferences(context).edit().putBoolean("sp_is_agreement", true).apply()
    }
    /**
     * Stays false until setAgreementAccepted runs; no method here sets it back.
     */
    fun isAgreementAccepted(context: Context) =
        getPreferences(context).getBoolean("sp_is_agreement", false)

    /**
     * 保存用户态信息
     */
    fun saveUser(context: Context, user: User, authTokenInfo: AuthTokenInfo? = null) {
        // Memory and LiveData are updated first, then edit(commit = true) writes synchronously on
        // the calling thread.
        AhzyGlobalLiveData.oAhzyUserLiveData.userInfo = user
        cachedUser = user
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        getPreferences(context).edit(commit = true) {
            putString(
                "sp_user", moshi.adapter(User::class.java).toJson(user)
            )
            // A null token leaves any token already stored in place instead of erasing it.
            if (authTokenInfo != null) {
                putString(
                    "sp_auth_token_info",
                    moshi.adapter(AuthTokenInfo::class.java).toJson(authTokenInfo)
                )
            }
        }
    }

    fun saveAuthTokenInfo(context: Context, authTokenInfo: AuthTokenInfo) {
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        getPreferences(context).edit(commit = true) {
            putString(
                "sp_auth_token_info",
                moshi.adapter(AuthTokenInfo::class.java).toJson(authTokenInfo)
            )
        }
    }

    /**
     * 清空用户信息
     */
    fun clearUser(context: Context) {
        AhzyGlobalLiveData.oAhzyUserLiveData.userInfo = null
        cachedUser = null
        // Both keys are removed in one synchronous commit.
        getPreferences(context).edit(commit = true) {
            remove("sp_user")
            remove("sp_auth_token_info")
        }
    }

    /**
     * 获取用户信息
     */
    fun getUser(context: Context): User? {
        if (cachedUser == null) {
            val string = getPreferences(context).getString("sp_user", null)
            // A missing key leaves the cache null, so each later call reads storage again until a
            // user is saved.
            cachedUser = if (string != null) {
                val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                moshi.adapter(User::class.java).fromJson(string)
            } else {
                null
            }
        }

        return cachedUser
    }

    /**
     * 获取auth token info
     */
    fun getAuthTokenInfo(context: Context): AuthTokenInfo? {
        // Not cached: each call reads and parses the stored JSON again.
        val authInfoStr =
            getPreferences(context).getString("sp_auth_token_info", null)

        return if (authInfoStr != null) {
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            moshi.adapter(AuthTokenInfo::class.java).fromJson(authInfoStr)
        } else {
            null
        }
    }

    /**
     * 保存广告收益
     */
    fun addAdLtv(context: Context, value: Float): Float {
        val oldValue = getPreferences(context).getFloat("sp_ad_ltv", 0F)
        // Adds to the ad-only total and to the shared grand total, and returns the ad total; e.g.
        // addAdLtv(1.5) then addPayLtv(2.0) return 1.5 and 2.0, while getTotalLtv then gives 3.5.
        val totalValue = oldValue + value
        getPreferences(context).edit().putFloat("sp_ad_ltv", totalValue).apply()

        addTotalLtv(context, value)
        return totalValue
    }

    fun addPayLtv(context: Context, value: Float): Float {
        val oldValue = getPreferences(context).getFloat("sp_pay_ltv", 0F)
        val totalValue = oldValue + value
        getPreferences(context).edit().putFloat("sp_pay_ltv", totalValue).apply()

        addTotalLtv(context, value)
        return totalValue
    }

    private fun addTotalLtv(context: Context, value: Float) {
        val oldValue = getPreferences(context).getFloat("sp_total_ltv", 0F)
        val totalValue = oldValue + value
        // The grand total is written with a synchronous commit, unlike the per-category totals.
        getPreferences(context).edit().putFloat("sp_total_ltv", totalValue).commit()
    }

    fun getTotalLtv(context: Context): Float {
        return getPreferences(context).getFloat("sp_total_ltv", 0F)
    }

    /**
     * 获取 SharedPreferences
     */
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)



    // 版本更新弹窗显示次数
    private const val TIP_COUNT = "sp_update_dialog_tip_times"
    /**
     * Epoch milliseconds of the last time the dialog was allowed; the 24-hour window counts from
     * this, not from midnight.
     */
    private const val LAST_TIP_TIME = "sp_update_dialog_tip_last_time"

    // 更新弹窗是否展示返回 true 表示显示，false表示不显示
    fun shouldShowUpdateDialog(context: Context, tipTimesEveryday: Int): Boolean {
        val sp = getPreferences(context)
        val editor = sp.edit()
        val tipCount = sp.getInt(TIP_COUNT, 0)
        val lastTime = sp.getLong(LAST_TIP_TIME, 0)
        // With tipTimesEveryday 2, the first two calls return true and raise the count to 2; a
        // third call within 24 hours of the second returns false, and after more than 24 hours the
        // count resets to 0 and the call returns true.
        if (tipCount < tipTimesEveryday) {
            editor.putInt(TIP_COUNT, tipCount + 1).apply()
        } else {
            // timeInMillis is epoch time, so the locale does not change the value compared here.
            val currentTime = Calendar.getInstance(Locale.CHINA).timeInMillis
            val within24h = currentTime - lastTime <= 24 * 60 * 60 * 1000L
            if (within24h) return false
            editor.putInt(TIP_COUNT, 0)
        }
        editor.putLong(LAST_TIP_TIME, Calendar.getInstance(Locale.CHINA).timeInMillis)
        editor.apply()
        return true
    }


}
