/*
 * Draws a strip of video frame thumbnails, each a square as tall as the view, enough to cover its
 * width. setSource stores the URI and duration and requests frames once the view has a size;
 * onSizeChanged requests them again when the width changes and a source exists. Each frame from
 * MediaHelper.extractFrames is posted to the main thread and appended to thumbs. onDraw lays the
 * stored bitmaps left to right.
 */
package com.dalterel.video.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import android.os.Handler;
import android.os.Looper;

import video.movieous.engine.base.callback.SingleCallback;

public class TileView extends View {
    /**
     * Keys run 0..n-1 in arrival order, not frame position, because each new bitmap is stored
     * under the current size.
     */
    private LongSparseArray<Bitmap> thumbs = new LongSparseArray<>();
    private int width = 0;
    /**
     * View height, used as both thumbnail width and height.
     */
    private int tileSize = 0;
    private long duration;
    private Uri uri;

    public TileView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TileView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSource(String path, long duration) {
        uri = Uri.parse(path);
        // A duration of zero or less is replaced by the duration field of
        // video.movieous.shortvideo.MediaHelper.getMediaInfo(path).
        this.duration = duration <= 0 ? video.movieous.shortvideo.MediaHelper.getMediaInfo(path).duration : duration;
        if (width > 0 && tileSize > 0) {
            thumbs.clear();
            getThumbList();
        }
    }

    private void getThumbList() {
        int size = tileSize;
        // Tiles needed to cover the width, rounded up; a 1000-wide, 120-tall view asks for 9
        // frames spanning 1080 pixels.
        int count = (int) Math.ceil((float) width / size);

        video.movieous.shortvideo.MediaHelper.extractFrames(uri, count, 0L, duration, size, size, (SingleCallback<Bitmap, Long>) (bitmap, position) -> {
            if (bitmap != null) {
                // The map update and invalidate run on the UI thread; null frames are dropped and
                // take no index.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    thumbs.put(thumbs.size(), bitmap);
                    invalidate();
                }, 0);
            }
        });
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (thumbs != null) {
            canvas.save();
            int startPosition = 0;

            for (int i = 0; i < thumbs.size(); i++) {
                // Keys are contiguous, so each bitmap starts where the previous one ended.
                Bitmap bitmap = thumbs.get(i);
                if (bitmap == null) {
                    continue;
                }
                canvas.drawBitmap(bitmap, startPosition, 0, null);
                startPosition += bitmap.getWidth();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec.UNSPECIFIED is 0, so the desired width is only padding plus the suggested
        // minimum, and the height is 0 plus padding until a size change sets tileSize.
        int width = MeasureSpec.UNSPECIFIED;

        int desiredWidth = width + getPaddingLeft()
                + getPaddingRight() + getSuggestedMinimumWidth();
        int desiredHeight = tileSize + getPaddingBottom()
                + getPaddingTop();

        setMeasuredDimension(resolveSizeAndState(desiredWidth, widthMeasureSpec, 1)
                , resolveSizeAndState(desiredHeight, heightMeasureSpec, 1));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.tileSize = h;

        // Thumbnails load only when the width changes and a source is already set. Existing
        // entries are cleared first.
        if (w != oldw) {
            if (uri != null) {
                thumbs.clear();
                getThumbList();
            }
        }
    }
}
