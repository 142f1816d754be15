/*
 * Starts the fly-up animation for each heart view. attachHeart adds the view to the container,
 * picks a path and runs a PathTransformAnimation that moves the view along it while the view
 * turns, pops in size and fades. The first ten paths are built and cached under keys 1 to 10, and
 * later hearts reuse one of them at random. ViewRemovingListener shares activeCount and
 * mainHandler to count running animations and remove each view when it ends.
 */
package com.dalterel.live.widget;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 弹出的动画效果
 */
public class FlyAnimationHelper extends HeartAnimator
{


    /**
     * Number of hearts whose animation has started and not yet ended; ViewRemovingListener keeps
     * it current and attachHeart hands it to buildPath.
     */
    final AtomicInteger activeCount = new AtomicInteger(
            0);

    Handler mainHandler = new Handler(Looper.getMainLooper());

    private int addedCount = 0;
    /**
     * Paths stored under the call count, 1 to 10, of the attachHeart call that built them.
     */
    private HashMap<Integer, Path> cachedPaths = null;
    private final Random random;

    public FlyAnimationHelper(HeartConfig config)
    {
        super(config);
        cachedPaths = new HashMap<>();
        random = new Random();

    }

    static class PathTransformAnimation extends Animation
    {


        private PathMeasure pathMeasure;
        private float pathLength;
        private float totalRotation;

        private View animatedView;

        public PathTransformAnimation(Path path, float totalRotation,
                                      View targetView, View animatedView)
        {
            this.pathMeasure = new PathMeasure(path, false);
            pathLength = pathMeasure.getLength();
            this.animatedView = animatedView;
            this.totalRotation = totalRotation;
            targetView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t)
        {
            Matrix matrix = t.getMatrix();
            // Only the position part of the matrix is set, to the point at this fraction of the
            // path length; rotation is applied to the view itself just below.
            pathMeasure.getMatrix(pathLength * interpolatedTime, matrix,
                    PathMeasure.POSITION_MATRIX_FLAG);
            animatedView.setRotation(totalRotation * interpolatedTime);

            // 按3000ms计：前200ms从0.2放大到1.1，之后100ms回到1.0
            float curAlpha;
            float timeInMillsecond = interpolatedTime * 3000;
            if (timeInMillsecond < 200)
            {

                // The bounds 0.0667 and 0.1 are 200/3000 and 300/3000, so they are fractions of
                // the run and move with any other duration. For example, at 0.05 (150 ms): 0.05 /
                // 0.0667 = 0.75, and 0.75 × 0.9 + 0.2 = 0.875.
                curAlpha = interpolate(interpolatedTime, 0, 0.06666667f, 0.2f, 1.1f);

            } else if (timeInMillsecond < 300)
            {
                curAlpha = interpolate(interpolatedTime, 0.06666667f, 0.1f, 1.1f, 1f);

            } else
            {
                curAlpha = 1f;
            }

            animatedView.setScaleX(curAlpha);
            animatedView.setScaleY(curAlpha);

            // Opacity falls linearly from 1 to 0 over the whole run.
            t.setAlpha(1 - interpolatedTime);

        }
    }


    /**
     * Maps input linearly from the range lastX..newX onto lastY..newY.
     */
    private static float interpolate(double input, double lastX, double newX, double lastY, double newY)
    {
        return (float) ((input - lastX) / (newX - lastX) * (newY - lastY) + lastY);
    }


    @Override
    public void attachHeart(View view, ViewGroup container)
    {
        container.addView(
                view,
                new ViewGroup.LayoutParams(config.heartWidth,
                        config.heartHeight));
        Path path = null;
        // Calls 1 to 10 build and store a path. From the 11th call on, nextInt() % 10 lies in
        // -9..9, abs gives 0..9 and +1 gives a cached key from 1 to 10.
        if (++addedCount > 10)
        {

            path = cachedPaths.get(Math.abs(random.nextInt() % 10) + 1);

        } else
        {
            path = buildPath(activeCount, container, 2);
            cachedPaths.put(addedCount, path);
        }


        Animation transformAnimation = new PathTransformAnimation(path,
                randomJitter(), container, view);
        transformAnimation.setDuration(config.duration);
        transformAnimation.setInterpolator(new LinearInterpolator());
        transformAnimation.setAnimationListener(new ViewRemovingListener(this, container, view));

        view.startAnimation(transformAnimation);
    }


}
