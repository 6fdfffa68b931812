/*
 * Four callbacks for one download; the finished path and the failure message are nullable, so
 * implementations must handle null.
 */
package download

/**
 * Progress of a DownloadUtils download; listener.DownloadListener is the same interface. The
 * calls may come on worker threads.
 */
interface DownloadListener {
    fun onStart()

    /** Percent of the file written, 0..100. */
    fun onProgress(progress: Int)

    /** The file is complete at [filePath]. */
    fun onFinish(filePath: String?)

    fun onFail(message: String?)
}
