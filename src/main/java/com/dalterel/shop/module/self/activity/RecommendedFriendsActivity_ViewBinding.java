/*
 * Binds RecommendedFriendsActivity's image, button and title bar fields from a root view, and
 * routes the button's clicks to target.onClick. Each lookup uses findRequiredView, so a missing or
 * wrongly typed view fails at bind time. unbind clears the fields and the listener, and may run
 * only once.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;

public class RecommendedFriendsActivity_ViewBinding implements Unbinder {
    private RecommendedFriendsActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View viewBtRecommend;

    @UiThread
    public RecommendedFriendsActivity_ViewBinding(final RecommendedFriendsActivity target, View source) {
        this.target = target;

        View view;
        target.mIvRecommondEw = Utils.findRequiredViewAsType(source, 2131297056, "field 'mIvRecommondEw'", ImageView.class);
        view = Utils.findRequiredView(source, 2131296476, "field 'mBtRecommend' and method 'onClick'");
        target.mBtRecommend = Utils.castView(view, 2131296476, "field 'mBtRecommend'", Button.class);
        viewBtRecommend = view;
        // DebouncingOnClickListener drops clicks that come right after an earlier one, so one
        // quick double tap shares once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mBarView = Utils.findRequiredViewAsType(source, 2131298222, "field 'mBarView'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendedFriendsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRecommondEw = null;
        target.mBtRecommend = null;
        target.mBarView = null;

        viewBtRecommend.setOnClickListener(null);
        viewBtRecommend = null;
    }
}
