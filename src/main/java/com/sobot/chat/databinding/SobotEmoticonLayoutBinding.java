/*
 * Binds the emoticon panel layout and exposes its EmoticonsIndicatorView and EmoticonsFuncView as
 * fields. inflate builds the tree from the layout and passes the root to bind. bind looks up both
 * children by ID, the indicator first, and returns the binding only when both exist.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sobot.chat.R;
import com.sobot.chat.widget.kpswitch.view.emoticon.EmoticonsFuncView;
import com.sobot.chat.widget.kpswitch.view.emoticon.EmoticonsIndicatorView;

public final class SobotEmoticonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonsIndicatorView viewEiv;

  @NonNull
  public final EmoticonsFuncView viewEpv;

  private SobotEmoticonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonsIndicatorView viewEiv, @NonNull EmoticonsFuncView viewEpv) {
    this.rootView = rootView;
    this.viewEiv = viewEiv;
    this.viewEpv = viewEpv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotEmoticonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotEmoticonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_emoticon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotEmoticonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below while missingId
    // still names that view. Reaching the return means every lookup succeeded. For example, if
    // view_epv is absent, the exception message ends in "viewEpv".
    missing: {
      missingId = "viewEiv";
      EmoticonsIndicatorView viewEiv = rootView.findViewById(R.id.view_eiv);
      if (viewEiv == null) {
        break missing;
      }

      missingId = "viewEpv";
      EmoticonsFuncView viewEpv = rootView.findViewById(R.id.view_epv);
      if (viewEpv == null) {
        break missing;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type raises a
      // ClassCastException here, after both lookups have passed.
      return new SobotEmoticonLayoutBinding((RelativeLayout) rootView, viewEiv, viewEpv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
