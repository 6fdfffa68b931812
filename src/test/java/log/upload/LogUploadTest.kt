/*
 * Exercises LogWriter's size limit and LogFileManager.flushLogs on files in a temporary folder,
 * one file per day named yyyyMMdd.log. writeDay points LogWriter at a file and writes one line, so
 * a test can lay out several days before flushing.
 */
package log.upload

import logcollect.LogCollector
import org.junit.Assert.assertEquals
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
    fun writerStartsTheFileOverPast50KB() {
        LogWriter.setConfig(dir, "20200101.log", "H")
        val line = "x".repeat(1000)
        repeat(60) { LogWriter.log(line) }
        val length = File(dir, "20200101.log").length()
        // Each line takes 4 bytes beyond its 1000 characters. 10,040 bytes therefore means only
        // the last 10 of the 60 lines remain, so the file was started over once 50 lines, 50,200
        // bytes, were in it.
        assertEquals(10L * (line.length + 4), length)
    }

    @Test
    fun rejectedUploadKeepsItsFileForLater() {
        writeDay("20200101.log", "old")
        writeDay("20200102.log", "newest")
        writeDay(today, "today")

        LogFileManager.flushLogs(LogFileManager(dir, LogCollector { false }))

        // The collector answers false: the oldest file is gone, while the newest past day's file
        // and today's file remain.
        assertEquals(listOf("20200102.log", today), tmp.root.list()!!.sorted())
    }

    @Test
    fun onlyTodaysFileIsNotUploaded() {
        writeDay(today, "today")
        val sent = mutableListOf<String>()

        LogFileManager.flushLogs(LogFileManager(dir, LogCollector { sent += it; true }))

        // Today's file is never offered, so even an accepting collector receives nothing and the
        // file stays.
        assertEquals(emptyList<String>(), sent)
        assertEquals(listOf(today), tmp.root.list()!!.toList())
    }
}
