/*
 * Glide transformation that hands the bitmap to FastBlur with the radius and a target size shrunk
 * by the sampling factor. The disk cache key includes both settings.
 */
package com.talvefen.mvphelper.widght;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.talvefen.mvphelper.utils.FastBlur;

import java.security.MessageDigest;

/**
 * Glide transform that blurs the image with the radius given, at 1/sampling of its size.
 */
public class BlurTransform extends BitmapTransformation {

    private final int radius;
    private final int sampling;

    public BlurTransform(int radius, int sampling) {
        this.radius = radius;
        // Clamped to at least 1 so the division below can't be by zero; sampling 4 on a 400x300
        // image asks for 100x75.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return FastBlur.getInstance().blur(null, toTransform, radius,
                toTransform.getWidth() / sampling, toTransform.getHeight() / sampling);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurTransform" + radius + "_" + sampling).getBytes());
    }
}
