/*
 * Produces randomized rising curves for floating heart views: buildPath joins two cubic Béziers
 * from a start point near the bottom of the given view upward, with sideways drift from random x
 * offsets. HeartConfig holds the pixel and timing settings read from layout attributes, and
 * subclasses decide in attachHeart how a heart view is added to its parent and moved along such a
 * path.
 */
package com.dalterel.live.widget;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.live.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class HeartAnimator {

    protected final HeartConfig config;
    private final Random random;

    public HeartAnimator(HeartConfig config) {
        this.config = config;
        random = new Random();
    }

    /**
     * Uniform value in roughly -14.3 to 14.3.
     */
    public float randomJitter() {
        return 28.6f * random.nextFloat() - 14.3f;
    }

    public Path buildPath(AtomicInteger index, View view, int lengthFactor) {
        // Random.nextInt needs config.xRand above zero, else it throws IllegalArgumentException;
        // the same holds for lengthRand below.
        int xRand = random.nextInt(config.xRand);
        int xRand2 = random.nextInt(config.xRand);

        // Start y lies initY pixels above the view's bottom edge, and y decreases upward.
        int YPoint = view.getHeight() - config.initY;
        // Later indices climb 15 more pixels each.
        int progress = 15 * index.intValue();

        // For example, index 2, animLength 100, lengthFactor 1 and a random 20 give 30 + 100 + 20
        // = 150. With factor 6, fraction is 25 (integer division).
        int yRand = progress + config.animLength * lengthFactor + random.nextInt(config.lengthRand);
        // A bezierFactor of zero throws ArithmeticException; larger factors keep the control
        // points closer to the heights of the curve ends.
        int fraction = yRand / config.bezierFactor;
        float xPoint1 = (float) (config.initX);
        float yPoint1 = (float) (YPoint - fraction);
        float xPoint2 = (float) (xRand + config.driftStep);
        float yPoint2 = (float) (YPoint - (yRand / 2) + fraction);
        float xPoint3 = (float) (xRand + config.driftStep);
        float yPoint3 = (float) (YPoint - (yRand / 2));
        float xPoint4 = (float) (xRand2 + config.driftStep);
        float yPoint4 = (float) (YPoint - (yRand / 2) - fraction);
        Path path = new Path();
        // The first curve ends halfway up at xRand + drift. A second curve continues from there in
        // the same contour and rises to yRand above the start.
        path.moveTo((float) config.initX, (float) YPoint);
        path.cubicTo(xPoint1, yPoint1, xPoint2, yPoint2, xPoint3, yPoint3);
        // The line has zero length, since the current point already is this point.
        path.lineTo(xPoint3, yPoint3);
        path.cubicTo(xPoint3, yPoint4, xPoint4, (float) (YPoint - yRand + fraction), xPoint4, (float) (YPoint - yRand));

        return path;
    }

    public abstract void attachHeart(View heart, ViewGroup source);


    /**
     * Fields are package-private, so subclasses in this package read them directly.
     */
    public static class HeartConfig {
        int initX;
        int initY;
        int heartHeight;
        int heartWidth;

        int xRand;
        int driftStep;
        int bezierFactor;
        int animLength;
        int lengthRand;
        int duration;

        public HeartConfig() {
        }

        /**
         * Dimension attributes fall back to maxOffset and initY or to resource defaults, and each
         * is truncated to whole pixels; driftStep and the heart size come from the caller
         * unchanged.
         */
        public static HeartConfig fromTypedArray(TypedArray array, float maxOffset, float initY, int driftStep, int heartHeight, int heartWidth) {
            HeartConfig config = new HeartConfig();
            Resources res = array.getResources();

            config.initX = (int) array.getDimension(R.styleable.HeartLayout_initX, maxOffset);
            config.initY = (int) array.getDimension(R.styleable.HeartLayout_initY, initY);

            config.xRand = (int) array.getDimension(R.styleable.HeartLayout_xRand,
                    res.getDimensionPixelOffset(R.dimen.heart_anim_bezier_x_rand));
            config.animLength = (int) array.getDimension(R.styleable.HeartLayout_animLength,
                    res.getDimensionPixelOffset(R.dimen.heart_anim_length));
            config.lengthRand = (int) array.getDimension(R.styleable.HeartLayout_animLengthRand,
                    res.getDimensionPixelOffset(R.dimen.heart_anim_length_rand));
            config.bezierFactor = array.getInteger(R.styleable.HeartLayout_bezierFactor,
                    res.getInteger(R.integer.heart_anim_bezier_factor));
            config.driftStep = driftStep;
            config.heartHeight = heartHeight;
            config.heartWidth = heartWidth;
            config.duration = array.getInteger(R.styleable.HeartLayout_anim_duration, res.getInteger(R.integer.anim_duration));

            return config;
        }
    }
}
