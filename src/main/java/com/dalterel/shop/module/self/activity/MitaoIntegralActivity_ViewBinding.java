/*
 * Holds the ButterKnife bindings for MitaoIntegralActivity. The constructor resolves the pager,
 * tab strip and title bar by id and fails if any is missing or of the wrong type, and unbind nulls
 * them again.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class MitaoIntegralActivity_ViewBinding implements Unbinder {
  private MitaoIntegralActivity target;

  @UiThread
  public MitaoIntegralActivity_ViewBinding(MitaoIntegralActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_mitao_recodes, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_mitao_recodes, "field 'mTabLayout'", TabLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MitaoIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mTitleBarView = null;
  }
}
