// Stand-in for okhttputils com.zhy.http.okhttp.OkHttpUtils: runs requests on one OkHttpClient and tells
// their callbacks on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    @SuppressWarnings("unchecked")
    public void execute(RequestCall requestCall, Callback<?> callback) {
        final Callback<Object> cb = (Callback<Object>) callback;
        // Every callback gets id 0 here; okhttputils passes the id given to the request builder,
        // and it also calls the callback's onBefore and onAfter around the request.
        final int id = 0;
        okHttpClient.newCall(requestCall.getRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> cb.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + r.code());
                    }
                    Object result = cb.parseNetworkResponse(r, id);
                    post(() -> cb.onResponse(result, id));
                } catch (Exception e) {
                    post(() -> cb.onError(call, e, id));
                }
            }
        });
    }
}
