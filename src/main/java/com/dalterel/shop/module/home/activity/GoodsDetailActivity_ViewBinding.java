/*
 * The constructor looks up each required view in the root view and stores it in the activity's
 * field. For the nine clickable views it also keeps the view here and sets a debouncing listener
 * that calls the activity's onClick with the tapped view. unbind undoes this once: it nulls the
 * activity's fields, removes those listeners and drops its own references. A second unbind throws.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvefen.mvphelper.widght.NoScrollViewPager;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds GoodsDetailActivity's @BindView fields and sends its nine @OnClick ids to onClick(View).
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private GoodsDetailActivity target;

  /**
   * The nine views given click listeners, kept only so unbind can remove each listener. Views
   * bound only as fields are not kept here.
   */
  private View view_iv_back_down;
  private View view_iv_back_up;
  private View view_tv_right_down;
  private View view_tv_right_up;
  private View view_tt;
  private View view_tv_collect;
  private View view_tv_buy;
  private View view_tv_sell;
  private View view_rl_to_cart;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Holder reused for each clickable view between its untyped lookup and its cast into the
    // activity's field.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted string names the field in that exception's message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleBarView'", TitleBarView.class);
    target.mNoScroll = Utils.findRequiredViewAsType(source, R.id.no_scroll, "field 'mNoScroll'", NoScrollViewPager.class);
    // mGoodsSoldOut takes the view with id space_divider.
    target.mGoodsSoldOut = Utils.findRequiredViewAsType(source, R.id.space_divider, "field 'mGoodsSoldOut'", RelativeLayout.class);
    // Found untyped first, so the same View can be cast into the field and also kept in
    // view_tv_collect for unbind.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mIvCollect' and method 'onClick'");
    target.mIvCollect = Utils.castView(view, R.id.tv_collect, "field 'mIvCollect'", TextView.class);
    view_tv_collect = view;
    // DebouncingOnClickListener shares one gate across all its instances. A tap on any bound view
    // that follows an accepted tap before the main thread moves on is dropped. All nine listeners
    // call the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor parameter, not the field, so the call does not depend on whether
        // unbind has cleared this.target.
        target.onClick(p0);
      }
    });
    target.mShipmentsHint = Utils.findRequiredViewAsType(source, R.id.tv_shipments_hint, "field 'mShipmentsHint'", TextView.class);
    target.mCirclePoint = Utils.findRequiredViewAsType(source, R.id.circle_point, "field 'mCirclePoint'", TextView.class);
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'mDetailLayout'", LinearLayout.class);
    target.mTvGraphicDetails = Utils.findRequiredViewAsType(source, R.id.tv_graphic_details, "field 'mTvGraphicDetails'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_right_up, "field 'mTvRightUp' and method 'onClick'");
    target.mTvRightUp = Utils.castView(view, R.id.tv_right_up, "field 'mTvRightUp'", ImageView.class);
    view_tv_right_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_down, "field 'mTvRightDown' and method 'onClick'");
    target.mTvRightDown = Utils.castView(view, R.id.tv_right_down, "field 'mTvRightDown'", ImageView.class);
    view_tv_right_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_up, "field 'mIvBackUp' and method 'onClick'");
    target.mIvBackUp = Utils.castView(view, R.id.iv_back_up, "field 'mIvBackUp'", ImageView.class);
    view_iv_back_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_down, "field 'mIvBackDown' and method 'onClick'");
    target.mIvBackDown = Utils.castView(view, R.id.iv_back_down, "field 'mIvBackDown'", ImageView.class);
    view_iv_back_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only with findRequiredViewAsType, like this one, get no listener and no
    // reference here, so unbind just nulls their fields.
    target.send_mitao = Utils.findRequiredViewAsType(source, R.id.send_mitao, "field 'send_mitao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_cart, "field 'to_cart' and method 'onClick'");
    target.to_cart = Utils.castView(view, R.id.rl_to_cart, "field 'to_cart'", RelativeLayout.class);
    view_rl_to_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'mSell' and method 'onClick'");
    target.mSell = Utils.castView(view, R.id.tv_sell, "field 'mSell'", TextView.class);
    view_tv_sell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mBuy' and method 'onClick'");
    target.mBuy = Utils.castView(view, R.id.tv_buy, "field 'mBuy'", TextView.class);
    view_tv_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt, "field 'mKefu' and method 'onClick'");
    target.mKefu = Utils.castView(view, R.id.tt, "field 'mKefu'", TextView.class);
    view_tt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If any earlier required view is missing, the constructor throws before reaching here. The
    // fields set so far stay on the activity, and there is no binding object left to clear them.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mTitleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above trips on a repeat call even if a later
    // step threw.
    this.target = null;

    target.mTitleBarView = null;
    target.mNoScroll = null;
    target.mGoodsSoldOut = null;
    target.mIvCollect = null;
    target.mShipmentsHint = null;
    target.mCirclePoint = null;
    target.mDetailLayout = null;
    target.mTvGraphicDetails = null;
    target.mMagicIndicator = null;
    target.mTvRightUp = null;
    target.mTvRightDown = null;
    target.mIvBackUp = null;
    target.mIvBackDown = null;
    target.send_mitao = null;
    target.to_cart = null;
    target.mSell = null;
    target.mBuy = null;
    target.mKefu = null;
    target.mTitleLayout = null;

    // Each listener is removed before its reference is dropped. The order differs from the
    // constructor's, which is harmless because each pair touches only its own view.
    view_iv_back_down.setOnClickListener(null);
    view_iv_back_down = null;
    view_iv_back_up.setOnClickListener(null);
    view_iv_back_up = null;
    view_tv_right_down.setOnClickListener(null);
    view_tv_right_down = null;
    view_tv_right_up.setOnClickListener(null);
    view_tv_right_up = null;
    view_tt.setOnClickListener(null);
    view_tt = null;
    view_tv_collect.setOnClickListener(null);
    view_tv_collect = null;
    view_tv_buy.setOnClickListener(null);
    view_tv_buy = null;
    view_tv_sell.setOnClickListener(null);
    view_tv_sell = null;
    view_rl_to_cart.setOnClickListener(null);
    view_rl_to_cart = null;
  }
}
