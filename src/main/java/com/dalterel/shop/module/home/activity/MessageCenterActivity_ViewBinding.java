/*
 * Wires a MessageCenterActivity to its layout. The constructor looks up badge images, layouts,
 * text views and the title bar by id and stores each in the activity, and it attaches debounced
 * click listeners to three layouts that all call the activity's onClick(View). unbind, which may
 * run only once, nulls every stored field and detaches those three listeners.
 */
package com.dalterel.shop.module.home.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * These three views are held only so unbind can detach their listeners; layoutShopView has no
   * matching activity field.
   */
  private View layoutNewsNotifyView;

  private View layoutOrderLogisticsView;

  private View layoutShopView;

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mIvCustomerNum = Utils.findRequiredViewAsType(source, R.id.iv_customer_num, "field 'mIvCustomerNum'", BGABadgeImageView.class);
    target.mIvNoticeNum = Utils.findRequiredViewAsType(source, R.id.iv_notice_num, "field 'mIvNoticeNum'", BGABadgeImageView.class);
    target.mIvShopsNum = Utils.findRequiredViewAsType(source, R.id.shops_read_num, "field 'mIvShopsNum'", BGABadgeImageView.class);
    // One lookup serves both the field and the listener: the found view is cast to LinearLayout
    // for mLayoutNewsNotify, and the same view gets the click handler.
    view = Utils.findRequiredView(source, R.id.layout_news_notify, "field 'mLayoutNewsNotify' and method 'onClick'");
    target.mLayoutNewsNotify = Utils.castView(view, R.id.layout_news_notify, "field 'mLayoutNewsNotify'", LinearLayout.class);
    layoutNewsNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three handlers pass the clicked view, so the activity's onClick tells them apart by
        // its id.
        target.onClick(v);
      }
    });
    target.mIvRobNum = Utils.findRequiredViewAsType(source, R.id.iv_rob_num, "field 'mIvRobNum'", BGABadgeImageView.class);
    // The layout_order_logistics id is stored in mLayoutNewsQiangdan; the field and id names
    // differ, so a search by one name misses the other.
    view = Utils.findRequiredView(source, R.id.layout_order_logistics, "field 'mLayoutNewsQiangdan' and method 'onClick'");
    target.mLayoutNewsQiangdan = Utils.castView(view, R.id.layout_order_logistics, "field 'mLayoutNewsQiangdan'", LinearLayout.class);
    layoutOrderLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mActivityNews = Utils.findRequiredViewAsType(source, R.id.activity_news, "field 'mActivityNews'", LinearLayout.class);
    target.mImageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'mImageView5'", ImageView.class);
    target.mTextView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'mTextView27'", TextView.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // Only the listener is bound here; the layout is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.layout_shop, "method 'onClick'");
    layoutShopView = view;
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
    MessageCenterActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCustomerNum = null;
    target.mIvNoticeNum = null;
    target.mIvShopsNum = null;
    target.mLayoutNewsNotify = null;
    target.mIvRobNum = null;
    target.mLayoutNewsQiangdan = null;
    target.mActivityNews = null;
    target.mImageView5 = null;
    target.mTextView27 = null;
    target.mTextView6 = null;
    target.mTitleBarView = null;

    // Listeners are removed so the detached views keep no reference to the activity.
    layoutNewsNotifyView.setOnClickListener(null);
    layoutNewsNotifyView = null;
    layoutOrderLogisticsView.setOnClickListener(null);
    layoutOrderLogisticsView = null;
    layoutShopView.setOnClickListener(null);
    layoutShopView = null;
  }
}
