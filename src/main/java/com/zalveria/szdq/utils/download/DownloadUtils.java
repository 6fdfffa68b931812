/*
 * Downloads a URL into a per-app download directory and reports start, percent, completion or
 * failure to a DownloadListener. The constructor builds the Retrofit service and sets the shared
 * cacheDir, which download() needs first. download() derives the target path from the URL, returns
 * at once if that file already has content, then enqueues the request. When a response arrives, a
 * new thread runs writeBodyToFile, which streams the body into the file and deletes the file on
 * any failure.
 */
package com.zalveria.szdq.utils.download;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import download.DownloadListener;
import download.DownloadService;
import download.FileUtils;
import download.RetrofitClient;

import app.audio.StorageUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtils {

    protected DownloadService service;
    /**
     * Static, so every new instance's constructor overwrites the directory used by all instances.
     */
    private static String cacheDir;
    private Thread downloadThread;
    private String filePath;
    private File targetFile;
    private Call<ResponseBody> call;

    public DownloadUtils(Context context) {
        if (service == null) {
            service = RetrofitClient.getInstance().baseUrl("https://api.example/").create(DownloadService.class);
        }
        cacheDir = StorageUtils.getDownloadDir(context);
    }

    /**
     * Runs on the worker thread started in download(), so listener calls arrive on that thread.
     * Example: a contentLength of 2048 read in 1024-byte chunks gives onProgress 50, then
     * onProgress 100 and onFinish.
     */
    private void writeBodyToFile(Response<ResponseBody> response, File target, DownloadListener callback) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        callback.onStart();
        // Retrofit's body() is null for a non-2xx status, so such responses end here, removing the
        // file download() created.
        if (response.body() == null) {
            target.delete();
            callback.onFail("资源错误！");
            return;
        }
        inputStream = response.body().byteStream();
        long totalLength = response.body().contentLength();
        try {
            outputStream = new FileOutputStream(target);
            byte[] bytes = new byte[1024];
            int len;
            long total = 0;
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
                total += len;
                // Without a contentLength (-1 when chunked, or 0) there is no percent; onFinish
                // then comes once the body has ended.
                if (totalLength <= 0) {
                    continue;
                }
                // 100 * total is computed as a long before dividing, so large files do not
                // overflow and the integer percent truncates. For example, 1500 of 2048 bytes
                // gives 73.
                long progress = 100 * total;
                callback.onProgress((int) (progress / totalLength));
                if ((int) (progress / totalLength) == 100) {
                    callback.onFinish(target.getPath());
                }
            }
            if (totalLength <= 0) {
                callback.onFinish(target.getPath());
            }
        } catch (FileNotFoundException e) {
            target.delete();
            callback.onFail("未找到文件！");
            e.printStackTrace();
        } catch (IOException e) {
            target.delete();
            callback.onFail("IO错误！");
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failing close of the output still lets
            // the input be closed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The file name is the URL text from its last slash on, slash included, so a URL ending in
     * /files/a.apk writes to cacheDir + "/a.apk".
     */
    public void download(String url, DownloadListener callback) {
        if (FileUtils.createOrExistsDir(cacheDir)) {
            int index = url.lastIndexOf('/');
            if (index != -1) {
                String fileName = url.substring(index);
                filePath = cacheDir + fileName;
            }
        }
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        targetFile = new File(filePath);
        // A failed download deletes its file, so a file with content is one already finished and
        // is reported right away; one that cannot be created fails.
        if (targetFile.length() > 0) {
            callback.onFinish(filePath);
            return;
        }
        if (!FileUtils.isFileExists(targetFile) && !FileUtils.createFile(targetFile)) {
            callback.onFail("未找到文件！");
            return;
        }
        // The file of this call, kept for its response even when another download starts first.
        File target = targetFile;
        if (service == null) {
            return;
        }

        call = service.download(url);
        // enqueue is asynchronous, so download() returns before any listener call. The call and
        // downloadThread fields are replaced by each new download.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                target.delete();
                callback.onFail("网络错误！");
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                downloadThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        writeBodyToFile(response, target, callback);
                    }
                };
                downloadThread.start();
            }
        });
    }
}
