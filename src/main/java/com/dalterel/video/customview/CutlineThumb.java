/*
 * Builds a fixed pair of thumbs and holds per-thumb state that callers read and write: index,
 * position, left and right offsets, and a decoded bitmap. Construction is private, so createThumbs
 * is the only way to get instances. The static size helpers read only the first thumb in the list.
 */
package com.dalterel.video.customview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.dalterel.video.R;

import java.util.List;
import java.util.Vector;

public class CutlineThumb {

    /**
     * Set once in createThumbs to 0 or 1.
     */
    private int index;

    private int bitmapWidth;

    private CutlineThumb() {
    }

    public int getIndex() {
        return index;
    }

    private int bitmapHeight;

    private void setIndex(int index) {
        this.index = index;
    }

    private int getBitmapHeight() {
        return bitmapHeight;
    }

    private float leftOffset = 0.0F;

    private float rightOffset = 0.0F;

    public void setLeftOffset(float leftOffset) {
        this.leftOffset = leftOffset;
    }

    public float getRightOffset() {
        return rightOffset;
    }

    public float getLeftOffset() {
        return leftOffset;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public void setRightOffset(float rightOffset) {
        this.rightOffset = rightOffset;
    }

    @NonNull
    public static List<CutlineThumb> createThumbs(Resources resources) {
        // A Vector, whose methods are synchronized.
        List<CutlineThumb> thumbs = new Vector<>();
        for (int i = 0; i < 2; i++) {
            CutlineThumb thumb = new CutlineThumb();
            thumb.setIndex(i);
            if (i == 0) {
                // Both branches decode the same mipmap, so both thumbs have identical bitmap
                // dimensions.
                thumb.setBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_video_cutline));
            } else {
                thumb.setBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_video_cutline));
            }
            thumbs.add(thumb);
        }
        return thumbs;
    }

    private float position;

    public void setPosition(float position) {
        this.position = position;
    }

    public float getPosition() {
        return position;
    }


    /**
     * This throws IndexOutOfBoundsException on an empty list. For createThumbs output the first
     * thumb stands for both, because both share one image size.
     */
    public static int getFirstBitmapWidth(@NonNull List<CutlineThumb> thumbs) {
        return thumbs.get(0).getBitmapWidth();
    }

    public static int getFirstBitmapHeight(@NonNull List<CutlineThumb> thumbs) {
        return thumbs.get(0).getBitmapHeight();
    }

    private Bitmap bitmap;

    /**
     * Width and height are cached here when the bitmap is assigned. This private setter is the
     * only writer of bitmap, so the cached size stays in step with it.
     */
    private void setBitmap(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
