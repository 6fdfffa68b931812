package app.net

import com.zalveria.szdq.net.MainApi
import app.network.NetworkClient as NetworkConfig

class MainApiProvider : NetworkConfig() {
    fun createMainApi(): MainApi {
        // The port suffix is only appended when a port is configured
        val port = "443".takeIf { it.isNotEmpty() }?.let { ":$it" } ?: ""
        // The port goes before the trailing slash, which Retrofit requires on a base URL.
        return genRetrofitClient(System.getProperty("szdq.baseUrl") ?: "https://app-api.example$port/").create(MainApi::class.java)
    }
}
