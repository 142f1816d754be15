/*
 * Binds ActivitiesActivity's back image and frame fields, and wires the back image's click to the
 * activity's onClick. unbind undoes both.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class ActivitiesActivity_ViewBinding implements Unbinder {
    private ActivitiesActivity target;

    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    private View clickView;

    @UiThread
    public ActivitiesActivity_ViewBinding(ActivitiesActivity target, View source) {
        this.target = target;

        // One lookup serves both the field and the click listener; castView then checks the type.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        clickView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mActivityCart = Utils.findRequiredViewAsType(source, R.id.activity_cart, "field 'mActivityCart'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitiesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mActivityCart = null;

        // Removing the listener drops the view's reference to target through the click handler.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
