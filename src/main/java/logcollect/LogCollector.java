package logcollect;

/** Where LogFileManager hands a log file for upload; the uploader itself is the maker's. */
public interface LogCollector {
    /** Takes the JSON text of one log file; true when it was accepted, so the file may go. */
    boolean logCollect(String json);
}
