/*
 * Appends records to one log file, set through class-wide static configuration: setConfig chooses
 * the directory, name and header, and log and logThrowable supply the record's contents to
 * writeLines. Every method is synchronized on the class, so config changes and writes don't
 * interleave. Nothing is written until a file name and header are set.
 */
package log.upload;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import util.StringUtil;

public final class LogWriter {
    public static String logDir = "";
    public static String logFileName = "";
    public static String header = "";

    public static synchronized void setConfig(String dir, String fileName, String lineHeader) {
        logDir = dir;
        logFileName = fileName;
        header = lineHeader;
    }

    public static synchronized void log(String message) {
        List<String> lines = new ArrayList<>();
        lines.add(message);
        writeLines(lines);
    }

    public static synchronized void logThrowable(Throwable throwable) {
        List<String> lines = new ArrayList<>();
        String trace = "";
        // A null throwable still writes a record, with an empty trace after the header. A stack
        // trace contains newlines, so its record spans several lines of the file.
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            trace = stringWriter.toString();
        }

        lines.add(trace);
        writeLines(lines);
    }

    // Appends one line; the file is truncated once it would exceed 50 KB
    public static synchronized void writeLines(List<String> lines) {
        if (!StringUtil.isEmpty(logFileName) && !StringUtil.isEmpty(header)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(header);

            // Each entry gets a comma and space before it, so header H and message m give "H, m".
            for (String line : lines) {
                buffer.append(", " + line);
            }

            buffer.append("\n");

            try {
                File dir = new File(logDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File file = new File(logDir, logFileName);
                if (!file.exists()) {
                    file.createNewFile();
                }

                long length = file.length();
                FileWriter writer;
                // The limit is 51200, which is 50 × 1024, compared against the new text's chars
                // plus the file's bytes. A 51000-byte file and a 300-char line give 51300, so the
                // file is overwritten and holds only the new line.
                if (buffer.length() + length <= 51200L) {
                    writer = new FileWriter(file, true);
                } else {
                    writer = new FileWriter(file);
                }

                String text = buffer.toString();
                try {
                    writer.write(text);
                    writer.flush();
                } finally {
                    writer.close();
                }
            } catch (Exception e) {
                return;
            }

        }
    }
}
