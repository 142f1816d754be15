package com.talvefen.mvphelper.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmaps to bytes (PNG, e.g. a share's thumbnail) and to Base64 text (JPEG, for upload). The byte
 * methods are one thing under several names.
 */
public class BitmapUtils {

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    public static byte[] compressToByteArray(Bitmap bitmap, boolean needRecycle) {
        return bmpToByteArray(bitmap, needRecycle);
    }

    public static byte[] compressToBytes(Bitmap bitmap, boolean needRecycle) {
        return bmpToByteArray(bitmap, needRecycle);
    }

    public static byte[] toByteArray(Bitmap bitmap, boolean needRecycle) {
        return bmpToByteArray(bitmap, needRecycle);
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        return bmpToByteArray(bitmap, needRecycle);
    }

    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT);
    }
}
