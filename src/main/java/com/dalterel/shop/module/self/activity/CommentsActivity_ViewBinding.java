/*
 * Binds CommentsActivity's header views, star bar, comment field, image grid, count label and
 * title bar to its fields, and sends debounced clicks on the submit button to its onClick. Every
 * view is required: a missing id throws with the given description. Only the submit view is also
 * kept here, because it is the one view with a listener that unbind must remove.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.widget.StarBarView;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  private View viewSubmit;

  @UiThread
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    target.mIvGoodPic = Utils.findRequiredViewAsType(source, R.id.m_iv_good_pic, "field 'mIvGoodPic'", ImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.m_tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvGoodDec = Utils.findRequiredViewAsType(source, R.id.m_tv_good_dec, "field 'mTvGoodDec'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.m_star, "field 'mStar'", StarBarView.class);
    target.mTvStar = Utils.findRequiredViewAsType(source, R.id.m_tv_star, "field 'mTvStar'", TextView.class);
    target.mEtComments = Utils.findRequiredViewAsType(source, R.id.m_et_comments, "field 'mEtComments'", EditText.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.m_image_list, "field 'mImageList'", RecyclerView.class);
    // Submit is looked up once and used twice: cast for the mBtSubmit field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.m_bt_submit, "field 'mBtSubmit' and method 'onClick'");
    target.mBtSubmit = Utils.castView(view, R.id.m_bt_submit, "field 'mBtSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound after submit, but lookup order has no effect, since each field is set on its own
    // before the constructor returns.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.mTitleBarView, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and clearing the field first makes a second unbind throw instead
    // of nulling the fields twice.
    CommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodPic = null;
    target.mTvGoodName = null;
    target.mTvGoodDec = null;
    target.mStar = null;
    target.mTvStar = null;
    target.mEtComments = null;
    target.mImageList = null;
    target.mBtSubmit = null;
    target.mTvNum = null;
    target.mTitleBarView = null;

    // The listener captures target, so removing it keeps the view from holding the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
