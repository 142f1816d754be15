/*
 * Abstract base activity that lets the user get an image through the TakePhoto library, either by
 * shooting a photo or by picking one from the gallery. onCreate sets up TakePhoto with saved state
 * and compression, then opens a bottom dialog with the two choices. Each choice first checks
 * storage permissions and asks for them through XXPermissions if they are missing. TakePhoto's
 * success, failure and cancel callbacks are passed on to abstract hooks, along with the crop flag
 * and pickType (1 for camera, 2 for gallery, 0 before any choice). Runtime permission results go
 * back into PermissionManager together with the InvokeParam that invoke() saved.
 */
package com.dalterel.video.view.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.dalterel.video.R;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.dialog.BottomDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MyTakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = TakePhotoActivity.class.getName();
    /**
     * Built lazily by getTakePhoto, so any caller, including onCreate, gets the same proxied
     * instance.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call that is waiting on a runtime permission, so that onRequestPermissionsResult
     * can resume it.
     */
    private InvokeParam invokeParam;
    private Dialog pickDialog;
    boolean crop;
    /**
     * Set when a dialog item is tapped and reported back to the subclass with each result, so the
     * subclass can tell a camera result from a gallery result.
     */
    private int pickType;

    /**
     * Builds the dialog once, then reuses the same instance each time it is shown.
     */
    private void showPickDialog() {
        if (pickDialog == null) {
            BottomDialog.Builder builder = new BottomDialog.Builder(this);
            builder.addItem("拍照", view -> {
                pickType = 1;
                // With both storage permissions already granted the capture starts at once;
                // otherwise the listener object gets the outcome of the permission request.
                if (XXPermissions.isHasPermission(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                    pickFromCamera();
                } else {
                    XXPermissions.with(this)
                            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new TakePhotoPermissionListener(MyTakePhotoActivity.this));
                }
            });
            builder.addItem("相册", view -> {
                pickType = 2;
                if (XXPermissions.isHasPermission(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                    // The gallery branch passes the current crop flag, although pickFromGallery
                    // does not use its argument.
                    pickFromGallery(crop);
                } else {
                    XXPermissions.with(this)
                            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new TakePhotoFilePermissionListener(MyTakePhotoActivity.this));
                }
            });
            builder.setCancelable(true);
            builder.setCancelText("取消");
            pickDialog = builder.build();
        }
        pickDialog.show();
    }

    private void configCompress() {
        // 500 * 1024 = 512000 is passed as the maximum size and 3000 as the maximum pixel
        // dimension, both to TakePhoto's CompressConfig.
        int maxSize = 500 * 1024;
        int width = 3000;
        CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width).create();
        getTakePhoto().onEnableCompress(config, false);
    }

    /**
     * 拍照
     */
    final void pickFromCamera() {
        // The capture output goes to a new MediaStore entry, so the camera writes straight into
        // the media library.
        Uri imageUri = createImageUri(this);
        getTakePhoto().onPickFromCapture(imageUri);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // TakePhotoImpl is wrapped in a proxy bound to this activity, which is also the
            // InvokeListener, so TakePhoto calls go through invoke() for a permission check.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto checks the permissions that the proxied method needs. With a WAIT result the
        // request is still pending, so the parameters are kept until onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its state from the bundle before compression is set up and the dialog
        // opens, so a recreated activity continues any pending pick.
        getTakePhoto().onCreate(savedInstanceState);
        configCompress();
        showPickDialog();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Converts the raw grant results into a permission type and lets PermissionManager either
        // resume the saved invokeParam or report the denial back to this activity.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state into the same bundle that onCreate later passes back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
        onTakeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
        handleTakeFail(result, msg, crop, pickType);
    }

    @Override
    public void takeSuccess(TResult result) {
        // getImage() is dereferenced directly, so the result is expected to always carry an image.
        Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
        handleTakeSuccess(result, crop, pickType);
    }


    /**
     * 从相册选取图片
     */
    public void pickFromGallery(boolean crop) {
        getTakePhoto().onPickFromGallery();
    }

    /**
     * Builds a MediaStore entry named after the current time in yyyyMMdd_HHmmss form, with the
     * same millisecond value stored as DATE_TAKEN and a JPEG MIME type. The entry goes into
     * external storage when it is mounted and into internal storage otherwise.
     */
    public Uri createImageUri(Context mContext) {
        String status = Environment.getExternalStorageState();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();//生成图片时间
        String imageName = simpleDateFormat.format(new Date(time));
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
        //判断是否是有外部存储空间
        Uri uri;
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri = mContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        Log.i("", "生成的照片输出路径：" + uri.toString());
        return uri;
    }

    /**
     * 获取图片成功
     *
     * @param result
     * @param fromCrop
     * @param pickType
     */
    protected abstract void handleTakeSuccess(TResult result, boolean fromCrop, int pickType);

    /**
     * 获取图片失败
     *
     * @param result
     * @param msg
     * @param fromCrop
     * @param pickType
     */
    protected abstract void handleTakeFail(TResult result, String msg, boolean fromCrop, int pickType);

    /**
     * 取消
     */
    protected abstract void onTakeCancel();
}
