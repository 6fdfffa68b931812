/*
 * Declares a QQ login client: init with an app id, login reporting through a callback, and a hook
 * for forwarded activity results.
 */
package thirdparty.sdk

import android.app.Activity
import android.content.Intent
import com.welsalia.common.data.bean.QqLoginInfoBean

interface QqLoginClient {
    fun init(appId: String)
    fun login(
        activity: Activity, callback: (Boolean, QqLoginInfoBean?, Int?, Throwable?) -> Unit
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
