/*
 * Binds the help center layout, a LinearLayout root with a LinearLayout child and a GridView
 * child, to final fields. Both inflate overloads inflate the layout and call bind. bind resolves
 * the two children once and throws if either is absent.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityHelpCenterBinding {

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final GridView sobotGv;

  @NonNull
  private final LinearLayout rootView;

  private SobotActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull GridView sobotGv) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.sobotGv = sobotGv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only provides layout params. Attaching is
    // done by the explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // llEmptyView is looked up before sobotGv, so a tree missing both reports llEmptyView.
    // missingId holds the field name of whichever lookup was in progress when the break happened.
    missingId: {
      id = R.id.ll_empty_view;
      missingId = "llEmptyView";
      LinearLayout llEmptyView = (LinearLayout) rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.sobot_gv;
      missingId = "sobotGv";
      GridView sobotGv = (GridView) rootView.findViewById(id);
      if (sobotGv == null) {
        break missingId;
      }

      return new SobotActivityHelpCenterBinding((LinearLayout) rootView, llEmptyView, sobotGv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
