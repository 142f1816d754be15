/*
 * Holds the quantity controls of a dialog: a LinearLayout root with add, detail and minus
 * TextViews, looked up once by bind. PayDialogBinding creates one from its layout_num view.
 */
package com.talvefen.mvphelper.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvefen.mvphelper.R;

/**
 * 输入商品数量框
 *
 */
public final class NumberDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberAdd;

  @NonNull
  public final TextView numberCommDetail;

  @NonNull
  public final TextView numberMinus;

  private NumberDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView numberAdd,
      @NonNull TextView numberCommDetail, @NonNull TextView numberMinus) {
    this.rootView = rootView;
    this.numberAdd = numberAdd;
    this.numberCommDetail = numberCommDetail;
    this.numberMinus = numberMinus;
  }

  @NonNull
  public static NumberDialogBinding bind(@NonNull View rootView) {
    // 依次查找子View，缺失时抛出其名称
    String missingId;
    // Lookups stop at the first null, and missingId then names that view. For example, a missing
    // number_minus gives "Missing required view with ID: numberMinus".
    missingId: {
      missingId = "numberAdd";
      TextView numberAdd = rootView.findViewById(R.id.number_add);
      if (numberAdd == null) {
        break missingId;
      }

      missingId = "numberCommDetail";
      TextView numberCommDetail = rootView.findViewById(R.id.number_comm_detail);
      if (numberCommDetail == null) {
        break missingId;
      }

      missingId = "numberMinus";
      TextView numberMinus = rootView.findViewById(R.id.number_minus);
      if (numberMinus == null) {
        break missingId;
      }

      // Fails with ClassCastException when the view passed in is not a LinearLayout.
      return new NumberDialogBinding((LinearLayout) rootView, numberAdd, numberCommDetail,
          numberMinus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
