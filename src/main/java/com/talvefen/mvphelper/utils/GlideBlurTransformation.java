/*
 * Blurs images loaded through Glide. CenterCrop first crops the source to the requested size, then
 * FastBlur receives the cropped bitmap. Every instance counts as the same transformation, so
 * equality, hash code and disk-cache key come only from the constant ID.
 */
package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class GlideBlurTransformation extends CenterCrop {

    private static final String ID = "com.talvefen.mvphelper.utils.GlideBlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private Context mContext;

    public GlideBlurTransformation(Context context) {
        this.mContext = context;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // The values after the bitmap are 25.0F and half of each output side, truncated: a 401x300
        // target passes 200 and 150.
        return FastBlur.getInstance().blur(mContext, bitmap, 25.0F, (int) (0.5 * outWidth), (int) (0.5 * outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // The context is not compared, which matches a cache key that leaves it out.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
