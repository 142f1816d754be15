/*
 * Receives the result of the cover upload started by ChooseGoodsActivity.uploadAndPublish. On
 * success it stores the remote file name in the activity and starts the video upload for the same
 * user, passing itself to VideoUploadCallback so the title, address and context carry on. A
 * failure is posted to the UI thread as CoverUploadFailedTask.
 */
package com.dalterel.video.view.activity;

import android.content.Context;

import com.dalterel.video.Utils.UploadUtils;
import com.dalterel.video.beans.AddrBeans;

class CoverUploadCallback implements UploadUtils.UploadListener{
    final ChooseGoodsActivity activity;
    final Context context;
    final String videoPath;
    final String title;
    final AddrBeans beans;

    CoverUploadCallback(ChooseGoodsActivity activity, Context context, String videoPath, String title, AddrBeans beans) {
        this.activity = activity;
        this.context = context;
        this.videoPath = videoPath;
        this.title = title;
        this.beans = beans;
    }

    @Override
    public void onSuccess(String bucket, String remoteFile) {
        // 封面上传成功后再上传视频
        activity.coverUrl = remoteFile;
        // coverUrl is set before this call because VideoUploadCallback reads it when publishing.
        UploadUtils.getInstance().upload(context, videoPath, "video", activity.storeHolder.getUserId(), new VideoUploadCallback(this));
    }

    @Override
    public void onFail(String errorTips) {
        activity.runOnUiThread(new CoverUploadFailedTask(this));
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }
}
