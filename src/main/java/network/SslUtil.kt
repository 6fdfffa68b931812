/*
 * On first use, builds a trust manager from the platform's default trust store and a TLS socket
 * factory on top of it. Both verifier getters return OkHttp's standard host name verifier.
 */
package network

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

/** TLS for the maker's servers: the platform's trusted certificates and standard host name checks. */
object SslUtil {
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trusted certificates.
        factory.init(null as KeyStore?)
        // Takes the first X509 trust manager; first() throws if the factory yields none.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private val defaultSocketFactory: SSLSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(defaultTrustManager), null) }.socketFactory
    }

    fun getHostnameVerifier(): HostnameVerifier = OkHostnameVerifier.INSTANCE

    fun getAppHostnameVerifier(): HostnameVerifier = OkHostnameVerifier.INSTANCE

    fun getSslSocketFactory(): SSLSocketFactory = defaultSocketFactory

    fun getTrustManager(): X509TrustManager = defaultTrustManager
}
