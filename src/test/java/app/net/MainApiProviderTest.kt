package app.net

import android.os.Looper
import com.welsalia.base.arch.PageStateType
import com.zalveria.szdq.module.base.MYBaseViewModel
import com.zalveria.szdq.net.MainApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The app's resource server client, as the Koin module builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainApiProviderTest {

    @After
    fun stopServer() = StubServer.stop()

    @Test
    fun fontsComeFromTheServerNamedBySzdqBaseUrl() {
        val base = StubServer.start()
        val fonts = runBlocking { MainApiProvider().createMainApi().fetchFonts() }
        assertEquals(6, fonts.fonts?.size)
        assertEquals(fonts.fonts?.size, fonts.icons?.size)
        assertEquals(base + "files/fonts/", fonts.fontPrefix)
    }

    @Test
    fun failedRequestReachesOnErrorAndTheErrorState() {
        StubServer.start()
        val api: MainApi = MainApiProvider().createMainApi()
        StubServer.stop()

        val viewModel = MYBaseViewModel(RuntimeEnvironment.getApplication())
        var error: Throwable? = null
        var success = false
        viewModel.execute { api.fetchFonts() }.onSuccess { success = true }.onError { error = it }
        repeat(500) {
            if (viewModel.pageState.value?.type == PageStateType.ERROR) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(PageStateType.ERROR, viewModel.pageState.value?.type)
        assertTrue(error is java.io.IOException)
        assertTrue(!success)
    }
}
