/*
 * Bound service that downloads an APK over HTTP into a fixed folder on external storage. It
 * reports progress, completion and failure to a single DownloadListener. Clients reach it
 * in-process through LocalBinder, set the listener, then call downloadApk. The file name is chosen
 * once, when the service is created, so every download by one instance writes to the same file.
 */
package com.dalterel.shop.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zhy.http.okhttp.callback.FileCallBack;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.Call;

public class VersionUpdateService extends Service{

    private String apkName;
    private DownloadListener listener;
    /**
     * Absolute path of the most recent completed download, set in onResponse.
     */
    private String apkPath;
    private LocalBinder binder = new LocalBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
    /**
     * Runs before onBind hands out the binder, so apkName is already set when a client can call
     * downloadApk.
     */
    @Override
    public void onCreate() {
        //用当前时间给取得的Apk安装包命名，即apk名称
        apkName = System.currentTimeMillis()+".apk";
        //取得Apk安装包的路径
        String saveFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xiaomitaoApk";
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    public class LocalBinder extends Binder {
        /**
         * Returns the service instance itself, so clients call its methods directly rather than
         * through IPC.
         */
        public VersionUpdateService getService(){ return VersionUpdateService.this; }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /** * 设置下载监听器 */
    public void setDownloadListener(DownloadListener listener){
        this.listener = listener;
    }
    /**
     * 下载APK文件
     */
    public void downloadApk(String url) {
        // The request runs asynchronously, and FileCallBack writes the body as apkName inside the
        // xiaomitaoApk folder under the external storage root. The listener must be set first,
        // because every callback below calls it without a check.
        OkHttpUtils.get().url(url).build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/xiaomitaoApk", apkName) {
            @Override
            public void onResponse(File response, int id) {
                //文件下载完成调用函数，参数是下载文件的对象
                apkPath=response.getAbsolutePath();
                listener.onSuccess(response.getAbsolutePath());
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // Progress is scaled by 100 and truncated, so 0.4 gives 40, which is reported,
                // while 0.437 gives 43, which the next check skips.
                int percent=(int)(progress*100);
                // 每到整十的百分比才通知进度
                if(percent%10 == 0) {
                    listener.onProgress(percent);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                //文件下载失败会调用函数
                listener.error();
            }
        });
    }

    public interface DownloadListener{
        public void onSuccess(String path);
        public void onProgress(int percent);
        public void error();
    }
}
