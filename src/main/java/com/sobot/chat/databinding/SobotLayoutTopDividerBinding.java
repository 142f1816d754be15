/*
 * Wraps the top divider layout, holding its root and one required divider view that bind finds by
 * ID. inflate creates the view tree, optionally attaches it to a parent, and passes it to bind.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutTopDividerBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sobotDividerTop;

  private SobotLayoutTopDividerBinding(@NonNull View rootView, @NonNull View sobotDividerTop) {
    this.rootView = rootView;
    this.sobotDividerTop = sobotDividerTop;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotLayoutTopDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotLayoutTopDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.sobot_layout_top_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotLayoutTopDividerBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct check replaces the labelled block. The field name is
    // put straight into the message.
    int id;
    id = R.id.sobot_divider_top;
    View sobotDividerTop = rootView.findViewById(id);
    if (sobotDividerTop == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("sobotDividerTop"));
    }

    // The root stays a plain View, so any root type is accepted without a cast. findViewById also
    // matches the root, so sobotDividerTop may be the root itself.
    return new SobotLayoutTopDividerBinding(rootView, sobotDividerTop);
  }
}
