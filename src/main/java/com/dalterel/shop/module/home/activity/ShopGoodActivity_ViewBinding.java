/*
 * Connects the shop goods layout to ShopGoodActivity by storing thirteen looked-up views in its
 * fields, with no click listeners. unbind nulls the same thirteen fields and may run only once.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

/**
 * Declared final and without CallSuper, so no subclass can extend this binding.
 */
public final class ShopGoodActivity_ViewBinding implements Unbinder {
  private ShopGoodActivity target;

  @UiThread
  public ShopGoodActivity_ViewBinding(ShopGoodActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // goodsNum is filled from the add_time view and saleNum from add_number. The layout ids, not
    // the field names, decide which text views these are.
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'goodsNum'", TextView.class);
    target.saleNum = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'saleNum'", TextView.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.goodList, "field 'goodList'", RecyclerView.class);
    target.mPriceButton = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'mPriceButton'", RadioButton.class);
    target.mSalesButton = Utils.findRequiredViewAsType(source, R.id.rb_sales, "field 'mSalesButton'", RadioButton.class);
    target.mSyntheButton = Utils.findRequiredViewAsType(source, R.id.rb_synthesize, "field 'mSyntheButton'", RadioButton.class);
    target.mNewButton = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'mNewButton'", RadioButton.class);
    // back and shareShop are bound only as ImageViews; any click handling for them is left to the
    // activity.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.shareShop = Utils.findRequiredViewAsType(source, R.id.share_shop, "field 'shareShop'", ImageView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views. Nothing else is detached
    // because no listeners were attached.
    target.shopImage = null;
    target.shopName = null;
    target.goodsNum = null;
    target.saleNum = null;
    target.goodList = null;
    target.mPriceButton = null;
    target.mSalesButton = null;
    target.mSyntheButton = null;
    target.mNewButton = null;
    target.back = null;
    target.shareShop = null;
    target.mSmartRefresh = null;
    target.searchLayout = null;
  }
}
