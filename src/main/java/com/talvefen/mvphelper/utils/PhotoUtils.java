/*
 * Static helpers that start the camera, the gallery picker and the system crop screen, from either
 * an Activity or a Fragment. The uris they create are kept in shared static fields. A caller
 * therefore reads cameraUri or cropUri in onActivityResult, and each new camera or crop call
 * overwrites them. Every camera shot goes to the same photo.jpg, while each crop gets its own
 * timestamped file. The remaining helpers turn a result uri into a path through UriUtil, or into a
 * decoded Bitmap.
 */
package com.talvefen.mvphelper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Taking a picture, picking one from the gallery and cropping it. The results come back to the screen's
 * onActivityResult with the request codes 5001 (camera), 5002 (gallery) and 5003 (crop); the camera's
 * picture is at cameraUri (also photoUri and imageUri), the crop's at cropUri.
 */
public class PhotoUtils {

    public static final int CAMERA = 5001;
    public static final int ALBUM = 5002;
    public static final int CROP = 5003;
    public static final String IMAGE_SAVE_FILE_NAME = "photo.jpg";
    /**
     * Must match the FileProvider authority declared for the app, or getUriForFile fails.
     */
    private static final String AUTHORITY = "com.dalterel.shop.fileprovider";

    /**
     * Null until the first camera call; it is shared by every screen in the process.
     */
    public static Uri cameraUri;
    public static Uri photoUri;
    public static Uri imageUri;
    /**
     * Set again by every crop call. A second crop started before the first result is read replaces
     * it.
     */
    public static Uri cropUri;

    public static File getPhotoFile(Context context, String name) {
        // The file is only named here; the camera app creates or overwrites it.
        return new File(FileUtils.createDir("photo"), name);
    }

    private static Intent cameraIntent(Context context) {
        File file = getPhotoFile(context, IMAGE_SAVE_FILE_NAME);
        // A content uri from FileProvider, so that the camera app can write to it with the grant
        // flags below.
        cameraUri = FileProvider.getUriForFile(context, AUTHORITY, file);
        photoUri = cameraUri;
        imageUri = cameraUri;
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private static Intent albumIntent() {
        // The picked picture comes back as the data uri of the result intent.
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }

    /** The system crop screen; outputX/Y 0 keeps the picture's size, aspect 0 crops freely. */
    private static Intent cropIntent(Context context, Uri uri, int outputX, int outputY, int aspectX, int aspectY) {
        // A plain file uri named crop_<millis>.jpg, so that successive crops do not overwrite each
        // other.
        cropUri = Uri.fromFile(getPhotoFile(context, "crop_" + System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("crop", "true")
                .putExtra("scale", true).putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Both sides must be positive. For example, cropPhoto(activity, uri) passes 0, 0, 1, 1,
        // which sets the aspect but not the output size.
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX).putExtra("aspectY", aspectY);
        }
        if (outputX > 0 && outputY > 0) {
            intent.putExtra("outputX", outputX).putExtra("outputY", outputY);
        }
        return intent;
    }

    public static void openCamera(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), CAMERA);
    }

    public static void openCamera(Fragment fragment) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), CAMERA);
    }

    public static void takePhoto(Activity activity) {
        openCamera(activity);
    }

    public static void takePhoto(Activity activity, int requestCode) {
        // The result arrives with the caller's code instead of CAMERA, but cameraUri is still set.
        activity.startActivityForResult(cameraIntent(activity), requestCode);
    }

    public static void openAlbum(Activity activity) {
        activity.startActivityForResult(albumIntent(), ALBUM);
    }

    public static void openAlbum(Fragment fragment) {
        // The result is delivered to this fragment's onActivityResult.
        fragment.startActivityForResult(albumIntent(), ALBUM);
    }

    public static void openGallery(Activity activity) {
        openAlbum(activity);
    }

    public static void cropImage(Activity activity, Uri uri) {
        // All zeros give a free aspect and keep the picture's own size.
        activity.startActivityForResult(cropIntent(activity, uri, 0, 0, 0, 0), CROP);
    }

    public static void cropImage(Fragment fragment, Uri uri) {
        fragment.startActivityForResult(cropIntent(fragment.requireContext(), uri, 0, 0, 0, 0), CROP);
    }

    public static void cropImage(Activity activity, Uri uri, int outputX, int outputY, int aspectX, int aspectY) {
        activity.startActivityForResult(cropIntent(activity, uri, outputX, outputY, aspectX, aspectY), CROP);
    }

    public static void cropImage(Fragment fragment, Uri uri, int outputX, int outputY, int aspectX, int aspectY) {
        fragment.startActivityForResult(cropIntent(fragment.requireContext(), uri, outputX, outputY, aspectX, aspectY), CROP);
    }

    public static void startCrop(Activity activity, Uri uri) {
        cropImage(activity, uri);
    }

    /** A square crop of the size given. */
    public static void cropPhoto(Activity activity, Uri uri, int width, int height) {
        // The size applies only when both values are positive; the aspect is always 1:1.
        cropImage(activity, uri, width, height, 1, 1);
    }

    public static void cropPhoto(Activity activity, Uri uri) {
        cropImage(activity, uri, 0, 0, 1, 1);
    }

    public static String getPath(Context context, Uri uri) {
        return UriUtil.getPath(context, uri);
    }

    public static String getFilePath(Context context, Uri uri) {
        return UriUtil.getPath(context, uri);
    }

    public static File getFileFromUri(Context context, Uri uri) {
        // UriUtil returns null for a null uri, and new File(null) then throws
        // NullPointerException.
        return new File(UriUtil.getPath(context, uri));
    }

    /** The picture at the uri, or null when it can't be read. */
    public static Bitmap decodeUri(Context context, Uri uri) {
        try {
            InputStream input = context.getContentResolver().openInputStream(uri);
            // decodeStream returns null when the content is not a decodable image.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            FileUtils.closeQuietly(input);
            return bitmap;
        } catch (FileNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static Bitmap getBitmap(Context context, Uri uri) {
        return decodeUri(context, uri);
    }
}
