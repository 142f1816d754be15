package com.dalterel.shop.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.talvefen.mvphelper.utils.AppLog;

/**
 * Runs the push alias operations the screens ask for (after login the alias is set to the user number,
 * on logout it is deleted) and hears their results from MyJPushMessageReceiver. Actions as the push
 * SDK numbers them: 2 set, 3 delete, 5 get. handleAction and dispatch are one thing under two names.
 */
public class JPushResultDispatcher {

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_GET = 5;

    private static final JPushResultDispatcher INSTANCE = new JPushResultDispatcher();

    public static JPushResultDispatcher getInstance() {
        return INSTANCE;
    }

    /** What to do: an action on the alias (aliasAction/enabled) with the alias given. */
    public static class PushOptions {
        private String alias;
        private boolean aliasAction;
        private int action;

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            this.aliasAction = aliasAction;
        }

        public void setEnabled(boolean enabled) {
            setAliasAction(enabled);
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setType(int type) {
            setAction(type);
        }
    }

    public void handleAction(Context context, int sequence, PushOptions options) {
        if (options == null || !options.aliasAction) {
            return;
        }
        switch (options.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context.getApplicationContext(), sequence, options.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context.getApplicationContext(), sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAlias(context.getApplicationContext(), sequence);
                break;
            default:
                break;
        }
    }

    public void dispatch(Context context, int sequence, PushOptions options) {
        handleAction(context, sequence, options);
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        log("alias", message);
    }

    public void handleTagResult(Context context, JPushMessage message) {
        log("tags", message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        log("tag check", message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        log("mobile number", message);
    }

    /** Error code 0 is success. */
    private void log(String what, JPushMessage message) {
        AppLog.log("push " + what + " #" + message.getSequence() + (message.getErrorCode() == 0 ? " done: " + message.getAlias()
                : " failed, error " + message.getErrorCode()));
    }
}
