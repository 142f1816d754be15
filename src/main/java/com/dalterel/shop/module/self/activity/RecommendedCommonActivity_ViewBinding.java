/*
 * Looks up the recommendation screen's title bar, tab strip and pager by id in the given source
 * and assigns them to the activity's fields; unbind() nulls them again and may run only once.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talvefen.mvphelper.widght.NoScrollViewPager;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class RecommendedCommonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); a second unbind() finds null and throws.
   */
  private RecommendedCommonActivity target;

  @UiThread
  public RecommendedCommonActivity_ViewBinding(RecommendedCommonActivity target, View source) {
    this.target = target;

    // A missing view, or one of another class, throws with the quoted field named in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVpConntent = Utils.findRequiredViewAsType(source, R.id.vp_conntent, "field 'mVpConntent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTab = null;
    target.mVpConntent = null;
  }
}
