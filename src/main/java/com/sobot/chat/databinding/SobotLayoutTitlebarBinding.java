/*
 * Wraps the full title bar layout, which adds a connection-status area to the title bar. That area
 * holds a progress bar, its container and a status text, next to the title and the left and two
 * right text views. inflate builds the view tree and optionally attaches it, then always calls
 * bind. bind looks up all eight children by ID in order and fails fast with a NullPointerException
 * at the first absent one. Callers use the final fields and the RelativeLayout root from
 * getRoot_2.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutTitlebarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar sobotConnLoading;

  @NonNull
  public final LinearLayout sobotContainerConnStatus;

  @NonNull
  public final RelativeLayout sobotLayoutTitlebar;

  @NonNull
  public final TextView sobotTextTitle;

  @NonNull
  public final TextView sobotTitleConnStatus;

  @NonNull
  public final TextView sobotTvLeft;

  @NonNull
  public final TextView sobotTvRight;

  @NonNull
  public final TextView sobotTvRightSecond;

  /**
   * Reached only from bind once all eight views are found, so every public field is non-null for
   * the life of the object.
   */
  private SobotLayoutTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar sobotConnLoading, @NonNull LinearLayout sobotContainerConnStatus,
      @NonNull RelativeLayout sobotLayoutTitlebar, @NonNull TextView sobotTextTitle,
      @NonNull TextView sobotTitleConnStatus, @NonNull TextView sobotTvLeft,
      @NonNull TextView sobotTvRight, @NonNull TextView sobotTvRightSecond) {
    this.rootView = rootView;
    this.sobotConnLoading = sobotConnLoading;
    this.sobotContainerConnStatus = sobotContainerConnStatus;
    this.sobotLayoutTitlebar = sobotLayoutTitlebar;
    this.sobotTextTitle = sobotTextTitle;
    this.sobotTitleConnStatus = sobotTitleConnStatus;
    this.sobotTvLeft = sobotTvLeft;
    this.sobotTvRight = sobotTvRight;
    this.sobotTvRightSecond = sobotTvRightSecond;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below does the attaching,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotLayoutTitlebarBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first required view that is missing.
    String missingName;
    // Each block names its field before searching, then breaks on null, so lookups after a miss
    // never run. For example, if only sobot_title_conn_status is missing, the first four lookups
    // succeed and the message ends with "sobotTitleConnStatus".
    missingId: {
      missingName = "sobotConnLoading";
      ProgressBar sobotConnLoading = rootView.findViewById(R.id.sobot_conn_loading);
      if (sobotConnLoading == null) {
        break missingId;
      }

      missingName = "sobotContainerConnStatus";
      LinearLayout sobotContainerConnStatus = rootView.findViewById(R.id.sobot_container_conn_status);
      if (sobotContainerConnStatus == null) {
        break missingId;
      }

      missingName = "sobotLayoutTitlebar";
      RelativeLayout sobotLayoutTitlebar = rootView.findViewById(R.id.sobot_layout_titlebar);
      if (sobotLayoutTitlebar == null) {
        break missingId;
      }

      missingName = "sobotTextTitle";
      TextView sobotTextTitle = rootView.findViewById(R.id.sobot_text_title);
      if (sobotTextTitle == null) {
        break missingId;
      }

      missingName = "sobotTitleConnStatus";
      TextView sobotTitleConnStatus = rootView.findViewById(R.id.sobot_title_conn_status);
      if (sobotTitleConnStatus == null) {
        break missingId;
      }

      missingName = "sobotTvLeft";
      TextView sobotTvLeft = rootView.findViewById(R.id.sobot_tv_left);
      if (sobotTvLeft == null) {
        break missingId;
      }

      missingName = "sobotTvRight";
      TextView sobotTvRight = rootView.findViewById(R.id.sobot_tv_right);
      if (sobotTvRight == null) {
        break missingId;
      }

      missingName = "sobotTvRightSecond";
      TextView sobotTvRightSecond = rootView.findViewById(R.id.sobot_tv_right_second);
      if (sobotTvRightSecond == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws. The arguments follow the constructor
      // order, where six TextView-or-layout slots could be swapped without a compile error.
      return new SobotLayoutTitlebarBinding((RelativeLayout) rootView, sobotConnLoading,
          sobotContainerConnStatus, sobotLayoutTitlebar, sobotTextTitle, sobotTitleConnStatus,
          sobotTvLeft, sobotTvRight, sobotTvRightSecond);
    }
    // Reached only via break; the message uses the field name, not the ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
