/*
 * Image view for one heart: it either shows a given drawable or builds a tinted heart by drawing a
 * heart bitmap centered over a border bitmap. The two source bitmaps, the Paint and the Canvas are
 * static and shared by all instances.
 */
package com.dalterel.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalterel.live.R;

@SuppressLint("AppCompatCustomView")
public class TCHeartView extends ImageView {
    private static final Paint sPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every createHeart call, so calls need to run one at a time.
     */
    private static final Canvas sCanvas = new Canvas();
    private static Bitmap sHeart;
    private static Bitmap sHeartBorder;
    private static int sHeartResId;
    private static int sHeartBorderResId;

    private int mHeartResId = R.drawable.heart0;
    private int mHeartBorderResId = R.drawable.heart1;

    /**
     * Returns null instead of throwing when memory runs out for the new bitmap.
     */
    private static Bitmap createBitmapSafely(int width, int height) {
        try {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decoded bitmaps are cached statically and decoded only when null or decoded from other ids.
     */
    public Bitmap createHeart(int color) {
        if (sHeart == null || sHeartResId != mHeartResId) {
            sHeart = BitmapFactory.decodeResource(getResources(), mHeartResId);
            sHeartResId = mHeartResId;
        }

        if (sHeartBorder == null || sHeartBorderResId != mHeartBorderResId) {
            sHeartBorder = BitmapFactory.decodeResource(getResources(), mHeartBorderResId);
            sHeartBorderResId = mHeartBorderResId;
        }

        Bitmap heart = sHeart;
        Bitmap heartBorder = sHeartBorder;

        // Output takes the border's size; createHeart returns null if it can't be allocated.
        Bitmap heartBitmap = createBitmapSafely(heartBorder.getWidth(), heartBorder.getHeight());
        if (heartBitmap == null)
            return null;

        Canvas canvas = sCanvas;
        canvas.setBitmap(heartBitmap);
        Paint paint = sPaint;
        // Border first, then the heart centered on it: a 40x40 border and a 30x30 heart put the
        // heart at (5, 5).
        canvas.drawBitmap(heartBorder, 0, 0, paint);
        // SRC_ATOP tints the heart's own pixels with color while keeping its transparency.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(heart, (heartBorder.getWidth() - heart.getWidth()) / 2.0f, (heartBorder.getHeight() - heart.getHeight()) / 2.0f, paint);
        // Reset so the shared paint and canvas carry no filter or target into the next call.
        paint.setColorFilter(null);
        canvas.setBitmap(null);
        return heartBitmap;
    }

    public TCHeartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TCHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCHeartView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        Bitmap bitmap = createHeart(color);
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    public void setColorAndDrawables(int color, int heartResId, int heartBorderResId) {
        // Clearing the cache when ids change forces createHeart to decode the new images.
        if (heartResId != mHeartResId) sHeart = null;
        if (heartBorderResId != mHeartBorderResId) sHeartBorder = null;

        mHeartResId = heartResId;
        mHeartBorderResId = heartBorderResId;

        setColor(color);
    }

    /**
     * Shows the drawable as given, without tinting or cached bitmaps.
     */
    public void setDrawable(BitmapDrawable drawable) {
        setImageDrawable(drawable);
    }
}
