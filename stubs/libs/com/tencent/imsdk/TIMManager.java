// Stand-in for com.tencent.imsdk.TIMManager and TIMGroupManager of the IM SDK, which end in native
// libraries no JVM loads. The backend stand-in at @string/server_url keeps the groups and the messages:
// a login polls it for the messages of the groups the user joined (not the user's own texts and custom
// messages) and hands them to the message listeners on the main thread; group calls and sends are
// requests to it, and their callbacks also run on the main thread. The server answers {"error":0,"msg":…,"data":…}.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalterel.shop.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private static final long POLL_INTERVAL_MS = 300;
    /** Error code of a failed request (no answer from the server). */
    public static final int ERR_NETWORK = 6012;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final CopyOnWriteArrayList<TIMMessageListener> mListeners = new CopyOnWriteArrayList<>();
    private String mServer;
    private volatile String mUser;
    private Thread mPoller;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * The sdkAppId argument is ignored and true is always returned in this stub, unlike the SDK,
     * which uses the app id to tie the session to that app.
     */
    public boolean init(Context context, int sdkAppId) {
        mServer = context.getString(R.string.server_url);
        return true;
    }

    public String getLoginUser() {
        return mUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        mListeners.remove(listener);
    }

    public void login(final String identifier, String userSig, final TIMCallBack cb) {
        call("/im/login", new String[]{"user", identifier, "sig", userSig}, new TIMValueCallBack<Object>() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess(Object o) {
                mUser = identifier;
                startPolling(identifier);
                cb.onSuccess();
            }
        });
    }

    /**
     * Logout here only clears the user and stops the poller, and cb runs at once on the calling
     * thread without any server request, unlike the SDK, which logs out with its server and
     * answers through cb later.
     */
    public void logout(TIMCallBack cb) {
        mUser = null;
        if (mPoller != null) mPoller.interrupt();
        mPoller = null;
        if (cb != null) cb.onSuccess();
    }

    public void modifySelfProfile(String nickName, String faceUrl, TIMCallBack cb) {
        call("/im/profile", new String[]{"user", mUser, "nick", nickName, "face", faceUrl}, value(cb));
    }

    public void createGroup(String type, String groupId, String name, final TIMValueCallBack<String> cb) {
        call("/im/group/create", new String[]{"user", mUser, "group", groupId, "type", type, "name", name},
                new TIMValueCallBack<Object>() {
                    @Override
                    public void onError(int code, String desc) {
                        cb.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        cb.onSuccess(String.valueOf(o));
                    }
                });
    }

    /**
     * The reason argument is dropped in this stub, unlike the SDK, which sends it along with the
     * join application.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        call("/im/group/join", new String[]{"user", mUser, "group", groupId}, value(cb));
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        call("/im/group/quit", new String[]{"user", mUser, "group", groupId}, value(cb));
    }

    public void deleteGroup(String groupId, TIMCallBack cb) {
        call("/im/group/delete", new String[]{"user", mUser, "group", groupId}, value(cb));
    }

    /** The ids of the groups the logged-in user is in. */
    public void getGroupList(final TIMValueCallBack<List<String>> cb) {
        call("/im/group/list", new String[]{"user", mUser}, new TIMValueCallBack<Object>() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess(Object o) {
                List<String> ids = new ArrayList<>();
                JSONArray array = o instanceof JSONArray ? (JSONArray) o : new JSONArray();
                for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
                cb.onSuccess(ids);
            }
        });
    }

    /** Sends a text or custom message to a group. */
    public void sendGroupMessage(String groupId, final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        String data = msg.getData() == null ? "" : new String(msg.getData(), StandardCharsets.UTF_8);
        call("/im/send", new String[]{"user", mUser, "group", groupId, "type", msg.getType().name(),
                "text", msg.getText(), "data", data}, new TIMValueCallBack<Object>() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess(Object o) {
                cb.onSuccess(msg);
            }
        });
    }

    private static TIMValueCallBack<Object> value(final TIMCallBack cb) {
        return new TIMValueCallBack<Object>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess(Object o) {
                if (cb != null) cb.onSuccess();
            }
        };
    }

    private void call(final String path, final String[] fields, final TIMValueCallBack<Object> cb) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = request(path, fields);
                final int error = answer == null ? ERR_NETWORK : answer.optInt("error", ERR_NETWORK);
                final String msg = answer == null ? "network error" : answer.optString("msg");
                final Object data = answer == null ? null : answer.opt("data");
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == 0) cb.onSuccess(data); else cb.onError(error, msg);
                    }
                });
            }
        });
    }

    private void startPolling(final String user) {
        if (mPoller != null) mPoller.interrupt();
        mPoller = new Thread("TIMManager-poll") {
            @Override
            public void run() {
                long after = -1;
                while (!isInterrupted() && user.equals(mUser)) {
                    JSONObject answer = request("/im/poll", new String[]{"user", user, "after", String.valueOf(after)});
                    JSONObject data = answer == null ? null : answer.optJSONObject("data");
                    if (data != null) {
                        after = data.optLong("last", after);
                        JSONArray list = data.optJSONArray("messages");
                        final List<TIMMessage> msgs = new ArrayList<>();
                        for (int i = 0; list != null && i < list.length(); i++) {
                            TIMMessage m = new TIMMessage(list.optJSONObject(i));
                            boolean own = user.equals(m.getSender())
                                    && (m.getType() == TIMMessage.Type.Text || m.getType() == TIMMessage.Type.Custom);
                            if (!own) msgs.add(m);
                        }
                        if (!msgs.isEmpty()) {
                            mMain.post(new Runnable() {
                                @Override
                                public void run() {
                                    for (TIMMessageListener l : mListeners) {
                                        if (l.onNewMessages(msgs)) break;
                                    }
                                }
                            });
                        }
                    }
                    try {
                        Thread.sleep(POLL_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        mPoller.setDaemon(true);
        mPoller.start();
    }

    /** POSTs the fields as a form; null when the server can't be reached or answers no JSON. */
    private JSONObject request(String path, String[] fields) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i + 1 < fields.length; i += 2) {
                if (fields[i + 1] == null) continue;
                if (form.length() > 0) form.append('&');
                form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(mServer + path).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
