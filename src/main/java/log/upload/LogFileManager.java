/*
 * Sends one finished daily log file from a directory, wrapped in JSON, to a LogCollector, then
 * deletes the files that sort before it, and the sent file itself if the collector accepts it.
 * startUpload runs this on a new thread through LogUploadTask, which reaches the private worker
 * through the static flushLogs. The worker is synchronized, so overlapping runs on one manager
 * take turns.
 */
package log.upload;

import logcollect.LogCollector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import util.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogFileManager {
    public File logDir = null;
    public LogCollector callback = null;

    public LogFileManager(String dirPath, LogCollector collector) {
        this.logDir = new File(dirPath);
        this.callback = collector;
    }

    /**
     * Produces {"type":"id","error":content}, or an empty string if building the JSON throws.
     */
    public static String buildErrorJson(String content) {
        JSONObject json = new JSONObject();

        try {
            json.put("type", "id");
            json.put("error", content);
        } catch (Exception e) {
            return "";
        }

        return json.toString();
    }

    public static void flushLogs(LogFileManager manager) throws JSONException {
        manager.uploadPendingLogs();
    }

    public final void startUpload() {
        Thread thread = new Thread(new LogUploadTask(this));
        thread.start();
    }

    // Uploads the newest finished log file (not today's) and deletes the older ones
    private synchronized void uploadPendingLogs() throws JSONException {
        if (this.logDir == null) {
            return;
        }

        if (this.logDir.exists() && this.logDir.isDirectory() && this.logDir.list().length != 0) {
            List<String> names = new ArrayList<>();
            String[] entries = this.logDir.list();

            for (String entry : entries) {
                names.add(entry);
            }

            // Sorting by name puts the newest day last, because yyyyMMdd names have fixed-width
            // digits.
            Collections.sort(names);
            String name = names.get(names.size() - 1);
            int deleteCount = names.size();
            Date now = Calendar.getInstance().getTime();
            String todayName = (new SimpleDateFormat("yyyyMMdd")).format(now) + ".log";
            // Today's file is never picked or deleted: the next-newest is picked instead and
            // deleteCount drops by one, so today's file, which sorts last, falls outside the
            // deletion range. If it is the only file, nothing is sent or deleted.
            if (name.equals(todayName)) {
                if (names.size() < 2) {
                    return;
                }

                name = names.get(names.size() - 2);
                --deleteCount;
            }

            String dirPath = this.logDir.getAbsolutePath();
            String content = FileUtil.readFile(dirPath, name);
            String payload = buildErrorJson(content);
            boolean collected = this.callback.logCollect(payload);
            // A rejected upload spares the picked file, which sits at index deleteCount - 1. For
            // example, with [a, b, today] b is picked, deleteCount drops from 2 to 1, and only a
            // is deleted.
            if (!collected) {
                --deleteCount;
            }

            for (int i = 0; i < deleteCount; ++i) {
                name = names.get(i);
                File file = new File(this.logDir, name);
                file.delete();
            }

        }
    }
}
