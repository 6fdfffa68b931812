/*
 * Runs the manager's log flush on whatever thread executes it, and records any exception through
 * LogWriter.
 */
package log.upload;

public final class LogUploadTask implements Runnable {
    public final LogFileManager manager;

    public LogUploadTask(LogFileManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        try {
            LogFileManager.flushLogs(this.manager);
        } catch (Exception e) {
            LogWriter.logThrowable(e);
        }

    }
}
