// Stand-in for the JPush client SDK cn.jpush.android.api.JPushInterface: the broadcast actions and extras
// the push receivers read, init and the alias operations. The SDK registers with the JPush servers, which
// this machine cannot reach, so, as the SDK does offline, init registers nothing and no registration id
// arrives; an alias operation is answered to the app's JPushMessageReceivers as the SDK answers it
// offline: 6001 (an empty alias) or 6002 (timed out). Notifications: cn.jpush.android.service.JNotifyActivity.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";

    /** Error codes of the SDK: an invalid (empty) setting, and an operation that timed out. */
    static final int ERROR_INVALID = 6001;
    static final int ERROR_TIMEOUT = 6002;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        answerAlias(context, sequence, alias, TextUtils.isEmpty(alias) ? ERROR_INVALID : ERROR_TIMEOUT);
    }

    public static void deleteAlias(Context context, int sequence) {
        answerAlias(context, sequence, null, ERROR_TIMEOUT);
    }

    public static void getAlias(Context context, int sequence) {
        answerAlias(context, sequence, null, ERROR_TIMEOUT);
    }

    /** Tells the app's JPushMessageReceivers the outcome of an alias operation. */
    private static void answerAlias(Context context, int sequence, String alias, int errorCode) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, "alias")
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, new JPushMessage(alias, null, errorCode, sequence));
        context.sendBroadcast(intent);
    }
}
