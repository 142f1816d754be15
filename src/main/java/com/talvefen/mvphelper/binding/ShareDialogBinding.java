/*
 * Binds a share dialog laid out as a LinearLayout with seven TextViews: a title, a cancel entry
 * and five share targets. bind searches the ids in a fixed order inside a labeled block. It
 * returns a binding only when all seven exist; otherwise it throws a NullPointerException whose
 * message names the first missing one.
 */
package com.talvefen.mvphelper.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvefen.mvphelper.R;

/**
 * 分享对话框
 *
 */
public final class ShareDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopShareLink;

  @NonNull
  public final TextView tvPopShareToQr;

  @NonNull
  public final TextView tvPopShareToWxF;

  @NonNull
  public final TextView tvPopShareToWxFc;

  @NonNull
  public final TextView tvWxMiniQr;

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvPopShareLink,
      @NonNull TextView tvPopShareToQr, @NonNull TextView tvPopShareToWxF,
      @NonNull TextView tvPopShareToWxFc, @NonNull TextView tvWxMiniQr) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvPopShareLink = tvPopShareLink;
    this.tvPopShareToQr = tvPopShareToQr;
    this.tvPopShareToWxF = tvPopShareToWxF;
    this.tvPopShareToWxFc = tvPopShareToWxFc;
    this.tvWxMiniQr = tvWxMiniQr;
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // 依次查找子View，缺失时抛出其名称
    String missingId;
    // This block is the break target, so a null at any step skips the remaining lookups and the
    // constructor and lands on the throw.
    missingId: {
      missingId = "title";
      // findViewById returns the first view in the tree carrying this id, and that can be the root
      // itself if the root has the same id.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvPopShareLink";
      TextView tvPopShareLink = rootView.findViewById(R.id.tv_pop_share_link);
      if (tvPopShareLink == null) {
        break missingId;
      }

      missingId = "tvPopShareToQr";
      TextView tvPopShareToQr = rootView.findViewById(R.id.tv_pop_share_to_qr);
      if (tvPopShareToQr == null) {
        break missingId;
      }

      missingId = "tvPopShareToWxF";
      TextView tvPopShareToWxF = rootView.findViewById(R.id.tv_pop_share_to_wx_f);
      if (tvPopShareToWxF == null) {
        break missingId;
      }

      missingId = "tvPopShareToWxFc";
      TextView tvPopShareToWxFc = rootView.findViewById(R.id.tv_pop_share_to_wx_fc);
      if (tvPopShareToWxFc == null) {
        break missingId;
      }

      missingId = "tvWxMiniQr";
      TextView tvWxMiniQr = rootView.findViewById(R.id.tv_wx_mini_qr);
      if (tvWxMiniQr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here,
      // after all seven lookups have passed.
      return new ShareDialogBinding((LinearLayout) rootView, title, tvCancel, tvPopShareLink,
          tvPopShareToQr, tvPopShareToWxF, tvPopShareToWxFc, tvWxMiniQr);
    }
    // The message is built with concat. For example, an absent tv_wx_mini_qr gives "Missing
    // required view with ID: tvWxMiniQr".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
