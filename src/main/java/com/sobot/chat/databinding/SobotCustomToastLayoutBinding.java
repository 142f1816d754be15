/*
 * Binds the sobot_custom_toast_layout layout, a LinearLayout root with one ImageView and one
 * TextView, into typed fields. inflate builds the tree and forwards it to bind, which finds both
 * children by id and either constructs the binding or throws naming the first absent one.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotCustomToastLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sobotIvContent;

  @NonNull
  public final TextView sobotTvContent;

  /**
   * Reached only from bind, so both child references are already known to be non-null.
   */
  private SobotCustomToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sobotIvContent, @NonNull TextView sobotTvContent) {
    this.rootView = rootView;
    this.sobotIvContent = sobotIvContent;
    this.sobotTvContent = sobotTvContent;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-derived layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static SobotCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachment, when requested, is done with addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * sobotIvContent is looked up first, so if both ids are absent the exception names
   * sobotIvContent.
   */
  @NonNull
  public static SobotCustomToastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "sobotIvContent";
      ImageView sobotIvContent = rootView.findViewById(R.id.sobot_iv_content);
      if (sobotIvContent == null) {
        break missingId;
      }

      missingId = "sobotTvContent";
      TextView sobotTvContent = rootView.findViewById(R.id.sobot_tv_content);
      if (sobotTvContent == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new SobotCustomToastLayoutBinding((LinearLayout) rootView, sobotIvContent,
          sobotTvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
