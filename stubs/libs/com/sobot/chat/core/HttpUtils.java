/*
 * Stand-in for the customer-service chat SDK (not served): its HTTP helper, on OkHttp. The shop
 * downloads files with it; the chat (activity.SobotChatActivity) sends and lists its messages
 * with it. Every answer reaches its callback on the main thread.
 */
package com.sobot.chat.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {

    public interface FileCallBack {
        void onError(Exception e, String errorMsg, int responseCode);

        /** Percent of the file received so far. */
        void inProgress(int progress);

        void onResponse(File response);
    }

    public interface StringCallBack {
        void onError(Exception e, String errorMsg, int responseCode);

        void onResponse(String response);
    }

    private static HttpUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /** Saves what the GET of url (with params as its query) answers into file. */
    public void download(String url, final File file, Map<String, String> params, final FileCallBack callBack) {
        client.newCall(new Request.Builder().url(withQuery(url, params)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onError(e, e.getMessage(), -1));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        int code = response.code();
                        mainHandler.post(() -> callBack.onError(null, response.message(), code));
                        return;
                    }
                    long total = body.contentLength();
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) dir.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int n, last = -1;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                mainHandler.post(() -> callBack.inProgress(progress));
                            }
                        }
                    }
                    mainHandler.post(() -> callBack.onResponse(file));
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onError(e, e.getMessage(), response.code()));
                }
            }
        });
    }

    public void doGet(String url, Map<String, String> params, StringCallBack callBack) {
        enqueue(new Request.Builder().url(withQuery(url, params)).build(), callBack);
    }

    public void doPost(String url, Map<String, String> params, StringCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        enqueue(new Request.Builder().url(url).post(form.build()).build(), callBack);
    }

    private void enqueue(Request request, final StringCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onError(e, e.getMessage(), -1));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    int code = response.code();
                    if (response.isSuccessful()) {
                        mainHandler.post(() -> callBack.onResponse(text));
                    } else {
                        mainHandler.post(() -> callBack.onError(null, response.message(), code));
                    }
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onError(e, e.getMessage(), response.code()));
                }
            }
        });
    }

    private static HttpUrl withQuery(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }
}
