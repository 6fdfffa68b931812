package network

import android.app.Application
import app.network.NetworkClient
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.net.exception.ErrorKind
import com.welsalia.base.net.exception.RetrofitException
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The maker's server client (interceptors and envelope converter) against a server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class AhzyNetworkConfigTest {

    private var server: HttpServer? = null

    @Before
    fun koin() {
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication() as Application)
            modules(module { single { NetworkClient.moshi } })
        }
    }

    @After
    fun stop() {
        stopKoin()
        StubServer.stop()
        server?.stop(0)
        System.clearProperty("szdq.baseUrl")
    }

    @Test
    fun envelopeDataIsTheCallsResult() {
        val base = StubServer.start()
        val version = runBlocking { AhzyNetworkConfig().api.getAppVersion() }
        assertEquals(2, version.versionCode)
        assertEquals("1.0.1", version.versionName)
        assertEquals(base + "files/app/szdq-2.apk", version.downloadUrl)
        val goods = runBlocking { AhzyNetworkConfig().api.getGoodsByIdAndTag("1694899185041657858", "BUY_DURATION") }
        assertEquals(listOf(25.0, 68.0, 128.0, 25.0), goods!!.map { it.realPrice })
    }

    @Test
    fun anotherCodeInTheEnvelopeIsAServerError() {
        // A server that answers HTTP 200 with an error code in the envelope.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also { server = it }
        server.createContext("/") { ex ->
            val body = """{"code":500,"msg":"服务繁忙","data":null}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("szdq.baseUrl", "http://127.0.0.1:${server.address.port}/")
        try {
            runBlocking { AhzyNetworkConfig().api.getAppVersion() }
            fail("expected a server error")
        } catch (e: RetrofitException) {
            assertEquals(ErrorKind.SERVER, e.errorKind)
            assertEquals(500, e.commonResponse?.code)
            assertEquals("服务繁忙", e.commonResponse?.msg)
        }
    }
}
