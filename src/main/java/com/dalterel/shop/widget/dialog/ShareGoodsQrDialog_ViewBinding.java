/*
 * Wires the dialog's view fields and click handling to the inflated layout. The constructor looks
 * up each view by id, casts it to the field type and assigns it on the target, then attaches one
 * listener per clickable view that forwards to target.onClick. unbind reverses this by nulling
 * every field and listener. A missing or wrongly typed view makes the lookup throw, and the
 * message quotes the field or method name. The close button is both a field and a click target,
 * while the share and save buttons are held only here so unbind can detach their listeners.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class ShareGoodsQrDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and used there as the marker that the bindings are still live.
   */
  private ShareGoodsQrDialog target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View closeShareView;

  private View wxShareView;

  private View wxTimelineShareView;

  private View saveView;

  @UiThread
  public ShareGoodsQrDialog_ViewBinding(ShareGoodsQrDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_share, "field 'mCloseShare' and method 'onClick'");
    target.mCloseShare = Utils.castView(view, R.id.close_share, "field 'mCloseShare'", ImageView.class);
    closeShareView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
    // thread, so a quick double tap does not share or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.goods_code = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goods_code'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_src = Utils.findRequiredViewAsType(source, R.id.goods_src, "field 'goods_src'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", LinearLayout.class);
    target.goods_sec_kill = Utils.findRequiredViewAsType(source, R.id.goods_sec_kill, "field 'goods_sec_kill'", TextView.class);
    target.market_price = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'market_price'", TextView.class);
    target.comPriceLayout = Utils.findRequiredViewAsType(source, R.id.com_price_layout, "field 'comPriceLayout'", LinearLayout.class);
    target.comPrice = Utils.findRequiredViewAsType(source, R.id.com_price, "field 'comPrice'", TextView.class);
    target.vipPriceMark = Utils.findRequiredViewAsType(source, R.id.vip_price_mark, "field 'vipPriceMark'", ImageView.class);
    target.commonPrice = Utils.findRequiredViewAsType(source, R.id.common_price, "field 'commonPrice'", TextView.class);
    target.commonPriceLayout = Utils.findRequiredViewAsType(source, R.id.common_price_layout, "field 'commonPriceLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_share, "method 'onClick'");
    wxShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_timeline_share, "method 'onClick'");
    wxTimelineShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGoodsQrDialog target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseShare = null;
    target.goods_pic = null;
    target.goods_code = null;
    target.goods_name = null;
    target.goods_src = null;
    target.goods_price = null;
    target.mShareView = null;
    target.goods_sec_kill = null;
    target.market_price = null;
    target.comPriceLayout = null;
    target.comPrice = null;
    target.vipPriceMark = null;
    target.commonPrice = null;
    target.commonPriceLayout = null;

    // Removing the listeners drops their captured target reference, so these views no longer keep
    // the dialog reachable through them.
    closeShareView.setOnClickListener(null);
    closeShareView = null;
    wxShareView.setOnClickListener(null);
    wxShareView = null;
    wxTimelineShareView.setOnClickListener(null);
    wxTimelineShareView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
