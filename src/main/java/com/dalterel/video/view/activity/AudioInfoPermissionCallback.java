/*
 * Handles the result of a permission request: once every requested permission is granted, it opens
 * a single-image picker on the given activity, and the picked image returns under request code
 * 1001.
 */
package com.dalterel.video.view.activity;

import com.hjq.permissions.OnPermission;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.util.List;

/**
 * 权限回调：全部授权后打开图片选择
 */

class AudioInfoPermissionCallback implements OnPermission {
    final AudioInfoActivity activity;

    AudioInfoPermissionCallback(AudioInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        // The picker opens only when all is true; a partial grant leaves the screen unchanged.
        if (all) {
            //跳转到选择图片，结果以请求码 1001 返回
            SelectionCreator selector = Matisse.from(activity).choose(MimeType.ofImage(), false);
            // Limits the picker to one image of the image type only, with images loaded through
            // Glide.
            selector.maxSelectable(1);
            selector.showSingleMediaType(true);
            selector.imageEngine(new GlideEngine());
            selector.forResult(1001);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean never) {
    }
}
