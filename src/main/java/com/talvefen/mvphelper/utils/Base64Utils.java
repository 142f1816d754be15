/*
 * Turns either a file's bytes or a bitmap's JPEG encoding into a Base64 string using Android's
 * Base64.DEFAULT flags, which wrap the output into lines. Both methods stand alone, and on failure
 * each prints the stack trace and returns null.
 */
package com.talvefen.mvphelper.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class Base64Utils {

    /**
     * 从一个本地路径文件转成base64
     *
     * @param filePath
     * @return
     */
    public static String fileToBase64(String filePath) {
        // A null or empty path returns null before any file is opened.
        if (TextUtils.isEmpty(filePath)) return null;
        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);
            //byte数组
            byte[] bytes = new byte[in.available()];
            //将文件中的内容读取到字节数组中
            in.read(bytes);
            // The whole buffer, sized from available(), is encoded; if an IOException is thrown,
            // base64 stays null.
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

    /**
     * 从一个bitmap从转成base64
     *
     * @param bit
     * @return
     */
    public static String bitmapToBase64(Bitmap bit) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bit != null) {
                baos = new ByteArrayOutputStream();
                // Even at quality 100, JPEG has no alpha channel, so transparent pixels do not
                // survive.
                bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                // A ByteArrayOutputStream keeps its data after close, so reading the bytes here
                // still works; a null bitmap skips this block and returns null.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
