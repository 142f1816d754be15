/*
 * Binds the sobot_layout_online_service_btn layout, whose LinearLayout root must contain a child
 * LinearLayout with the ll_bottom ID; inflate creates the tree and bind resolves that one child.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutOnlineServiceBtnBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  private SobotLayoutOnlineServiceBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.llBottom = llBottom;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotLayoutOnlineServiceBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotLayoutOnlineServiceBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_layout_online_service_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotLayoutOnlineServiceBtnBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: a null result throws at once with
    // the field name llBottom in the message, and the root is cast to LinearLayout only after that
    // check passes.
    LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
    if (llBottom == null) {
      String missingId = "llBottom";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SobotLayoutOnlineServiceBtnBinding((LinearLayout) rootView, llBottom);
  }
}
