/*
 * Each getter parses the property again on every read. An unparseable value parses to null, and
 * the defaults apply. A value without a port gets its scheme's default port, e.g. 80 for http.
 */
package network

import okhttp3.HttpUrl

/**
 * Where the maker's account and common server (AhzyApi, RequestApi) lives. The system property
 * szdq.baseUrl, when set (the server stand-in sets it), takes the place of the default host.
 */
object ApiConfig {
    private const val BASE_URL_PROPERTY = "szdq.baseUrl"

    private val override: HttpUrl? get() = System.getProperty(BASE_URL_PROPERTY)?.let { HttpUrl.parse(it) }

    val scheme: String get() = override?.scheme() ?: "https"

    val host: String get() = override?.host() ?: "common-api.example"

    val port: Int get() = override?.port() ?: 443
}
