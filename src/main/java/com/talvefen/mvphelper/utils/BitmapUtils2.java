/*
 * Decodes bitmaps from files or streams, and shrinks a bitmap until its JPEG encoding fits a byte
 * limit before writing it to a file. compressAndSave lowers the JPEG quality in steps of five and
 * decodes the result again. It then saves that bitmap in the requested format at the quality it
 * settled on.
 */
package com.talvefen.mvphelper.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils2 {

    public static Bitmap decodeFile(File file) {

        if (file == null) return null;
        BufferedInputStream bufferedInputStream = null;
        Bitmap bitmap = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            // Returns null when the file is missing or its data cannot be decoded; the stream is
            // closed in finally either way.
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(bufferedInputStream);
        }
        return bitmap;
    }

    private static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }


    /**
     * Returns null for an empty source, a non-positive limit or when no quality fits. Returns
     * false when the re-decoded bitmap is empty or destFile fails FileUtils.isFileWritable.
     * Otherwise it returns the result of the final compress.
     */
    public static Boolean compressAndSave(Bitmap srcSrc, long maxByteSize, boolean recycle, File destFile, Bitmap.CompressFormat format) {

        if (isEmptyBitmap(srcSrc) || maxByteSize <= 0) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        srcSrc.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        //循环判断如果压缩后图片是否大于设置大小
        while (baos.toByteArray().length > maxByteSize && quality >= 0) {
            //清除baos
            baos.reset();

            // Quality runs 100, 95, ..., 0; if even quality 0 is over the limit, the next step
            // makes it -5 and the loop breaks.
            quality -= 5;
            //质量不能小于0
            if (quality < 0) break;
            srcSrc.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        if (quality < 0) return null;

        //存储压缩后的ByteArray
        byte[] bytes = baos.toByteArray();
        //释放原图
        if (recycle && !srcSrc.isRecycled()) srcSrc.recycle();
        //字节数组解析Bitmap
        Bitmap ret = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        if (isEmptyBitmap(ret) || !FileUtils.isFileWritable(destFile)) return false;
        System.out.println(ret.getWidth() + ", " + ret.getHeight());
        BufferedOutputStream bos = null;
        boolean compressSuccess = false;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            // format decides the file's encoding, but quality is the one found for JPEG: if 90 was
            // too large and 85 fits, 85 is used.
            compressSuccess = ret.compress(format, quality, bos);
            if (recycle && !ret.isRecycled()) ret.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(bos);
        }
        return compressSuccess;
    }

    public static Bitmap decodeStream(InputStream inputStream) {
        // The stream is not closed here, so the caller remains responsible for it.
        return inputStream == null ? null : BitmapFactory.decodeStream(inputStream);
    }
}
