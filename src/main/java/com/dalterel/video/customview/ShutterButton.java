/*
 * The round record button, which also draws its recorded time as a ring. A touch up goes to
 * performClick, which acts only when isRecorder is set and a listener exists. It ends a running
 * segment and calls onStopRecord, or, while progress is below progressMax, starts one and calls
 * onStartRecord. The caller feeds time in: startSegment marks the base, updateProgress passes
 * milliseconds, and finishRecord stores the segment's end.
 */
package com.dalterel.video.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The record button: a tap starts or stops a segment; a ring around it shows the recorded time
 * against the maximum, split at each segment's end. Delete mode marks the last segment, which
 * deleteLastSegment then takes away.
 */
public class ShutterButton extends View {

    public interface ShutterListener {
        void onStartRecord();

        void onProgressOver();

        void onStopRecord();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * The progress value at each finishRecord, oldest first; deleteLastSegment goes back to the
     * previous entry.
     */
    private final List<Float> segments = new ArrayList<>();
    private ShutterListener listener;
    private boolean isRecorder;
    private boolean recording;
    private boolean deleteMode;
    /**
     * Starts at 1, so onDraw divides by a nonzero value even before setProgressMax is called.
     */
    private float progressMax = 1f;
    private float progress;
    private float segmentStart;

    public ShutterButton(Context context) {
        this(context, null);
    }

    public ShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setIsRecorder(boolean isRecorder) {
        this.isRecorder = isRecorder;
    }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax;
    }

    public void setOnShutterListener(ShutterListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Starts a segment from code (e.g. after a countdown); the caller starts the recorder. */
    public void startRecord() {
        recording = true;
        deleteMode = false;
        invalidate();
    }

    /** The recorder has started: the segment counts from the current progress. */
    public void startSegment() {
        segmentStart = progress;
    }

    /**
     * Progress in ms: a tick within the current segment, or (total) the recorder's total.
     */
    public void updateProgress(long value, boolean total) {
        // Example: with segmentStart 3000, a tick of 1500 gives 4500; with total true, 4500 is
        // used as it is.
        progress = total ? value : segmentStart + value;
        if (progress >= progressMax) {
            progress = progressMax;
            // Fires on every update at or past the limit while recording, not only once, so the
            // listener can be called again and again.
            if (recording && listener != null) {
                listener.onProgressOver();
            }
        }
        invalidate();
    }

    /** Ends the current segment. */
    public void finishRecord() {
        if (recording) {
            recording = false;
            segments.add(progress);
            invalidate();
        }
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    public void setDeleteMode(boolean deleteMode) {
        // Delete mode cannot be turned on without segments, so onDraw always has a last segment to
        // mark.
        this.deleteMode = deleteMode && !segments.isEmpty();
        invalidate();
    }

    public void deleteLastSegment() {
        if (!segments.isEmpty()) {
            segments.remove(segments.size() - 1);
        }
        // Example: segments 2000 and 5000 become just 2000, so progress and segmentStart are both
        // 2000; with no segments left, both become 0.
        progress = segments.isEmpty() ? 0 : segments.get(segments.size() - 1);
        segmentStart = progress;
        deleteMode = false;
        invalidate();
    }

    public void reset() {
        segments.clear();
        recording = false;
        deleteMode = false;
        progress = 0;
        segmentStart = 0;
        invalidate();
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!isRecorder || listener == null) {
            return true;
        }
        if (recording) {
            finishRecord();
            listener.onStopRecord();
        } else if (progress < progressMax) {
            startRecord();
            listener.onStartRecord();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returns true for every event so that the later ACTION_UP still arrives here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        // Insets the ring by one stroke: with size 120 the stroke is 10, and the ring spans 10 to
        // 110.
        ring.set(stroke, stroke, size - stroke, size - stroke);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(recording ? Color.RED : Color.WHITE);
        canvas.drawCircle(size / 2, size / 2, size / 2 - stroke * 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.GRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.YELLOW);
        // The sweep starts at the top; progress 4500 of 15000 gives 108 degrees.
        canvas.drawArc(ring, -90, 360 * progress / progressMax, false, paint);
        if (deleteMode) {
            // Darkens the last segment, from the previous end (or 0) up to its own end.
            float start = segments.size() > 1 ? segments.get(segments.size() - 2) : 0;
            float end = segments.get(segments.size() - 1);
            paint.setColor(Color.DKGRAY);
            canvas.drawArc(ring, -90 + 360 * start / progressMax, 360 * (end - start) / progressMax, false, paint);
        }
        paint.setColor(Color.WHITE);
        for (float end : segments) {
            // Draws a 2-degree white tick at each segment's end.
            canvas.drawArc(ring, -90 + 360 * end / progressMax, 2, false, paint);
        }
    }
}
