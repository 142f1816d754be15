/*
 * Binds the title bar, non-scrolling view pager and indicator of SubmitSelectActivity's layout
 * into the activity's fields. The constructor throws if any of the three views is missing or has a
 * different type. unbind() nulls the fields again and may run only once.
 */
package com.dalterel.shop.module.cart;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.mvphelper.widght.NoScrollViewPager;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubmitSelectActivity_ViewBinding implements Unbinder {
    private SubmitSelectActivity target;

    @UiThread
    public SubmitSelectActivity_ViewBinding(SubmitSelectActivity submitSelectActivity, View view) {
        // The activity is kept so unbind() can clear its fields. A null value later marks the
        // bindings as released.
        this.target = submitSelectActivity;
        submitSelectActivity.mTitleBarView = Utils.findRequiredViewAsType(view, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
        submitSelectActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        submitSelectActivity.mIndicator = Utils.findRequiredViewAsType(view, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        SubmitSelectActivity submitSelectActivity = this.target;
        if (submitSelectActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() throw rather than repeat the work.
        this.target = null;
        submitSelectActivity.mTitleBarView = null;
        submitSelectActivity.viewPager = null;
        submitSelectActivity.mIndicator = null;
    }
}
