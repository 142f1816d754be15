/*
 * Handles the result of the recording permission request started from VideoChildFragment2. Only
 * when every requested permission is granted does it act: it opens the login route for a
 * logged-out user, or RecordingActivity otherwise.
 */
package com.dalterel.video.view.fragment;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermission;
import com.dalterel.video.view.activity.RecordingActivity;

import java.util.List;

class RecordPermissionCallback implements OnPermission {
    final VideoChildFragment2 fragment;

    RecordPermissionCallback(VideoChildFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        if (all) {
            if (!fragment.userManager.isLoggedIn()) {
                ARouter.getInstance().build("/app/login").navigation();
            } else {
                fragment.startActivity(new Intent(fragment.getContext(), RecordingActivity.class));
            }
        }
    }

    /**
     * Denied permissions leave the user on the current page.
     */
    @Override
    public void noPermission(List<String> denied, boolean never) {
    }
};
