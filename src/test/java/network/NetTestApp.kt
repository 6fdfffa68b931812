package network

import com.welsalia.common.AhzyApplication

/** The Application the network tests run under: the maker's parameters with a settable version. */
class NetTestApp : AhzyApplication() {
    var appVersionCode = 1

    override fun isDebug() = false
    override fun getAppId() = "test-app"
    override fun getAppKey() = "test-key"
    override fun getVersionCode() = appVersionCode
}
