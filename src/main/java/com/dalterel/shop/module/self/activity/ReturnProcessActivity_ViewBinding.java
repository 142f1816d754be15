/*
 * Binds ReturnProcessActivity's title bar, step list and five state labels from a root view, and
 * clears them in unbind. No click handlers are attached here. Each lookup throws if its view is
 * missing or has the wrong type, so the layout must contain all seven ids. The ids do not follow
 * the One-to-Five order of the fields, so take each pairing from this list.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;

public class ReturnProcessActivity_ViewBinding implements Unbinder {
    private ReturnProcessActivity target;

    @UiThread
    public ReturnProcessActivity_ViewBinding(ReturnProcessActivity target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, 2131298222, "field 'mTitleBarView'", TitleBarView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, 2131297632, "field 'mRvContent'", RecyclerView.class);
        target.mTvStateOne = Utils.findRequiredViewAsType(source, 2131298444, "field 'mTvStateOne'", TextView.class);
        target.mTvStateTwo = Utils.findRequiredViewAsType(source, 2131298446, "field 'mTvStateTwo'", TextView.class);
        target.mTvStateThree = Utils.findRequiredViewAsType(source, 2131298445, "field 'mTvStateThree'", TextView.class);
        target.mTvStateFour = Utils.findRequiredViewAsType(source, 2131298443, "field 'mTvStateFour'", TextView.class);
        target.mTvStateFive = Utils.findRequiredViewAsType(source, 2131298442, "field 'mTvStateFive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnProcessActivity target = this.target;
        // target is nulled on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that reads these fields gets null.
        target.mTitleBarView = null;
        target.mRvContent = null;
        target.mTvStateOne = null;
        target.mTvStateTwo = null;
        target.mTvStateThree = null;
        target.mTvStateFour = null;
        target.mTvStateFive = null;
    }
}
