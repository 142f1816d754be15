/*
 * Binds VipCenterFragment's title bar and base layout from the inflated view, and clears them on
 * unbind. The constructor looks up each id and checks its type through
 * Utils.findRequiredViewAsType. unbind nulls both fields and its own target, so a second unbind
 * throws IllegalStateException.
 */
package com.dalterel.shop.module.self;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

/**
 * 会员中心
 */
public class VipCenterFragment_ViewBinding implements Unbinder {
    private VipCenterFragment target;


    @UiThread
    public VipCenterFragment_ViewBinding(VipCenterFragment target, View source) {
        this.target = target;
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCenterFragment target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleBarView = null;
        target.baseView = null;
    }
}
