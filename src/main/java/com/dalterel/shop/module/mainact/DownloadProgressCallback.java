/*
 * Drives the blocking progress dialog of a forced update. Each progress value moves the bar and
 * its caption. A failure shows a toast and closes the dialog, and a success first launches the
 * install intent built by the activity's update manager and then closes the dialog.
 */
package com.dalterel.shop.module.mainact;

import android.widget.ProgressBar;

import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogDown;
import com.dalterel.shop.service.VersionUpdateService;

import com.talvefen.mvphelper.utils.AppLog;

class DownloadProgressCallback implements VersionUpdateService.DownloadListener {
    final ZxxDialogDown dialog;
    final ProgressBar progressBar;
    final MainActivity.ForceUpdateClickListener outer;
    
    DownloadProgressCallback(MainActivity.ForceUpdateClickListener listener, ZxxDialogDown dialog, ProgressBar progressBar) {
        this.outer = listener;
        this.dialog = dialog;
        this.progressBar = progressBar;
    }
    
    @Override
    public void onProgress(int progress) {
        AppLog.debug(progress);
        progressBar.setProgress(progress);
        // The caption assumes a 0–100 scale, matching the bar's max set by the force-update
        // listener; progress 45 reads "45/100".
        dialog.getProgressText().setText(progress + "/100");
    }
    
    @Override
    public void error() {
        ToastUtil2.show(outer.activity, "下载失败");
        dialog.dismiss();
    }
    
    @Override
    public void onSuccess(String path) {
        AppLog.debug(path);
        outer.activity.startActivity(outer.activity.mUpdateManager.buildInstallIntent(path));
        dialog.dismiss();
    }
}
