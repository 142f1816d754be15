/*
 * Binds the auto-complete menu item layout, which is a LinearLayout root holding one tracked
 * TextView. inflate builds the view from the layout and hands it to bind. bind returns the binding
 * when sobot_child_menu is found, and otherwise throws a NullPointerException naming
 * "sobotChildMenu".
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sobot.chat.R;

public final class SobotItemAutoCompleteMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sobotChildMenu;

  private SobotItemAutoCompleteMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sobotChildMenu) {
    this.rootView = rootView;
    this.sobotChildMenu = sobotChildMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotItemAutoCompleteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotItemAutoCompleteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false. When attachToParent is
    // true and parent is null, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.sobot_item_auto_complete_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotItemAutoCompleteMenuBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "sobotChildMenu";
      TextView sobotChildMenu = rootView.findViewById(R.id.sobot_child_menu);
      if (sobotChildMenu == null) {
        break missing;
      }

      // The cast needs a LinearLayout root. Another root type throws a ClassCastException here,
      // after the lookup has passed.
      return new SobotItemAutoCompleteMenuBinding((LinearLayout) rootView, sobotChildMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
