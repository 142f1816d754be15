/*
 * Starts camera capture on the activity only when all requested permissions are granted. A partial
 * grant, where all is false, is ignored.
 */
package com.dalterel.video.view.activity;

import com.hjq.permissions.OnPermission;

import java.util.List;

class TakePhotoPermissionListener implements OnPermission {

    final MyTakePhotoActivity activity;

    TakePhotoPermissionListener(MyTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        if (all) {
            activity.pickFromCamera();
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {

    }
}
