/*
 * Streams a fetched address into the public downloads folder through one shared OkHttp client,
 * naming the file after the address's last path part. The handle hears after each chunk written,
 * then gets the saved path. It gets a failure with no reason for a malformed address, a network
 * error, a non-success status, a folder that cannot be made or an I/O error.
 */
package com.dalterel.video.Utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a video or a track into the phone's download folder, reporting progress (bytes) and
 * the saved path, or the failure. Callbacks come on a background thread.
 */
public class DowlnLoadUtils {

    public interface DownloadHandle {
        void onSuccess(String path);

        void onFailure();

        /**
         * total is the length the server declared, or -1 when it sent none; progress counts the
         * bytes written so far.
         */
        void onProgress(long total, long progress);
    }

    private static final DowlnLoadUtils INSTANCE = new DowlnLoadUtils();
    /**
     * Every download shares this client, so all of them use one connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static DowlnLoadUtils getInstance() {
        return INSTANCE;
    }

    public void download(String url, DownloadHandle handle) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // A malformed address makes the builder throw, so this failure comes at once, on the
            // caller's thread.
            handle.onFailure();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handle.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // An address ending in /a.mp4 gives the name a.mp4. One ending in a slash gives an
                // empty name, which is replaced by download_ plus the current milliseconds.
                String name = url.substring(url.lastIndexOf('/') + 1);
                File file = new File(dir, name.isEmpty() ? "download_" + System.currentTimeMillis() : name);
                try (InputStream in = response.body().byteStream()) {
                    // Status and folder are checked before the file is opened, so a failed reply
                    // writes nothing.
                    if (!response.isSuccessful() || (!dir.isDirectory() && !dir.mkdirs())) {
                        handle.onFailure();
                        return;
                    }
                    long total = response.body().contentLength();
                    long done = 0;
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            done += n;
                            handle.onProgress(total, done);
                        }
                    }
                    // Reached only after the output stream has closed, so the reported file is
                    // complete.
                    handle.onSuccess(file.getPath());
                } catch (IOException e) {
                    handle.onFailure();
                }
            }
        });
    }
}
