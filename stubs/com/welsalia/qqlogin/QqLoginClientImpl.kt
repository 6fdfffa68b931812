/*
 * Stand-in for the maker's QQ sign-in library (com.welsalia.qqlogin, over the QQ Connect SDK),
 * which is not available here. Sign-in stand-in: no QQ app answers, so every login answers "not
 * signed in"; no account or token is made.
 */
package com.welsalia.qqlogin

import android.app.Activity
import android.content.Intent
import com.welsalia.common.data.bean.QqLoginInfoBean
import thirdparty.sdk.QqLoginClient

class QqLoginClientImpl : QqLoginClient {

    var appId: String? = null
        private set

    override fun init(appId: String) {
        this.appId = appId
    }

    override fun login(activity: Activity, callback: (Boolean, QqLoginInfoBean?, Int?, Throwable?) -> Unit) {
        callback(false, null, null, IllegalStateException("QQ is not available: not signed in"))
    }

    /** No QQ screen was opened, so no result is waited for. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
