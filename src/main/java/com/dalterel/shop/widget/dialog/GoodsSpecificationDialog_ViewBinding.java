/*
 * Wires a GoodsSpecificationDialog to its layout: the constructor looks up each view by id in the
 * given root and stores it in the matching field of the dialog, and unbind later clears those
 * fields. The two must be called in that order, once each, and the binding holds the dialog from
 * construction until unbind.
 */
package com.dalterel.shop.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class GoodsSpecificationDialog_ViewBinding implements Unbinder {

    private GoodsSpecificationDialog target;

    /**
     * Must run on the UI thread, with source being the inflated view tree that holds every id
     * below.
     */
    @UiThread
    public GoodsSpecificationDialog_ViewBinding(GoodsSpecificationDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, naming the
        // field from the quoted text, so a layout change breaks binding at once rather than
        // leaving a null field.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.dialog_img, "field 'imageView'", ImageView.class);
        target.rlClose = Utils.findRequiredViewAsType(source, R.id.custom_dialog_close, "field 'rlClose'", RelativeLayout.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.dialog_goods_price, "field 'mTvPrice'", TextView.class);
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.dialog_confirm_cart, "field 'tvAddCart'", TextView.class);
        target.tvAddBuy = Utils.findRequiredViewAsType(source, R.id.dialog_confirm_buy, "field 'tvAddBuy'", TextView.class);
        target.minTv = Utils.findRequiredViewAsType(source, R.id.tv_item_minus_comm_detail, "field 'minTv'", TextView.class);
        target.maxTv = Utils.findRequiredViewAsType(source, R.id.tv_item_add_comm_detail, "field 'maxTv'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.tv_item_number_comm_detail, "field 'numTv'", TextView.class);
        target.textview = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'textview'", TextView.class);
        // Only the view is found here; its adapter and layout manager are not set by this binding.
        target.dialog_listView = Utils.findRequiredViewAsType(source, R.id.dialog_listView, "field 'dialog_listView'", RecyclerView.class);
        target.money_pay = Utils.findRequiredViewAsType(source, R.id.money_pay, "field 'money_pay'", RadioButton.class);
        target.money_and_mitao = Utils.findRequiredViewAsType(source, R.id.money_and_mitao, "field 'money_and_mitao'", RadioButton.class);
        target.vip_money_pay = Utils.findRequiredViewAsType(source, R.id.vip_money_pay, "field 'vip_money_pay'", RadioButton.class);
        target.pay_way_layout = Utils.findRequiredViewAsType(source, R.id.pay_way_layout, "field 'pay_way_layout'", RelativeLayout.class);
        target.give_mitao_num = Utils.findRequiredViewAsType(source, R.id.give_mitao_num, "field 'give_mitao_num'", TextView.class);
        target.vip_price_mark = Utils.findRequiredViewAsType(source, R.id.vip_price_mark, "field 'vip_price_mark'", ImageView.class);
        target.vip_mark = Utils.findRequiredViewAsType(source, R.id.vip_mark, "field 'vip_mark'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @CallSuper
    @Override
    public void unbind() {
        GoodsSpecificationDialog target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's hold on the old views; code touching them after
        // unbind gets null.
        target.imageView = null;
        target.rlClose = null;
        target.mTvPrice = null;
        target.tvAddCart = null;
        target.tvAddBuy = null;
        target.minTv = null;
        target.maxTv = null;
        target.numTv = null;
        target.textview = null;
        target.dialog_listView = null;
        target.money_pay = null;
        target.money_and_mitao = null;
        target.vip_money_pay = null;
        target.pay_way_layout = null;
        target.give_mitao_num = null;
        target.vip_price_mark = null;
        target.vip_mark = null;
    }
}
