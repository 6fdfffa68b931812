package log.upload

import logcollect.LogCollector
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LogUploadTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val dir get() = tmp.root.absolutePath
    private val today get() = SimpleDateFormat("yyyyMMdd").format(Date()) + ".log"

    private fun writeDay(name: String, message: String) {
        LogWriter.setConfig(dir, name, "H")
        LogWriter.log(message)
    }

    @Test
    fun writerAppendsHeaderedLinesToTheDaysFile() {
        writeDay("20200101.log", "first")
        LogWriter.logThrowable(IllegalStateException("boom"))
        val text = File(dir, "20200101.log").readText()
        assertTrue(text, text.startsWith("H, first\nH, java.lang.IllegalStateException: boom\n"))
    }

    @Test
    fun writerStartsTheFileOverPast50KB() {
        LogWriter.setConfig(dir, "20200101.log", "H")
        val line = "x".repeat(1000)
        repeat(60) { LogWriter.log(line) }
        val length = File(dir, "20200101.log").length()
        assertEquals(10L * (line.length + 4), length)
    }

    @Test
    fun uploadSendsTheNewestFinishedFileAndDeletesItAndOlderOnes() {
        writeDay("20200101.log", "old")
        writeDay("20200102.log", "newest")
        writeDay(today, "today")
        val sent = mutableListOf<String>()

        LogUploadTask(LogFileManager(dir, LogCollector { sent += it; true })).run()

        assertEquals(1, sent.size)
        val json = JSONObject(sent[0])
        assertEquals("id", json.getString("type"))
        assertEquals("H, newest\n", json.getString("error"))
        assertEquals(listOf(today), tmp.root.list()!!.toList())
    }

    @Test
    fun rejectedUploadKeepsItsFileForLater() {
        writeDay("20200101.log", "old")
        writeDay("20200102.log", "newest")
        writeDay(today, "today")

        LogFileManager.flushLogs(LogFileManager(dir, LogCollector { false }))

        assertEquals(listOf("20200102.log", today), tmp.root.list()!!.sorted())
    }

    @Test
    fun onlyTodaysFileIsNotUploaded() {
        writeDay(today, "today")
        val sent = mutableListOf<String>()

        LogFileManager.flushLogs(LogFileManager(dir, LogCollector { sent += it; true }))

        assertEquals(emptyList<String>(), sent)
        assertEquals(listOf(today), tmp.root.list()!!.toList())
    }
}
