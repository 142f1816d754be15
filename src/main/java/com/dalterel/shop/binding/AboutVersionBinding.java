/*
 * Gives typed access to the views of the about_version layout: a title bar and two text views
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass it to bind.
 * bind finds each view by ID and fails fast on the first one missing. getRoot returns that root
 * view.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class AboutVersionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reservedText;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvVersion;

  private AboutVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView reservedText,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.reservedText = reservedText;
    this.titleBarView = titleBarView;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from it without adding the view. The view is added just below, and only when asked.
    View root = inflater.inflate(R.layout.about_version, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by name.
    String missingId;
    missingId: {
      TextView reservedText = rootView.findViewById(R.id.reserved_text);
      if (reservedText == null) {
        missingId = "reserved";
        break missingId;
      }

      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        missingId = "titleBarView";
        break missingId;
      }

      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        missingId = "tvVersion";
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new AboutVersionBinding((ConstraintLayout) rootView, reservedText, titleBarView,
          tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
