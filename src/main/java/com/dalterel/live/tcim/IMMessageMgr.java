/*
 * Wraps the Tencent IM SDK for one live room. initialize logs in and registers this object as a
 * message listener. A group becomes current through createGroup, jionGroup, isJionGroup or
 * groupId, and every send goes to that group, failing with -1 until one is set. onNewMessages
 * sorts incoming messages from the current group by type and passes them to the IMMessageListener,
 * skipping all others. unInitialize stops delivery and clears the group, while logout ends the IM
 * session.
 */
package com.dalterel.live.tcim;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间的 IM 收发：登录 IM，建群、进群、退群、解散群，向当前群发文本和自定义消息，
 * 把当前群收到的消息按种类交给 {@link IMMessageListener}。
 */
public class IMMessageMgr implements TIMMessageListener {

    /** 自定义消息外层的 cmd，内层 data 才是直播间消息 */
    private static final String CUSTOM_CMD_MSG = "CustomCmdMsg";

    /**
     * Application context, kept so the instance does not hold an activity.
     */
    private final Context mContext;
    private IMMessageListener mListener;
    /**
     * Current group: the target of send and the filter in onNewMessages; null means none.
     */
    private String mGroupID;
    /**
     * Set only by a successful login and cleared by logout, so logout acts once per login.
     */
    private boolean mLoggedIn;

    public IMMessageMgr(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setIMMessageListener(IMMessageListener listener) {
        mListener = listener;
    }

    /** 初始化 IM 并登录；成功后开始接收消息 */
    public void initialize(String userID, String userSig, int appID, final Callback callback) {
        // Missing credentials fail with -4 before the SDK is touched.
        if (userID == null || userSig == null) {
            if (callback != null) callback.onError(-4, "userID或userSig为空");
            return;
        }
        TIMManager manager = TIMManager.getInstance();
        manager.init(mContext, appID);
        // The listener is added before login, so delivery needs no further call once login
        // succeeds; onNewMessages still drops messages until a group is set.
        manager.addMessageListener(this);
        manager.login(userID, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                // onConnected fires before the caller's onSuccess, so the listener sees the
                // connection first.
                mLoggedIn = true;
                if (mListener != null) mListener.onConnected();
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public void setSelfProfile(String nickName, String faceUrl) {
        TIMManager.getInstance().modifySelfProfile(nickName, faceUrl, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // A failure is reported only through onDebugLog; success is silent.
                debug("修改资料失败[" + desc + ":" + code + "]");
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public void logout() {
        // A second call, or a call before login, does nothing, so onDisconnected fires at most
        // once per login.
        if (!mLoggedIn) return;
        mLoggedIn = false;
        TIMManager.getInstance().logout(null);
        if (mListener != null) mListener.onDisconnected();
    }

    /** 停止接收消息；登录状态保留，下次进房可直接使用 */
    public void unInitialize() {
        // After this, sends fail with -1 until a group is set again.
        TIMManager.getInstance().removeMessageListener(this);
        mGroupID = null;
    }

    /** 设置当前群，只接收该群的消息 */
    public void groupId(String groupID) {
        mGroupID = groupID;
    }

    public void createGroup(final String groupID, String groupType, String groupName, final Callback callback) {
        // The callback must be non-null here; on success it receives the string the SDK returns,
        // and the group becomes current.
        TIMManager.getInstance().createGroup(groupType, groupID, groupName, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(String s) {
                mGroupID = groupID;
                callback.onSuccess(s);
            }
        });
    }

    public void destroyGroup(String groupID, Callback callback) {
        // plain wraps the callback so a null callback is allowed; mGroupID is left unchanged.
        TIMManager.getInstance().deleteGroup(groupID, plain(callback));
    }

    public void jionGroup(final String groupID, final Callback callback) {
        TIMManager.getInstance().applyJoinGroup(groupID, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                mGroupID = groupID;
                callback.onSuccess();
            }
        });
    }

    /** 已在群中回调 onSuccess，否则 onError */
    public void isJionGroup(final String groupID, final Callback callback) {
        TIMManager.getInstance().getGroupList(new TIMValueCallBack<List<String>>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(List<String> groups) {
                // A match also makes the group current, so sends and incoming messages work
                // without a new join.
                if (groups.contains(groupID)) {
                    mGroupID = groupID;
                    callback.onSuccess();
                } else {
                    callback.onError(-1, "未加入群" + groupID);
                }
            }
        });
    }

    public void quitGroup(String groupID, Callback callback) {
        TIMManager.getInstance().quitGroup(groupID, plain(callback));
    }

    public void sendGroupCustomMessage(String data, Callback callback) {
        TIMMessage msg = new TIMMessage();
        msg.setCustomData(data.getBytes(StandardCharsets.UTF_8));
        send(msg, callback);
    }

    /** 发送者昵称与头像随 IM 资料（{@link #setSelfProfile}）送达 */
    public void sendGroupTextMessage(String userName, String headPic, String text, Callback callback) {
        TIMMessage msg = new TIMMessage();
        msg.setText(text);
        send(msg, callback);
    }

    private void send(TIMMessage msg, final Callback callback) {
        // Without a current group, the message is not sent and the callback gets -1.
        if (mGroupID == null) {
            if (callback != null) callback.onError(-1, "未加入群");
            return;
        }
        TIMManager.getInstance().sendGroupMessage(mGroupID, msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Read once into a local, so the whole batch goes to one listener.
        IMMessageListener listener = mListener;
        // With no listener, the batch is left unhandled and false is returned; otherwise the
        // result is true, even when every message was skipped.
        if (listener == null) return false;
        for (TIMMessage msg : msgs) {
            String groupID = msg.getGroupId();
            // Messages from other groups, and any message while no group is current, are skipped.
            if (mGroupID == null || !mGroupID.equals(groupID)) continue;
            TIMUserProfile sender = msg.getSenderProfile();
            String data = msg.getData() == null ? "" : new String(msg.getData(), StandardCharsets.UTF_8);
            switch (msg.getType()) {
                case Text:
                    listener.onGroupTextMessage(groupID, msg.getSender(), sender.getNickName(), sender.getFaceUrl(), msg.getText());
                    break;
                case Custom:
                    JSONObject custom = parse(data);
                    // A custom message is passed on only when its JSON has cmd CustomCmdMsg and an
                    // object under data. For {"cmd":"CustomCmdMsg","data":{"a":1}} the listener
                    // receives {"a":1}, while a message with any other cmd is dropped.
                    if (custom != null && CUSTOM_CMD_MSG.equals(custom.optString("cmd")) && custom.optJSONObject("data") != null) {
                        listener.onGroupCustomMessage(groupID, msg.getSender(), custom.optJSONObject("data").toString());
                    }
                    break;
                case GroupTips:
                    // Only Join and Quit tips are passed on, with the users whose membership
                    // changed; other tips are ignored.
                    if ("Join".equals(msg.getSubType())) {
                        listener.onGroupMemberEnter(groupID, msg.getChangedUsers());
                    } else if ("Quit".equals(msg.getSubType())) {
                        listener.onGroupMemberExit(groupID, msg.getChangedUsers());
                    }
                    break;
                case GroupSystem:
                    // A Delete system message means the group was dissolved; every other system
                    // message is passed on with its raw data.
                    if ("Delete".equals(msg.getSubType())) {
                        listener.onGroupDestroyed(groupID);
                    } else {
                        listener.onGroupSysMessage(groupID, msg.getSender(), data);
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Any parse failure, including text that is not a JSON object, yields null rather than an
     * exception.
     */
    private static JSONObject parse(String data) {
        try {
            return new JSONObject(data);
        } catch (Exception e) {
            return null;
        }
    }

    private void debug(String log) {
        if (mListener != null) mListener.onDebugLog(log);
    }

    private static TIMCallBack plain(final Callback callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }
        };
    }

    /**
     * onSuccess takes varargs so that createGroup can pass the returned string while other calls
     * pass nothing.
     */
    public interface Callback {
        void onError(int code, String errInfo);

        void onSuccess(Object... args);
    }

    public interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onDebugLog(String log);

        void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message);

        void onGroupCustomMessage(String groupID, String senderID, String message);

        void onGroupSysMessage(String groupID, String senderID, String message);

        void onGroupMemberEnter(String groupID, ArrayList<TIMUserProfile> users);

        void onGroupMemberExit(String groupID, ArrayList<TIMUserProfile> users);

        void onGroupDestroyed(String groupID);

        void onForceOffline();
    }
}
