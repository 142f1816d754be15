/*
 * Connects a ShareQRCodeDialog to the views of its layout in the Butter Knife way. The constructor
 * looks up each required view in source and stores the typed ones in the dialog's fields. Clicks
 * on the close icon and the three share buttons go to the dialog's onClick. unbind undoes this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class ShareQRCodeDialog_ViewBinding implements Unbinder {
  private ShareQRCodeDialog target;

  /**
   * The clickable views are kept here, apart from the dialog, so unbind can still remove their
   * listeners after the dialog's fields are cleared.
   */
  private View closeShareView;

  private View firstButton;

  private View secondButton;

  private View thirdButton;

  @UiThread
  public ShareQRCodeDialog_ViewBinding(final ShareQRCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that quotes this description if the layout lacks
    // close_share; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.close_share, "field 'mCloseShare' and method 'onClick'");
    target.mCloseShare = Utils.castView(view, R.id.close_share, "field 'mCloseShare'", ImageView.class);
    closeShareView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mUserHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'mUserHeader'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mRecommendCode = Utils.findRequiredViewAsType(source, R.id.recommend_code, "field 'mRecommendCode'", ImageView.class);
    target.mGiveMitao = Utils.findRequiredViewAsType(source, R.id.give_mitao, "field 'mGiveMitao'", TextView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", RelativeLayout.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'textVip'", TextView.class);
    // The three share buttons are only click targets and the dialog has no field for them, so they
    // are referenced only by this binding.
    view = Utils.findRequiredView(source, R.id.wx_button, "method 'onClick'");
    firstButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_fri_button, "method 'onClick'");
    secondButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_button, "method 'onClick'");
    thirdButton = view;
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
    ShareQRCodeDialog target = this.target;
    // A second unbind throws instead of passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseShare = null;
    target.mUserHeader = null;
    target.mUserName = null;
    target.mRecommendCode = null;
    target.mGiveMitao = null;
    target.mShareView = null;
    target.mShopName = null;
    target.textVip = null;

    // Removing the listeners drops the references to the dialog that each anonymous listener
    // captured.
    closeShareView.setOnClickListener(null);
    closeShareView = null;
    firstButton.setOnClickListener(null);
    firstButton = null;
    secondButton.setOnClickListener(null);
    secondButton = null;
    thirdButton.setOnClickListener(null);
    thirdButton = null;
  }
}
