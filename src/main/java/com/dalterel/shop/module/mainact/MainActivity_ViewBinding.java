/*
 * Connects MainActivity's annotated fields to views found under the given root and routes clicks
 * on the four tab buttons to MainActivity.onClick through debouncing listeners. The constructor
 * fills the fields and keeps each clickable view. That lets unbind later clear both the fields and
 * those listeners. Lookups use the required-view helpers, so a missing id or wrong view type fails
 * at binding time rather than leaving a null field.
 */
package com.dalterel.shop.module.mainact;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvefen.mvphelper.widght.NoScrollViewPager;
import com.dalterel.shop.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View homeView;
  private View cartView;
  private View selfView;
  private View findView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mVpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'mVpPage'", NoScrollViewPager.class);
    View view;
    // Each tab button is looked up once, cast for its field and kept in its own view field; the
    // description string names both the field and onClick for the failure message.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'mHome' and method 'onClick'");
    target.mHome = Utils.castView(view, R.id.rb_home, "field 'mHome'", RadioButton.class);
    homeView = view;
    // The debouncing listener ignores a repeat click while one is still being delivered, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cart, "field 'mCart' and method 'onClick'");
    target.mCart = Utils.castView(view, R.id.rb_cart, "field 'mCart'", RadioButton.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_self, "field 'mSelf' and method 'onClick'");
    target.mSelf = Utils.castView(view, R.id.rb_self, "field 'mSelf'", RadioButton.class);
    selfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The badge and the radio group have no click handler, so only their fields are filled.
    target.mCartPoint = Utils.findRequiredViewAsType(source, R.id.tv_cart_point, "field 'mCartPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_find, "field 'mFind' and method 'onClick'");
    target.mFind = Utils.castView(view, R.id.rb_find, "field 'mFind'", RadioButton.class);
    findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_rbtn_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbinding.
    target.mVpPage = null;
    target.mHome = null;
    target.mCart = null;
    target.mSelf = null;
    target.mCartPoint = null;
    target.mFind = null;
    target.mRadioGroup = null;

    // Listeners are removed from the kept views so those views no longer call into the activity.
    homeView.setOnClickListener(null);
    homeView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    selfView.setOnClickListener(null);
    selfView = null;
    findView.setOnClickListener(null);
    findView = null;
  }
}
