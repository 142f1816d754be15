/*
 * IntentService that initializes the Tencent X5 browser core on its worker thread. On Android 8.0
 * and later, onCreate first creates a notification channel and calls startForeground with a
 * notification. onHandleIntent then runs initX5, which above Android 5.1 turns off the dexloader
 * service setting. It then calls QbSdk.initX5Environment with a callback that only prints whether
 * the view loaded.
 */
package com.dalterel.shop.web.service;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.sobot.chat.R;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class X5InitService extends IntentService {
    public X5InitService() {
        // IntentService requires a worker thread name; an empty one is passed.
        super("");
    }

    public void initX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean loaded) {
                System.out.println(" onViewInitFinished is " + loaded);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        // True from API 23 upward; the setting must be applied before initX5Environment runs
        // below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_dexloader_service", false);
            QbSdk.initTbsSettings(map);
        }
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A foreground notification on API 26 and later needs an existing channel, so the channel
        // is created before the builder uses its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0适配后台通知
            String channelId = "init_X5";
            String channelName = "后台通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            createNotificationChannel(channelId, channelName, importance);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            // app_name comes from the com.sobot.chat R class imported above.
            builder.setContentTitle(getResources().getString(R.string.app_name));
            builder.setContentText("后台初始化浏览器");
            // startForeground needs a nonzero id; 1 is used.
            startForeground(1, builder.build());
        }
    }

    /**
     * 创建通知通道
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }


    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Runs once per delivered intent, so each start of the service calls initX5 again.
        initX5();

    }
}
