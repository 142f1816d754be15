/*
 * Runs on the UI thread after a failed video upload, reaching the activity through the cover
 * callback to dismiss the loading dialog, then showing a failure toast.
 */
package com.dalterel.video.view.activity;

import android.widget.Toast;

class VideoUploadFailedTask implements Runnable{
    final VideoUploadCallback videoUploadCallback;

    VideoUploadFailedTask(VideoUploadCallback videoUploadCallback) {
        this.videoUploadCallback = videoUploadCallback;
    }

    @Override
    public void run() {
        videoUploadCallback.coverUploadCallback.activity.loadingDialog.dismiss();
        Toast.makeText(videoUploadCallback.coverUploadCallback.context, "上传失败", Toast.LENGTH_SHORT).show();
    }
}
