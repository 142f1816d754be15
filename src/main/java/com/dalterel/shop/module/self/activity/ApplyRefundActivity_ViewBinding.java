/*
 * Wires ApplyRefundActivity to its layout. The constructor finds each view by id in source and
 * stores it in the matching activity field; a missing view or a view of the wrong type fails with
 * the quoted name. The four clickable views get debouncing listeners that forward to onClick.
 * References to those four views are kept here so unbind can detach their listeners; unbind then
 * nulls every activity field it set.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value here tells unbind it has already run.
     */
    private ApplyRefundActivity target;

    /**
     * These four views are held only so unbind can remove the listeners set on them.
     */
    private View subView;
    private View plusView;
    private View reasonView;
    private View submitView;

    @UiThread
    public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
        target.mSpWhy = Utils.findRequiredViewAsType(source, R.id.sp_why, "field 'mSpWhy'", Spinner.class);
        // The decrement control is fetched as a plain View first so the same reference can be cast
        // into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_sub, "field 'mTvSub' and method 'onClick'");
        target.mTvSub = Utils.castView(view, R.id.tv_sub, "field 'mTvSub'", TextView.class);
        subView = view;
        // Debouncing keeps a fast double tap from changing the count twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_plus, "field 'mTvPlus' and method 'onClick'");
        target.mTvPlus = Utils.castView(view, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
        plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These display-only views get a field but no listener.
        target.mEtInstructions = Utils.findRequiredViewAsType(source, R.id.et_instructions, "field 'mEtInstructions'", EditText.class);
        target.mIvGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_good_pic, "field 'mIvGoodPic'", ImageView.class);
        target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
        target.mTvGoodDec = Utils.findRequiredViewAsType(source, R.id.tv_good_dec, "field 'mTvGoodDec'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
        // The reason view is both a field and a click target, so it follows the same find, cast
        // and listen steps.
        view = Utils.findRequiredView(source, R.id.reason, "field 'mReason' and method 'onClick'");
        target.mReason = Utils.castView(view, R.id.reason, "field 'mReason'", TextView.class);
        reasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'mTitleBarView'", TitleBarView.class);
        // The submit view has no activity field, only a click binding, so it is stored just here.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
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
        ApplyRefundActivity target = this.target;
        // A repeated unbind throws rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields set in the constructor are cleared; the submit view has no field on the
        // activity.
        target.mTvOrderId = null;
        target.mSpWhy = null;
        target.mTvSub = null;
        target.mTvNumber = null;
        target.mTvPlus = null;
        target.mEtInstructions = null;
        target.mIvGoodPic = null;
        target.mTvGoodName = null;
        target.mTvGoodDec = null;
        target.mTvNum = null;
        target.mTvGoodsPrice = null;
        target.mImageList = null;
        target.mReason = null;
        target.mTitleBarView = null;

        // Each listener is removed so the views stop forwarding clicks to an activity whose fields
        // are now null.
        subView.setOnClickListener(null);
        subView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        reasonView.setOnClickListener(null);
        reasonView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
