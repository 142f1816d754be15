// Stand-in for com.tencent.imsdk.TIMManager and TIMGroupManager of the IM SDK, which end in native
// libraries no JVM loads. The backend stand-in at @string/server_url keeps the groups' messages
// (/im/group/create|join|quit|destroy, /im/send, /im/poll); this side keeps the login, the profile and the
// groups joined. While logged in it polls each joined group for the messages that came after the join and
// hands them to the message listeners on the main thread (a member's own text and custom messages are
// not handed back). Group calls and sends are requests to the server; their callbacks run on the main
// thread. The server answers {"error":0,"msg":…,"data":…}.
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private static final long POLL_INTERVAL_MS = 300;
    /** Error code of a request the server did not answer. */
    public static final int ERR_NETWORK = 6012;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final CopyOnWriteArrayList<TIMMessageListener> mListeners = new CopyOnWriteArrayList<>();
    /** Joined group → id of the last message seen in it. */
    private final Map<String, Long> mGroups = new ConcurrentHashMap<>();
    private String mServer;
    private volatile String mUser;
    private volatile String mNickName = "";
    private volatile String mFaceUrl = "";
    private Thread mPoller;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, int sdkAppId) {
        mServer = context.getString(R.string.server_url);
        return true;
    }

    public void addMessageListener(TIMMessageListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        mListeners.remove(listener);
    }

    /** Fails with 6017 (invalid parameters) for an empty id or signature. */
    public void login(final String identifier, String userSig, final TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            post(() -> cb.onError(6017, "invalid identifier or userSig"));
            return;
        }
        if (!identifier.equals(mUser)) mGroups.clear();
        mUser = identifier;
        startPolling(identifier);
        post(cb::onSuccess);
    }

    public void logout(TIMCallBack cb) {
        mUser = null;
        mGroups.clear();
        if (mPoller != null) mPoller.interrupt();
        mPoller = null;
        if (cb != null) post(cb::onSuccess);
    }

    public void modifySelfProfile(String nickName, String faceUrl, TIMCallBack cb) {
        mNickName = nickName == null ? "" : nickName;
        mFaceUrl = faceUrl == null ? "" : faceUrl;
        if (cb != null) post(cb::onSuccess);
    }

    public void createGroup(String type, final String groupId, String name, final TIMValueCallBack<String> cb) {
        call("/im/group/create", new String[]{"group_id", groupId, "type", type, "name", name}, new TIMValueCallBack<Object>() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess(Object o) {
                cb.onSuccess(groupId);
            }
        }, groupId, true);
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        call("/im/group/join", new String[]{"group_id", groupId}, value(cb), groupId, true);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        call("/im/group/quit", new String[]{"group_id", groupId}, value(cb), groupId, false);
    }

    public void deleteGroup(String groupId, TIMCallBack cb) {
        call("/im/group/destroy", new String[]{"group_id", groupId}, value(cb), groupId, false);
    }

    /** The ids of the groups the logged-in user is in. */
    public void getGroupList(final TIMValueCallBack<List<String>> cb) {
        final List<String> ids = new ArrayList<>(mGroups.keySet());
        post(() -> cb.onSuccess(ids));
    }

    /** Sends a text or custom message to a group. */
    public void sendGroupMessage(String groupId, final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        boolean text = msg.getType() == TIMMessage.Type.Text;
        String body = text ? msg.getText() : new String(msg.getData(), StandardCharsets.UTF_8);
        call("/im/send", new String[]{"group_id", groupId, "type", text ? "text" : "custom", "text", body},
                new TIMValueCallBack<Object>() {
                    @Override
                    public void onError(int code, String desc) {
                        cb.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        cb.onSuccess(msg);
                    }
                }, null, false);
    }

    private void post(Runnable r) {
        mMain.post(r);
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

    /**
     * One request on the worker thread. On success a group is joined (from its newest message on) or
     * left before the callback runs.
     */
    private void call(final String path, final String[] fields, final TIMValueCallBack<Object> cb,
                      final String group, final boolean join) {
        if (mUser == null) {
            post(() -> cb.onError(6014, "not logged in"));
            return;
        }
        mExecutor.execute(() -> {
            JSONObject answer = request(path, fields);
            final int error = answer == null ? ERR_NETWORK : answer.optInt("error", ERR_NETWORK);
            final String msg = answer == null ? "network error" : answer.optString("msg");
            final Object data = answer == null ? null : answer.opt("data");
            if (error == 0 && group != null) {
                if (join) mGroups.put(group, lastId(poll(group, 0))); else mGroups.remove(group);
            }
            post(() -> {
                if (error == 0) cb.onSuccess(data); else cb.onError(error, msg);
            });
        });
    }

    private JSONArray poll(String group, long since) {
        JSONObject answer = request("/im/poll", new String[]{"group_id", group, "since", String.valueOf(since)});
        JSONArray list = answer == null ? null : answer.optJSONArray("data");
        return list == null ? new JSONArray() : list;
    }

    private static long lastId(JSONArray list) {
        long last = 0;
        for (int i = 0; i < list.length(); i++) last = Math.max(last, list.optJSONObject(i).optLong("msg_id"));
        return last;
    }

    private void startPolling(final String user) {
        if (mPoller != null) mPoller.interrupt();
        mPoller = new Thread("TIMManager-poll") {
            @Override
            public void run() {
                while (!isInterrupted() && user.equals(mUser)) {
                    for (Map.Entry<String, Long> e : mGroups.entrySet()) {
                        JSONArray list = poll(e.getKey(), e.getValue());
                        if (list.length() == 0 || !mGroups.containsKey(e.getKey())) continue;
                        mGroups.put(e.getKey(), Math.max(e.getValue(), lastId(list)));
                        final List<TIMMessage> msgs = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            TIMMessage m = TIMMessage.fromServer(list.optJSONObject(i));
                            boolean own = m != null && user.equals(m.getSender())
                                    && (m.getType() == TIMMessage.Type.Text || m.getType() == TIMMessage.Type.Custom);
                            if (m != null && !own) msgs.add(m);
                        }
                        if (!msgs.isEmpty()) post(() -> {
                            for (TIMMessageListener l : mListeners) {
                                if (l.onNewMessages(msgs)) break;
                            }
                        });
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

    /** POSTs the fields and the sender (user_id, nick_name, user_picture) as a form; null when unanswered. */
    private JSONObject request(String path, String[] fields) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            String[] sender = {"user_id", mUser, "nick_name", mNickName, "user_picture", mFaceUrl};
            for (String[] list : new String[][]{fields, sender}) {
                for (int i = 0; i + 1 < list.length; i += 2) {
                    if (list[i + 1] == null) continue;
                    if (form.length() > 0) form.append('&');
                    form.append(list[i]).append('=').append(URLEncoder.encode(list[i + 1], "UTF-8"));
                }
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
