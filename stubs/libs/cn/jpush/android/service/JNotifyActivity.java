// Stand-in for the JPush client SDK's cn.jpush.android.service.JNotifyActivity, the SDK's window-less
// activity a push passes through. A push that arrives (handed in as an intent with the JPush extras, as the
// SDK's channel would hand it over: a notification has an alert, a custom message has a message) is, as the
// SDK does, shown as a notification and told to the app's receivers (NOTIFICATION_RECEIVED, or
// MESSAGE_RECEIVED for a custom message, which shows nothing). The notification's tap comes back here with
// NOTIFICATION_OPENED, which is told to the app's receivers with the push's extras.
package cn.jpush.android.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

public class JNotifyActivity extends Activity {
    static final String CHANNEL = "JPush";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(extras.getInt(EXTRA_NOTIFICATION_ID));
            tell(JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
        } else if (!TextUtils.isEmpty(extras.getString(JPushInterface.EXTRA_ALERT))) {
            notify(extras);
            tell(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extras);
        } else if (extras.getString(JPushInterface.EXTRA_MESSAGE) != null) {
            tell(JPushInterface.ACTION_MESSAGE_RECEIVED, extras);
        }
        finish();
    }

    /** Shows the push as the SDK does: its title (else the app's name) and alert; a tap opens it. */
    private void notify(Bundle extras) {
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        extras.putInt(EXTRA_NOTIFICATION_ID, id);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        String title = extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Intent open = new Intent(this, JNotifyActivity.class).setAction(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int icon = getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(TextUtils.isEmpty(title) ? getApplicationInfo().loadLabel(getPackageManager()) : title)
                .setContentText(extras.getString(JPushInterface.EXTRA_ALERT))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
    }

    /** Broadcasts the push to the app's receivers of that action. */
    private void tell(String action, Bundle extras) {
        sendBroadcast(new Intent(action).addCategory(getPackageName()).setPackage(getPackageName()).putExtras(extras));
    }
}
