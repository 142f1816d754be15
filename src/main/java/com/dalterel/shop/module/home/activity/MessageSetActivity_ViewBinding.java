/*
 * Binds a MessageSetActivity's title bar, two hint texts and two switches by id, and sends
 * debounced clicks on the open_notify view to the activity's onClick(View). unbind clears the
 * fields and that listener.
 */
package com.dalterel.shop.module.home.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;
import com.dalterel.shop.widget.TitleBarView;

public class MessageSetActivity_ViewBinding implements Unbinder {
  private MessageSetActivity target;

  /**
   * The open_notify view is not stored on the activity, so this field is the only reference unbind
   * can use to remove its listener.
   */
  private View openNotifyView;

  @UiThread
  public MessageSetActivity_ViewBinding(final MessageSetActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mMoneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'mMoneyHint'", TextView.class);
    target.mMitaoHint = Utils.findRequiredViewAsType(source, R.id.mitao_hint, "field 'mMitaoHint'", TextView.class);
    // Both switches are bound only as fields; no listener is attached to them here.
    target.money_notify = Utils.findRequiredViewAsType(source, R.id.money_notify, "field 'money_notify'", Switch.class);
    target.mitao_notify = Utils.findRequiredViewAsType(source, R.id.mitao_notify, "field 'mitao_notify'", Switch.class);
    view = Utils.findRequiredView(source, R.id.open_notify, "method 'onClick'");
    openNotifyView = view;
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
    MessageSetActivity target = this.target;
    // Throws on a second call, because target is nulled at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mMoneyHint = null;
    target.mMitaoHint = null;
    target.money_notify = null;
    target.mitao_notify = null;

    // Detaching the listener drops the handler's reference to the activity.
    openNotifyView.setOnClickListener(null);
    openNotifyView = null;
  }
}
