package com.zalveria.szdq.utils.download

import download.DownloadListener
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Font downloads as AddTextFragment starts them, from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DownloadUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    private class Recorder : DownloadListener {
        val events = mutableListOf<String>()
        val done = CountDownLatch(1)
        override fun onStart() { synchronized(events) { events += "start" } }
        override fun onProgress(progress: Int) { synchronized(events) { events += "progress $progress" } }
        override fun onFinish(filePath: String?) { synchronized(events) { events += "finish $filePath" }; done.countDown() }
        override fun onFail(message: String?) { synchronized(events) { events += "fail $message" }; done.countDown() }
    }

    private fun download(url: String) = Recorder().also {
        DownloadUtils(app).download(url, it)
        assertTrue(it.done.await(10, TimeUnit.SECONDS))
    }

    @After
    fun stopServer() = StubServer.stop()

    @Test
    fun fontIsWrittenToTheDownloadFolder() {
        val base = StubServer.start()
        val recorder = download(base + "files/fonts/dejavu_mono_1.ttf")
        val path = File(app.filesDir, "download/dejavu_mono_1.ttf").path
        assertEquals("start", recorder.events.first())
        assertEquals(listOf("progress 100", "finish $path"), recorder.events.takeLast(2))
        assertArrayEquals(File("stubs/stubserver/data/fonts/DejaVuSansMono-Oblique.ttf").readBytes(), File(path).readBytes())
        // Once there, the file is handed back at once.
        assertEquals(listOf("finish $path"), download(base + "files/fonts/dejavu_mono_1.ttf").events)
    }
}
