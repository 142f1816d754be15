/*
 * Wires a ShareDialog to its layout: it stores the QR, title and cancel views in the dialog's
 * fields and routes taps on the QR, cancel and both WeChat options to the dialog's onClick. The
 * four clickable views are kept here so unbind can detach their listeners; unbind must follow the
 * constructor, once.
 */
package com.dalterel.shop.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class ShareDialog_ViewBinding implements Unbinder {

    private ShareDialog target;
    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View qrView;
    private View cancelView;
    private View wxCircleView;
    private View wxFriendView;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tv_pop_share_to_qr, "field 'qr' and method 'onClick'");
        target.qr = Utils.castView(view, R.id.tv_pop_share_to_qr, "field 'qr'", TextView.class);
        qrView = view;
        // ButterKnife's debouncing listener drops further taps until its posted reset runs, so a
        // quick double tap does not start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view1, R.id.tv_cancel, "field 'cancel'", TextView.class);
        cancelView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The WeChat options have no field in the dialog; they are found only to route clicks.
        View view2 = Utils.findRequiredView(source, R.id.tv_pop_share_to_wx_fc, "method 'onClick'");
        wxCircleView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_pop_share_to_wx_f, "method 'onClick'");
        wxFriendView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qr = null;
        target.title = null;
        target.cancel = null;

        // Removing the listeners stops the views from reaching the dialog through them after
        // unbind.
        qrView.setOnClickListener(null);
        qrView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        wxCircleView.setOnClickListener(null);
        wxCircleView = null;
        wxFriendView.setOnClickListener(null);
        wxFriendView = null;
    }
}
