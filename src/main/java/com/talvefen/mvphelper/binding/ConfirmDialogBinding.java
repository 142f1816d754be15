/*
 * Wraps a LinearLayout root and looks up its three TextView children once, so callers read them as
 * final fields. bind is the only way to build an instance, and it either returns a complete
 * binding or throws.
 */
package com.talvefen.mvphelper.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvefen.mvphelper.R;

/**
 * 支付弹框按钮组件
 *
 */
public final class ConfirmDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConfirmBuy;

  @NonNull
  public final TextView dialogConfirmCart;

  @NonNull
  public final TextView dialogDetail;

  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogConfirmBuy,
      @NonNull TextView dialogConfirmCart, @NonNull TextView dialogDetail) {
    this.rootView = rootView;
    this.dialogConfirmBuy = dialogConfirmBuy;
    this.dialogConfirmCart = dialogConfirmCart;
    this.dialogDetail = dialogDetail;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // 依次查找子View，缺失时抛出其名称
    String missingId;
    // Each lookup sets missingId before it searches, so a break leaves the name of the first
    // absent view. For example, a missing dialog_confirm_cart ends the message with
    // dialogConfirmCart, and dialog_detail is never searched.
    missingId: {
      missingId = "dialogConfirmBuy";
      TextView dialogConfirmBuy = rootView.findViewById(R.id.dialog_confirm_buy);
      if (dialogConfirmBuy == null) {
        break missingId;
      }

      missingId = "dialogConfirmCart";
      TextView dialogConfirmCart = rootView.findViewById(R.id.dialog_confirm_cart);
      if (dialogConfirmCart == null) {
        break missingId;
      }

      missingId = "dialogDetail";
      TextView dialogDetail = rootView.findViewById(R.id.dialog_detail);
      if (dialogDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all three
      // children were found.
      return new ConfirmDialogBinding((LinearLayout) rootView, dialogConfirmBuy, dialogConfirmCart,
          dialogDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
