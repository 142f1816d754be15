/*
 * Binds MainFragment's views and click handlers from an inflated layout. The constructor looks up
 * each id in source, assigns the fragment's fields, and attaches a debouncing listener to four
 * views, each forwarding to MainFragment.onClick. unbind clears the fields and listeners and may
 * succeed only once per binding.
 */
package com.dalterel.shop.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.dalterel.shop.R;

/**
 * Keeps the target and every view that got a listener, so unbind can detach those listeners after
 * the fragment's fields are cleared.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View viewIvMessage;

  private View viewRichScan;

  private View viewLlSearch;

  private View viewExchange;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from source, so a
    // layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", BGABadgeImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // base_bar is bound as a plain View, while the other fields are cast to their declared widget
    // types.
    target.mBarHeight = Utils.findRequiredView(source, R.id.base_bar, "field 'mBarHeight'");
    target.mGuideLayout = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mGuideLayout'", RelativeLayout.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rich_scan, "field 'rich_scan' and method 'onClick'");
    target.rich_scan = Utils.castView(view, R.id.rich_scan, "field 'rich_scan'", ImageView.class);
    viewRichScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_img = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'search_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The exchange view gets a click handler but no fragment field; viewExchange is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onClick'");
    viewExchange = view;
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
    MainFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessage = null;
    target.mBarHeight = null;
    target.mGuideLayout = null;
    target.baseView = null;
    target.rich_scan = null;
    target.search_img = null;
    target.ll_search = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, so the views
    // stop referencing it.
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewRichScan.setOnClickListener(null);
    viewRichScan = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
  }
}
