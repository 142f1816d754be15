package com.dalterel.video.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the views a picture is moved, scaled and rotated on: the picture's matrix, its position,
 * scale, rotation (and the point it turns about), its drawn size and its lower left corner.
 */
public abstract class BaseImageView extends AppCompatImageView {
    protected Matrix matrix = new Matrix();
    protected float posX;
    protected float posY;
    protected float scaleX = 1f;
    protected float scaleY = 1f;
    protected float rotateDegree;
    protected float rotateCenterX;
    protected float rotateCenterY;
    protected float viewWidth;
    protected float viewHeight;
    protected float leftBottomX;
    protected float leftBottomY;

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract float getPosX();

    public abstract float getPosY();

    /** The picture as it is drawn now. */
    public abstract Bitmap getBitmap();
}
