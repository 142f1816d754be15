/*
 * Wraps the switch-robot layout so code can reach its views through typed fields. inflate builds
 * the view tree from the layout resource, can add it to a parent, and passes the root to bind.
 * bind finds the container, grid, negative button and title by ID and stores them in final fields.
 * If any of them is absent, binding stops with a NullPointerException that names the field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutSwitchRobotBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotContainer;

  @NonNull
  public final GridView sobotGv;

  @NonNull
  public final LinearLayout sobotNegativeButton;

  @NonNull
  public final TextView sobotTvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * is ever null.
   */
  private SobotLayoutSwitchRobotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotContainer, @NonNull GridView sobotGv,
      @NonNull LinearLayout sobotNegativeButton, @NonNull TextView sobotTvTitle) {
    this.rootView = rootView;
    this.sobotContainer = sobotContainer;
    this.sobotGv = sobotGv;
    this.sobotNegativeButton = sobotNegativeButton;
    this.sobotTvTitle = sobotTvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotLayoutSwitchRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotLayoutSwitchRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent's type, while false
    // delays attaching. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.sobot_layout_switch_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotLayoutSwitchRobotBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first required view that is missing.
    String missingName;
    // Each step sets missingName before its lookup, so a break carries the name of the first view
    // that was not found. The return at the end of the block means the throw below is reached only
    // through a break.
    missingId: {
      missingName = "sobotContainer";
      LinearLayout sobotContainer = rootView.findViewById(R.id.sobot_container);
      if (sobotContainer == null) {
        break missingId;
      }

      missingName = "sobotGv";
      GridView sobotGv = rootView.findViewById(R.id.sobot_gv);
      if (sobotGv == null) {
        break missingId;
      }

      missingName = "sobotNegativeButton";
      LinearLayout sobotNegativeButton = rootView.findViewById(R.id.sobot_negativeButton);
      if (sobotNegativeButton == null) {
        break missingId;
      }

      missingName = "sobotTvTitle";
      TextView sobotTvTitle = rootView.findViewById(R.id.sobot_tv_title);
      if (sobotTvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; any other type
      // throws ClassCastException.
      return new SobotLayoutSwitchRobotBinding((LinearLayout) rootView, sobotContainer, sobotGv,
          sobotNegativeButton, sobotTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
