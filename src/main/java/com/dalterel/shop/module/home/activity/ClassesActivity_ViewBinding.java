/*
 * Binds ClassesActivity's title bar field from the source view and clears it on unbind.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class ClassesActivity_ViewBinding implements Unbinder {
    private ClassesActivity target;

    @UiThread
    public ClassesActivity_ViewBinding(ClassesActivity target, View source) {
        this.target = target;

        // Throws at bind time if title_bar_business is absent or is not a TitleBarView.
        target.mBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_business, "field 'mBarView'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassesActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarView = null;
    }
}
