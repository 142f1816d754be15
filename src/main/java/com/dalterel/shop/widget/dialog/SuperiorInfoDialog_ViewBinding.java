/*
 * Binds a SuperiorInfoDialog to its layout. Text views for name, id, level, phone, second phone
 * and wx, an image, two plain views named line and line2, the wx layout and the wx_qr image all
 * become dialog fields. Five views pass their clicks to the dialog's onClick, with the clicked
 * View as the argument. unbind reverses all of this and may run only once.
 */
package com.dalterel.shop.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public final class SuperiorInfoDialog_ViewBinding implements Unbinder {
  private SuperiorInfoDialog target;

  /**
   * These five references exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View wxQrView;

  private View copyInfoView;

  private View cancelBtnView;

  private View callPhoneView;

  private View copyWxView;

  @UiThread
  public SuperiorInfoDialog_ViewBinding(final SuperiorInfoDialog target, View source) {
    this.target = target;

    View view;
    target.superiorName = Utils.findRequiredViewAsType(source, R.id.superior_name, "field 'superiorName'", TextView.class);
    target.superiorId = Utils.findRequiredViewAsType(source, R.id.superior_id, "field 'superiorId'", TextView.class);
    target.superiorLevel = Utils.findRequiredViewAsType(source, R.id.superior_level, "field 'superiorLevel'", TextView.class);
    target.superiorPhone = Utils.findRequiredViewAsType(source, R.id.superior_phone, "field 'superiorPhone'", TextView.class);
    target.superiorWx = Utils.findRequiredViewAsType(source, R.id.superior_wx, "field 'superiorWx'", TextView.class);
    target.superiorImage = Utils.findRequiredViewAsType(source, R.id.superior_image, "field 'superiorImage'", ImageView.class);
    // line and line2 are bound as plain View, so unlike the neighbouring findRequiredViewAsType
    // calls no type check is made on them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.superiorPhone2 = Utils.findRequiredViewAsType(source, R.id.superior_phone2, "field 'superiorPhone2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxLayout'", LinearLayout.class);
    // wx_qr is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.wx_qr, "field 'wxQr' and method 'onClick'");
    target.wxQr = Utils.castView(view, R.id.wx_qr, "field 'wxQr'", ImageView.class);
    wxQrView = view;
    // Each listener is debounced, so a rapid second tap on the same view does not call onClick
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // copy_info, cancel_btn, call_phone and copy_wx are click targets only, and the dialog holds
    // no field for them.
    view = Utils.findRequiredView(source, R.id.copy_info, "method 'onClick'");
    copyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_wx, "method 'onClick'");
    copyWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuperiorInfoDialog target = this.target;
    // Guards against a double unbind, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superiorName = null;
    target.superiorId = null;
    target.superiorLevel = null;
    target.superiorPhone = null;
    target.superiorWx = null;
    target.superiorImage = null;
    target.line = null;
    target.superiorPhone2 = null;
    target.line2 = null;
    target.wxLayout = null;
    target.wxQr = null;

    // Detaching the listeners releases the dialog, which each anonymous listener captures as
    // target.
    wxQrView.setOnClickListener(null);
    wxQrView = null;
    copyInfoView.setOnClickListener(null);
    copyInfoView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    copyWxView.setOnClickListener(null);
    copyWxView = null;
  }
}
