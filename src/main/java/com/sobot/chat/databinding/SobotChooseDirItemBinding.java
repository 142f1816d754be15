/*
 * Binds the sobot_choose_dir_item layout, a LinearLayout root holding an ImageView and a TextView,
 * into typed fields. inflate creates the tree and passes it to bind, which finds both children by
 * id and throws naming the first one missing, so a returned binding never holds nulls.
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

public final class SobotChooseDirItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sobotIvIcon;

  @NonNull
  public final TextView sobotTvName;

  /**
   * Reached only through bind, after both lookups have succeeded.
   */
  private SobotChooseDirItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView sobotIvIcon,
      @NonNull TextView sobotTvName) {
    this.rootView = rootView;
    this.sobotIvIcon = sobotIvIcon;
    this.sobotTvName = sobotTvName;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SobotChooseDirItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChooseDirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent is used only for layout params, and attaching is done
    // separately below when asked.
    View root = inflater.inflate(R.layout.sobot_choose_dir_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChooseDirItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // sobotIvIcon is checked before sobotTvName, so if both are missing the exception names
    // sobotIvIcon.
    missingId: {
      missingId = "sobotIvIcon";
      ImageView sobotIvIcon = rootView.findViewById(R.id.sobot_iv_icon);
      if (sobotIvIcon == null) {
        break missingId;
      }

      missingId = "sobotTvName";
      TextView sobotTvName = rootView.findViewById(R.id.sobot_tv_name);
      if (sobotTvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SobotChooseDirItemBinding((LinearLayout) rootView, sobotIvIcon, sobotTvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
