/*
 * Binds GuideActivity's pager, enter button, dot row, red dot and dot container by id. Taps on the
 * enter button are debounced and forwarded to the activity's no-argument onClick. unbind clears
 * those fields and that one listener, and may run only once.
 */
package com.dalterel.shop.module.enter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View viewBtInto;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
    // Only bt_into gets a listener; the other views are plain field lookups.
    view = Utils.findRequiredView(source, R.id.bt_into, "field 'mBtInto' and method 'onClick'");
    target.mBtInto = Utils.castView(view, R.id.bt_into, "field 'mBtInto'", ImageView.class);
    viewBtInto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mLlPointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'mLlPointGroup'", LinearLayout.class);
    // point_red is bound as a plain View, matching the red dot's field type in the activity.
    target.mPointRed = Utils.findRequiredView(source, R.id.point_red, "field 'mPointRed'");
    target.mRlPointRoot = Utils.findRequiredViewAsType(source, R.id.rl_point_root, "field 'mRlPointRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpGuide = null;
    target.mBtInto = null;
    target.mLlPointGroup = null;
    target.mPointRed = null;
    target.mRlPointRoot = null;

    viewBtInto.setOnClickListener(null);
    viewBtInto = null;
  }
}
