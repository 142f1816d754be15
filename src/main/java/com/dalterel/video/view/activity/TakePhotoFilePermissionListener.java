/*
 * Opens the gallery picker only when every requested permission is granted, passing the activity's
 * crop flag as it stands at grant time. A partial grant does nothing.
 */
package com.dalterel.video.view.activity;

import com.hjq.permissions.OnPermission;

import java.util.List;

class TakePhotoFilePermissionListener implements OnPermission {

    final MyTakePhotoActivity activity;

    TakePhotoFilePermissionListener(MyTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        if (all) {
            MyTakePhotoActivity activity = this.activity;
            activity.pickFromGallery(activity.crop);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {

    }
}
