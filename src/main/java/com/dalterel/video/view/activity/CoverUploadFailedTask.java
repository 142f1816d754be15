/*
 * Runs on the UI thread after a failed cover upload, closing the activity's loading dialog and
 * showing a failure toast with the callback's context.
 */
package com.dalterel.video.view.activity;

import android.widget.Toast;

class CoverUploadFailedTask implements Runnable{
    final CoverUploadCallback coverUploadCallback;

    CoverUploadFailedTask(CoverUploadCallback coverUploadCallback) {
        this.coverUploadCallback = coverUploadCallback;
    }

    @Override
    public void run() {
        coverUploadCallback.activity.loadingDialog.dismiss();
        Toast.makeText(coverUploadCallback.context, "上传失败", Toast.LENGTH_SHORT).show();
    }
}
