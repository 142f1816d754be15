/*
 * Binds the gift order detail screen's views onto an OrderGiftActivity and wires three clickable
 * views to its single onClick handler. The constructor finds each view in the given source by id
 * and assigns it to the matching activity field. For the clickable views it also keeps the view
 * locally and attaches a debouncing click listener. unbind() must follow construction exactly
 * once: it nulls the assigned fields and detaches each listener, and a second call throws.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class OrderGiftActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and relies on that to reject
   * a second call.
   */
  private OrderGiftActivity target;

  /**
   * Clickable views are kept here as well as on the target. tv_order_id_copy has no target field,
   * and unbind() must still reach each view to remove its listener.
   */
  private View ivKefuView;

  private View tvLogisticsView;

  private View tvOrderIdCopyView;

  @UiThread
  public OrderGiftActivity_ViewBinding(final OrderGiftActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvMysiteName = Utils.findRequiredViewAsType(source, R.id.tv_mysite_name, "field 'mTvMysiteName'", TextView.class);
    target.mTvMysiteTel = Utils.findRequiredViewAsType(source, R.id.tv_mysite_tel, "field 'mTvMysiteTel'", TextView.class);
    target.mTvMysiteSite = Utils.findRequiredViewAsType(source, R.id.tv_mysite_site, "field 'mTvMysiteSite'", TextView.class);
    target.mLlTo = Utils.findRequiredViewAsType(source, R.id.ll_to, "field 'mLlTo'", LinearLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mTvNoLogistics = Utils.findRequiredViewAsType(source, R.id.tv_no_logistics, "field 'mTvNoLogistics'", TextView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", ImageButton.class);
    target.mIvGoodPic = Utils.findRequiredViewAsType(source, R.id.iv_good_pic, "field 'mIvGoodPic'", ImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvGoodDec = Utils.findRequiredViewAsType(source, R.id.tv_good_dec, "field 'mTvGoodDec'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mLlDetail'", LinearLayout.class);
    target.mLlCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'mLlCount'", LinearLayout.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.mLlFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'mLlFunction'", LinearLayout.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderWay = Utils.findRequiredViewAsType(source, R.id.tv_order_way, "field 'mTvOrderWay'", TextView.class);
    target.mTvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'mTvOrderFreight'", TextView.class);
    target.mTvOrderPreferential = Utils.findRequiredViewAsType(source, R.id.tv_order_preferential, "field 'mTvOrderPreferential'", TextView.class);
    target.mTvOrderRed = Utils.findRequiredViewAsType(source, R.id.tv_order_red, "field 'mTvOrderRed'", TextView.class);
    target.mTvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'mTvOrderDiscount'", TextView.class);
    target.mTvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'mTvGoodsTotalPrice'", TextView.class);
    // Looked up untyped so that one View instance can be cast into mIvKefu, stored for unbind()
    // and given the click listener below.
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'mIvKefu' and method 'onClick'");
    target.mIvKefu = Utils.castView(view, R.id.iv_kefu, "field 'mIvKefu'", ImageView.class);
    ivKefuView = view;
    // The debouncing listener ignores further taps, on this or any other debounced view, until the
    // main thread runs its queued re-enable, so a fast burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share target.onClick, so the activity has to tell them apart by the id
        // of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'mTvLogistics' and method 'onClick'");
    target.mTvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'mTvLogistics'", TextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_order_id_copy is bound for clicks only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_order_id_copy, "method 'onClick'");
    // The description names only the method, so if this view is missing the error points at the
    // onClick binding.
    tvOrderIdCopyView = view;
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
    OrderGiftActivity target = this.target;
    // A second unbind() fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // Nulling the fields means the activity no longer holds these views; code in the activity that
    // reads them after unbinding gets null.
    target.mTitleBarView = null;
    target.mTvMysiteName = null;
    target.mTvMysiteTel = null;
    target.mTvMysiteSite = null;
    target.mLlTo = null;
    target.mImageView = null;
    target.mTvNoLogistics = null;
    target.mCheck = null;
    target.mIvGoodPic = null;
    target.mTvGoodName = null;
    target.mTvNum = null;
    target.mTvGoodDec = null;
    target.mTvGoodsPrice = null;
    target.mLlDetail = null;
    target.mLlCount = null;
    target.mTvTotalPrice = null;
    target.mTvRefund = null;
    target.mLlFunction = null;
    target.mTvOrderPrice = null;
    target.mTvOrderId = null;
    target.mTvOrderTime = null;
    target.mTvOrderWay = null;
    target.mTvOrderFreight = null;
    target.mTvOrderPreferential = null;
    target.mTvOrderRed = null;
    target.mTvOrderDiscount = null;
    target.mTvGoodsTotalPrice = null;
    target.mIvKefu = null;
    target.mTvLogistics = null;

    // Detaching the listeners removes the views' references to them, and through them to the
    // activity captured as target.
    ivKefuView.setOnClickListener(null);
    ivKefuView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    tvOrderIdCopyView.setOnClickListener(null);
    tvOrderIdCopyView = null;
  }
}
