/*
 * Binds PayStoreResultsActivity's views. The constructor fills the title bar, state label and two
 * button fields. Clicks on the two buttons go through debounced listeners into the activity's
 * onClick, whose switch on view id tells them apart. unbind clears those fields and listeners and
 * may be called only once.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class PayStoreResultsActivity_ViewBinding implements Unbinder {
    private PayStoreResultsActivity target;

    private View viewToMain;
    private View viewAgainBuy;

    @UiThread
    public PayStoreResultsActivity_ViewBinding(final PayStoreResultsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'mTitleBarView'", TitleBarView.class);
        target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
        // to_main is both a field and a click target, so the raw view is kept in viewToMain for
        // unbind to detach its listener.
        view = Utils.findRequiredView(source, R.id.to_main, "field 'mToMain' and method 'onClick'");
        target.mToMain = Utils.castView(view, R.id.to_main, "field 'mToMain'", TextView.class);
        viewToMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_again_buy, "field 'mTvAgainBuy' and method 'onClick'");
        target.mTvAgainBuy = Utils.castView(view, R.id.tv_again_buy, "field 'mTvAgainBuy'", TextView.class);
        viewAgainBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayStoreResultsActivity target = this.target;
        // Throws on a repeat call because target was nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mTvPayState = null;
        target.mToMain = null;
        target.mTvAgainBuy = null;

        viewToMain.setOnClickListener(null);
        viewToMain = null;
        viewAgainBuy.setOnClickListener(null);
        viewAgainBuy = null;
    }
}
