/*
 * Relays download events from the update service to status-bar notifications for an optional
 * update. It reaches the activity's shared update manager through the click listener that created
 * this callback. That manager must already be assigned, which the listener does before binding the
 * service.
 */
package com.dalterel.shop.module.mainact;

import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.R;
import com.dalterel.shop.service.VersionUpdateService;

import com.talvefen.mvphelper.utils.AppLog;

class CancelDownloadCallback implements VersionUpdateService.DownloadListener {
    final MainActivity.CancelUpdateClickListener owner;
    
    CancelDownloadCallback(MainActivity.CancelUpdateClickListener listener) {
        this.owner = listener;
    }
    
    @Override
    public void onProgress(int progress) {
        // Throttles notification updates to multiples of ten: progress 37 is skipped, while 0, 40
        // and 100 are shown.
        if (progress % 10 == 0) {
            owner.activity.mUpdateManager.showProgressNotification(owner.activity.getString(R.string.update_title), owner.activity.getString(R.string.update_title), progress);
        }
    }
    
    @Override
    public void error() {
        ToastUtil2.show(owner.activity, "下载失败");
        // The failure notification carries an empty path and progress 0, whereas onSuccess passes
        // the downloaded file path and 100.
        owner.activity.mUpdateManager.showCompleteNotification("", owner.activity.getString(R.string.update_error), owner.activity.getString(R.string.update_error), 0);
    }
    
    @Override
    public void onSuccess(String path) {
        AppLog.debug(path);
        owner.activity.mUpdateManager.showCompleteNotification(path, owner.activity.getString(R.string.update_done), owner.activity.getString(R.string.update_done), 100);
    }
}
