/*
 * Holds direct references to the three tracked views of the sobot_dropdown_lv_head layout, so
 * callers need not look them up again. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each child by ID and returns a filled binding, or throws a
 * NullPointerException naming the first view it could not find. The root is cast to FrameLayout,
 * so the layout's top element has to be one.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sobot.chat.R;

public final class SobotDropdownLvHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dropDownHead;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar sobotLoading;

  private SobotDropdownLvHeadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dropDownHead, @NonNull View line, @NonNull ProgressBar sobotLoading) {
    this.rootView = rootView;
    this.dropDownHead = dropDownHead;
    this.line = line;
    this.sobotLoading = sobotLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotDropdownLvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotDropdownLvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view, and the addView below does the attaching. If attachToParent is true
    // while parent is null, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.sobot_dropdown_lv_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotDropdownLvHeadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missing: {
      missingId = "dropDownHead";
      LinearLayout dropDownHead = rootView.findViewById(R.id.drop_down_head);
      if (dropDownHead == null) {
        break missing;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missing;
      }

      missingId = "sobotLoading";
      ProgressBar sobotLoading = rootView.findViewById(R.id.sobot_loading);
      if (sobotLoading == null) {
        break missing;
      }

      return new SobotDropdownLvHeadBinding((FrameLayout) rootView, dropDownHead, line,
          sobotLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
