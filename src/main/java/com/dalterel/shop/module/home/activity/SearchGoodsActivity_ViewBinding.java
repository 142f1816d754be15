/*
 * Connects the search screen's layout to SearchGoodsActivity. The constructor looks up fifteen
 * views and stores them in the activity's fields, then attaches debounced click listeners to four
 * views, all of which forward to the activity's single click method. unbind reverses both steps
 * and may run only once per instance. The four clicked views are also kept in fields here, so
 * unbind can still reach them after the activity's references are cleared.
 */
package com.dalterel.shop.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The null left behind is what makes a second
   * unbind throw.
   */
  private SearchGoodsActivity target;

  /**
   * Each of the four View fields holds one clicked view so unbind can remove its listener. Only
   * the first of them is also stored on the activity.
   */
  private View view2131296668;

  private View view2131297007;

  private View view2131298419;

  private View view2131296667;

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", EditText.class);
    target.mRvHistorical = Utils.findRequiredViewAsType(source, R.id.rv_historical, "field 'mRvHistorical'", RecyclerView.class);
    target.mLlHistorical = Utils.findRequiredViewAsType(source, R.id.ll_historical, "field 'mLlHistorical'", RelativeLayout.class);
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", RecyclerView.class);
    target.mLlHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'mLlHot'", LinearLayout.class);
    target.mBarHeight = Utils.findRequiredView(source, R.id.bar_height, "field 'mBarHeight'");
    target.rv_keywords = Utils.findRequiredViewAsType(source, R.id.rv_keywords, "field 'rv_keywords'", RecyclerView.class);
    target.mRecyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'mRecyclerGoods'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", LinearLayout.class);
    target.mPriceButton = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'mPriceButton'", RadioButton.class);
    target.mSalesButton = Utils.findRequiredViewAsType(source, R.id.rb_sales, "field 'mSalesButton'", RadioButton.class);
    target.mSyntheButton = Utils.findRequiredViewAsType(source, R.id.rb_synthesize, "field 'mSyntheButton'", RadioButton.class);
    target.mNewButton = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'mNewButton'", RadioButton.class);
    // delete_search is both a field and a click target, so it is looked up once and then cast. The
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.delete_search, "field 'deleteSearch' and method 'click'");
    target.deleteSearch = Utils.castView(view, R.id.delete_search, "field 'deleteSearch'", ImageView.class);
    view2131296668 = view;
    // The debouncing listener ignores rapid repeat clicks. click must tell the four views apart by
    // their ids, since all of them call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view and the two after it are only click targets, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_go_search, "method 'click'");
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "method 'click'");
    view2131298419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_back, "method 'click'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind sees null and throws instead of touching the
    // views again.
    this.target = null;

    target.mTvSearch = null;
    target.mRvHistorical = null;
    target.mLlHistorical = null;
    target.mRvHot = null;
    target.mLlHot = null;
    target.mBarHeight = null;
    target.rv_keywords = null;
    target.mRecyclerGoods = null;
    target.mSmartRefresh = null;
    target.mHeaderLayout = null;
    target.mPriceButton = null;
    target.mSalesButton = null;
    target.mSyntheButton = null;
    target.mNewButton = null;
    target.deleteSearch = null;

    // Each listener holds the activity, so it is removed before its field is nulled. A second
    // unbind never gets this far, so no null check is needed.
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131298419.setOnClickListener(null);
    view2131298419 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
  }
}
