// Stand-in for TakePhoto 4.x com.jph.takephoto.permission.PermissionManager: the camera and storage
// permissions that picking and capturing need, asked for and answered.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jph.takephoto.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionManager {
    public enum TPermissionType { GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED }

    public static final int PERMISSION_REQUEST_TAKE_PHOTO = 2000;
    private static final List<String> METHODS_NEEDING_PERMISSION = Arrays.asList("onPickFromCapture", "onPickFromGallery");

    /** GRANTED when the call may go on, WAIT when the permissions it needs are being asked for. */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        if (!METHODS_NEEDING_PERMISSION.contains(name)) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        boolean storage = granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean camera = !"onPickFromCapture".equals(name) || granted(activity, Manifest.permission.CAMERA);
        if (storage && camera) {
            return TPermissionType.GRANTED;
        }
        List<String> missing = new ArrayList<>();
        if (!storage) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!camera) {
            missing.add(Manifest.permission.CAMERA);
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_TAKE_PHOTO);
        return TPermissionType.WAIT;
    }

    private static boolean granted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_TAKE_PHOTO) {
            return TPermissionType.WAIT;
        }
        boolean camera = true;
        boolean storage = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (Manifest.permission.CAMERA.equals(permissions[i])) {
                    camera = false;
                } else {
                    storage = false;
                }
            }
        }
        if (camera && storage) {
            return TPermissionType.GRANTED;
        }
        if (!camera && !storage) {
            return TPermissionType.DENIED;
        }
        return camera ? TPermissionType.ONLY_STORAGE_DENIED : TPermissionType.ONLY_CAMERA_DENIED;
    }

    /** Goes on with the held call once granted, else tells the listener why it failed. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        String tip = null;
        switch (type) {
            case GRANTED:
                try {
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (Exception e) {
                    listener.takeFail(null, activity.getString(R.string.tip_permission_camera_storage));
                }
                return;
            case DENIED:
                tip = activity.getString(R.string.tip_permission_camera_storage);
                break;
            case ONLY_CAMERA_DENIED:
                tip = activity.getString(R.string.tip_permission_camera);
                break;
            case ONLY_STORAGE_DENIED:
                tip = activity.getString(R.string.tip_permission_storage);
                break;
            default:
                return;
        }
        // Only the listener gets the tip in this stub, while TakePhoto also shows it to the user
        // in a Toast.
        listener.takeFail(null, tip);
    }
}
