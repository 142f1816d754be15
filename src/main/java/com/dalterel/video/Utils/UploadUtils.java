/*
 * Posts a user's file to the server's upload path as a multipart form, together with its type and
 * user id, then reads the JSON reply. When the reply's error field is 0, the listener gets one
 * progress call with the full size and then success with the type and the file's address. Anything
 * else, a missing file or any exception ends in onFail.
 */
package com.dalterel.video.Utils;

import android.content.Context;

import com.dalterel.video.R;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a cover ("image") or a video ("video") file of a user to the server's file store; on
 * success the listener gets the store (the type) and the file's address there. Callbacks come on
 * a background thread.
 */
public class UploadUtils {

    public interface UploadListener {
        void onSuccess(String bucket, String key);

        /**
         * Called only once, after the server accepts the upload, with both sizes equal to the
         * file's length.
         */
        void onProgress(long currentSize, long totalSize);

        void onFail(String errorTips);
    }

    private static final UploadUtils INSTANCE = new UploadUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static UploadUtils getInstance() {
        return INSTANCE;
    }

    public void upload(Context context, String path, String type, String userId, UploadListener listener) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            // A null path, or anything but a regular file, fails at once on the caller's thread,
            // before any request is made.
            listener.onFail("文件不存在");
            return;
        }
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("user_id", userId == null ? "" : userId)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder()
                .url(context.getString(R.string.server_url) + "/api/upload")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // A missing error field counts as -1, which is a failure; optInt also turns
                    // the text "0" into 0.
                    if (json.optInt("error", -1) != 0) {
                        listener.onFail(json.optString("msg", "上传失败"));
                        return;
                    }
                    listener.onProgress(file.length(), file.length());
                    JSONObject data = json.optJSONObject("data");
                    // If data is an object, its url is the address; otherwise data's text form is
                    // used, and an absent data gives an empty address.
                    listener.onSuccess(type, data == null ? json.optString("data") : data.optString("url"));
                } catch (Exception e) {
                    // Catches JSON errors from a reply that is not JSON, and exceptions thrown by
                    // the listener's own calls.
                    listener.onFail("上传失败");
                }
            }
        });
    }
}
