/*
 * Connects AreaDialogFragment's annotated fields and its confirm handler to views in a given
 * layout, and undoes this on unbind. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. The confirm view also gets a debouncing listener that calls
 * onClick. unbind may run once: it clears the fields and the listener, and a second call throws.
 */
package com.dalterel.shop.module.self;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class AreaDialogFragment_ViewBinding implements Unbinder {
  private AreaDialogFragment target;

  private View confirmView;

  @UiThread
  public AreaDialogFragment_ViewBinding(final AreaDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    // Forwards the click to the fragment's onClick, which checks the view id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvCentent = Utils.findRequiredViewAsType(source, R.id.rv_centent, "field 'mRvCentent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mConfirm = null;
    target.mRvCentent = null;

    // Removing the listener drops the click handler's reference to the fragment.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
