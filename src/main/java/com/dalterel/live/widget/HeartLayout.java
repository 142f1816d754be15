/*
 * Hosts floating heart animations: construction measures the first heart bitmap, decodes all seven
 * heart images, and builds a FlyAnimationHelper from the layout attributes. Each addHeart call
 * then creates a TCHeartView with a random heart image and passes it to that animator.
 */
package com.dalterel.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalterel.live.R;

import java.util.Random;

public class HeartLayout extends RelativeLayout {


    /**
     * Order fixes which image a random index picks; heart0 also sets the measured heart size.
     */
    private static int[] heartResIds = new int[]{
            R.drawable.heart0,
            R.drawable.heart1,
            R.drawable.heart2,
            R.drawable.heart3,
            R.drawable.heart4,
            R.drawable.heart5,
            R.drawable.heart6
    };

    /**
     * Static, so every HeartLayout construction replaces it for all instances.
     */
    private static Drawable[] drawableCache;
    private BitmapDrawable[] heartDrawables;
    /**
     * Always 0 here, so no default style attribute applies.
     */
    private int defStyleAttr = 0;
    private Random random = new Random();

    private Bitmap[] heartBitmaps;
    private int heartHeight;
    private int heartWidth;
    private int initialY;
    private int drift;
    private int maxOffset;

    private HeartAnimator animator;

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initSize must run before readAttributes, which reads the initialY, drift and heart size
        // it sets.
        initSize(context);
        loadDrawables();
        readAttributes(attrs, defStyleAttr);
    }

    private void initSize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_periscope, this);
        Bitmap heartBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.heart0);
        heartWidth = heartBitmap.getWidth();
        heartHeight = heartBitmap.getHeight();
        // At density 2 and a 40 px wide heart, initialY is 40 + 20 = 60.
        initialY = dpToPx(getContext(), 20) + heartWidth / 2;
        drift = heartHeight;
        // Only the size was needed, so the bitmap is freed at once.
        heartBitmap.recycle();
    }

    /**
     * density does not follow the font-size setting. Adding 0.5f rounds to the nearest pixel.
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void loadDrawables() {
        int heartCount = heartResIds.length;
        drawableCache = new Drawable[heartCount];
        for (int i = 0; i < heartCount; ++i) {
            drawableCache[i] = getResources().getDrawable(heartResIds[i]);
        }
        loadBitmaps();
    }

    public void loadBitmaps() {
        heartBitmaps = new Bitmap[heartResIds.length];
        heartDrawables = new BitmapDrawable[heartResIds.length];
        for (int i = 0; i < heartResIds.length; i++) {
            // Each image gets its own decoded bitmap, wrapped for use as a view drawable.
            heartBitmaps[i] = BitmapFactory.decodeResource(getResources(), heartResIds[i]);
            heartDrawables[i] = new BitmapDrawable(getResources(), heartBitmaps[i]);
        }
    }

    /**
     * Besides stopping each child's animation, this removes every child, the inflated layout
     * included.
     */
    @Override
    public void clearAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.HeartLayout, defStyleAttr, 0);

        maxOffset = 30;
        // Clamps drift: a height of 25 becomes 15, while 60 exceeds maxOffset and becomes 30.
        if (drift <= maxOffset && drift >= 0) {
            drift = drift - 10;
        } else if (drift >= -maxOffset && drift <= 0) {
            drift = drift + 10;
        } else {
            drift = maxOffset;
        }
        animator = new FlyAnimationHelper(
                HeartAnimator.HeartConfig.fromTypedArray(array, maxOffset, initialY, drift, heartHeight, heartWidth));
        // The config holds copied int values, so the array can be released here.
        array.recycle();
    }

    public void addHeart() {
        TCHeartView heart = new TCHeartView(getContext());
        // Picks any index of the loaded hearts.
        heart.setDrawable(heartDrawables[random.nextInt(heartDrawables.length)]);
        animator.attachHeart(heart, this);
    }
}
