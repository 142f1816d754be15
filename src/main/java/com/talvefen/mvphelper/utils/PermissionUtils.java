/*
 * Collects runtime permissions for an Activity and asks the system only for those not yet granted.
 * Calls chain from with through addPermission to requestPermissions. The user's answer arrives
 * later in the Activity's onRequestPermissionsResult with request code 1.
 */
package com.talvefen.mvphelper.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public static PermissionRequest with(Activity activity) {

        return new PermissionRequest(activity);
    }

    /**
     *
     * <pre>PermissionUtils.with(this)
     *          .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
     *          .addPermission(Manifest.permission.READ_PHONE_STATE)
     *          .addPermission(Manifest.permission.CAMERA)
     *          .requestPermissions();</pre>
     */
    public static class PermissionRequest {
        private Activity activity;
        private List<String> permissions;


        public PermissionRequest(@NonNull Activity activity) {
            this.activity = activity;
            permissions = new ArrayList<>();
        }

        public PermissionRequest addPermission(@NonNull String permission) {
            // Duplicates are ignored, so a permission added twice is requested once.
            if (!permissions.contains(permission)) {
                permissions.add(permission);
            }
            return this;
        }

        public List<String> requestPermissions() {
            List<String> deniedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            // When every permission is already granted, no request is made and the returned list
            // is empty.
            if (deniedPermissions.size() > 0) {
                String[] perms = deniedPermissions.toArray(new String[deniedPermissions.size()]);
                ActivityCompat.requestPermissions(activity, perms, 1);
            }
            // The list shows which permissions were missing before the user answers, not what the
            // user chose.
            return deniedPermissions;
        }
    }
}
