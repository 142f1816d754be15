/*
 * Coordinates an APK update: it binds to VersionUpdateService, starts its download, and posts
 * progress and completion notifications that lead to the package installer. Callers must call
 * bindService and wait for the ConnectCallback before startDownload, because only the connection
 * fills in the service reference. They must also call initNotificationManager before either
 * notification method. Both notification methods post under id 0 on the same channel, so the
 * completion notice replaces the progress one.
 */
package com.dalterel.shop.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.jph.takephoto.R;

import java.io.File;

/**
 * 更新管理器
 */
public class UpdateManager {
    private Context context;
    private UpdateServiceConnection connection;
    /**
     * Null until onServiceConnected runs; every download request goes through this reference.
     */
    private VersionUpdateService service;
    private NotificationManager notificationManager;
    private Notification notification;

    public UpdateManager(Context context){
        this.context = context;
        connection = new UpdateServiceConnection();
    }
    /** * 开始下载更新 */
    public void startDownload(String url){
        // Throws NullPointerException if called before the binding has connected, since service is
        // still null then.
        service.downloadApk(url);
    }

    public VersionUpdateService getService(){
        return service;
    }
    /** * 初始化通知管理器 */
    public void initNotificationManager(){
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    /** * 安装APK文件 */
    private PendingIntent launchInstall(String apkPath){
        Intent localIntent = buildInstallIntent(apkPath);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent,
        // updating it with the new intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,localIntent,PendingIntent.FLAG_UPDATE_CURRENT );
        // Besides returning the PendingIntent for the notification, the same intent is started at
        // once, so reaching this method opens the installer immediately.
        context.startActivity(localIntent);
        return pendingIntent;
    }
    /**
     * 绑定更新服务
     */
    public void bindService(){
        Intent intent = new Intent(context, VersionUpdateService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the result arrives later,
        // asynchronously, in UpdateServiceConnection.
        context.bindService(intent,connection, Context.BIND_AUTO_CREATE);
    }

    public UpdateServiceConnection getConnection() {
        return connection;
    }

    public class UpdateServiceConnection implements ServiceConnection {
        /**
         * Must be set through setConnectCallback before the binding completes, because
         * onServiceConnected invokes it without a null check.
         */
        private UpdateManager.ConnectCallback callback;

        public void setConnectCallback(ConnectCallback callback){
            this.callback=callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for in-process binding, where the binder is the service's own
            // LocalBinder.
            UpdateManager.this.service = ((VersionUpdateService.LocalBinder)service).getService();
            callback.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * 显示进度通知
     */
    public void showProgressNotification(String title,String text,float percent){
        final String id="update_version";
        // From Android O on, a notification must name an existing channel, so the channel is
        // created before the builder is used.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            CharSequence name="更新版本";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            createNotificationChannel(id, (String) name,importance);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,id);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher));
        builder.setTicker(context.getString(com.sobot.chat.R.string.app_name));
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        // Values in (0, 100] draw a determinate bar out of 100, so 37.8 draws 37. Zero, negative
        // values and values above 100 pass max 0, which shows no bar.
        if (percent > 0 && percent <= 100) {
            builder.setProgress(100, (int) percent, false);
        }else{
            builder.setProgress(0, 0, false);
        }
        builder.setContentTitle(title);
        // The text is the truncated percent, so 99.9 shows "99%"; anything from 100 up shows
        // "100%".
        builder.setContentText(percent < 100 ? (int) percent + "%" : "100%");
        notification = builder.build();
        notificationManager.notify(0,notification);
    }

    /** * 显示完成通知 */
    public void showCompleteNotification(String apkPath,String title,String text,float percent){
        final String id="update_version";
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            CharSequence name="更新版本";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            createNotificationChannel(id, (String) name,importance);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,id);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher));
        builder.setTicker(context.getString(com.sobot.chat.R.string.app_name));
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(title);
        // Only a finished download (percent of at least 100) gets the installer intent, and
        // building it through launchInstall also opens the installer right away. Otherwise tapping
        // fires a PendingIntent over an empty Intent.
        builder.setContentIntent(percent>=100 ? launchInstall(apkPath) : PendingIntent.getActivity(context,0,new Intent(),PendingIntent.FLAG_UPDATE_CURRENT));
        notification = builder.build();
        notificationManager.notify(0,notification);
    }

    public Intent buildInstallIntent(String apkPath){
        File file = new File(apkPath);
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 24 and later need a FileProvider content URI, because file URIs cannot be passed to
        // another app there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, "com.dalterel.shop.fileprovider", file);
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置intent的数据类型是应用程序application
            it.setDataAndType(apkUri,"application/vnd.android.package-archive");
        } else {
            it.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        return  it;
    }
    /**
     * 创建通知通道
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId,String name,int importance){
        NotificationChannel channel = new NotificationChannel(channelId,name,importance);
        notificationManager.createNotificationChannel(channel);
    }

    public interface ConnectCallback{
        void connect();
    }
}
