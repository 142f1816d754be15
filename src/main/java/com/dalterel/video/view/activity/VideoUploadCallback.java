/*
 * Handles the second upload of the chain. On success it stores the video's remote name and asks
 * the presenter to publish the title, the selected goods id as text, both remote names and the
 * address; the result comes back through onFabu. Failures are posted to the UI thread as
 * VideoUploadFailedTask.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.Utils.UploadUtils;

class VideoUploadCallback implements UploadUtils.UploadListener{
    final CoverUploadCallback coverUploadCallback;

    VideoUploadCallback(CoverUploadCallback coverUploadCallback) {
        this.coverUploadCallback = coverUploadCallback;
    }

    @Override
    public void onSuccess(String bucket, String remoteFile) {
        coverUploadCallback.activity.videoUrl = remoteFile;
        coverUploadCallback.activity.presenter.publishGoods(coverUploadCallback.title, coverUploadCallback.activity.selectedGoods.getGoods_id()+"", coverUploadCallback.activity.coverUrl,
                coverUploadCallback.activity.videoUrl, coverUploadCallback.beans);
    }

    @Override
    public void onFail(String errorTips) {
        coverUploadCallback.activity.runOnUiThread(new VideoUploadFailedTask(this));
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {

    }
}
