/*
 * Turns an image loaded by Glide into a circle cut from the centre of the shorter side, with an
 * optional border ring drawn on top. The border width is given in dp and turned into pixels once
 * in the constructor; that pixel width both shrinks the crop and insets the ring. The output size
 * follows the source, not outWidth or outHeight.
 */
package com.dalterel.shop.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideCircleTransform extends BitmapTransformation {
    private Paint borderPaint;
    private float strokeWidth;

    public GlideCircleTransform(Context context) {
        super();
    }

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        super();
        // At density 3, a border width of 2 gives 6 px.
        strokeWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return transformCircle(bitmapPool, toTransform);
    }

    private Bitmap transformCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A 300x400 source with a 6 px stroke gives size 297; with no border strokeWidth is 0 and
        // size is simply the shorter side.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (strokeWidth / 2));
        // These offsets centre the square: x = (300 - 297) / 2 = 1, y = (400 - 297) / 2 = 51.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2.0f;
        canvas.drawCircle(r, r, r, paint);
        if (borderPaint != null) {
            // A stroke is centred on its path, so insetting by half its width keeps the whole ring
            // inside the bitmap.
            float borderRadius = r - strokeWidth / 2;
            canvas.drawCircle(r, r, borderRadius, borderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Width and colour go into the key so images with different borders are cached apart;
        // borderless instances write 0.0 and 0.
        messageDigest.update(("GlideCircleTransform" + strokeWidth + "_" + (borderPaint == null ? 0 : borderPaint.getColor())).getBytes());
    }
}
