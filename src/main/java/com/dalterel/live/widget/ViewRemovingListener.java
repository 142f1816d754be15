/*
 * Listener for one heart's animation that keeps FlyAnimationHelper's running count and takes the
 * finished view out of its container.
 */
package com.dalterel.live.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class ViewRemovingListener implements Animation.AnimationListener
{
    final FlyAnimationHelper helper;
    final ViewGroup group;
    final View view;

    ViewRemovingListener(FlyAnimationHelper helper, ViewGroup group, View view)
    {
        this.helper = helper;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Removal is posted to the main thread instead of done here, so the container is not
        // changed inside the animation's own end callback.
        helper.mainHandler.post(new RemoveViewTask());
        helper.activeCount.decrementAndGet();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        helper.activeCount.incrementAndGet();

    }

    class RemoveViewTask implements Runnable
    {
        @Override
        public void run()
        {
            group.removeView(view);
        }
    }
}
