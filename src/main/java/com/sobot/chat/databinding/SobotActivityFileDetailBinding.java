/*
 * Binds the file detail layout: ten child views under a LinearLayout root, namely seven TextViews,
 * two LinearLayouts and a ProgressBar. The inflate overloads produce a tree and pass it to bind,
 * which looks up each child once and stores it in a final field. Callers reach the views without
 * further searches, and the object holds no other state.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityFileDetailBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel and start fields are typed TextView, so the cast in bind accepts a TextView or any
   * subclass of it and fails for any other view type.
   */
  @NonNull
  public final TextView sobotBtnCancel;

  @NonNull
  public final TextView sobotBtnStart;

  @NonNull
  public final TextView sobotFileIcon;

  @NonNull
  public final TextView sobotFileName;

  @NonNull
  public final LinearLayout sobotLlFileSize;

  @NonNull
  public final LinearLayout sobotLlProgress;

  @NonNull
  public final ProgressBar sobotPbProgress;

  @NonNull
  public final TextView sobotTvDecribe;

  @NonNull
  public final TextView sobotTvFileSize;

  @NonNull
  public final TextView sobotTvProgress;

  private SobotActivityFileDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sobotBtnCancel, @NonNull TextView sobotBtnStart,
      @NonNull TextView sobotFileIcon, @NonNull TextView sobotFileName,
      @NonNull LinearLayout sobotLlFileSize, @NonNull LinearLayout sobotLlProgress,
      @NonNull ProgressBar sobotPbProgress, @NonNull TextView sobotTvDecribe,
      @NonNull TextView sobotTvFileSize, @NonNull TextView sobotTvProgress) {
    this.rootView = rootView;
    this.sobotBtnCancel = sobotBtnCancel;
    this.sobotBtnStart = sobotBtnStart;
    this.sobotFileIcon = sobotFileIcon;
    this.sobotFileName = sobotFileName;
    this.sobotLlFileSize = sobotLlFileSize;
    this.sobotLlProgress = sobotLlProgress;
    this.sobotPbProgress = sobotPbProgress;
    this.sobotTvDecribe = sobotTvDecribe;
    this.sobotTvFileSize = sobotTvFileSize;
    this.sobotTvProgress = sobotTvProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves placement of the returned root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent contributes only layout params. The
    // explicit addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_activity_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityFileDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Ten lookups run in field order, with missingId set before each, so the first missing view
    // decides the message. For example, with sobot_pb_progress absent, six lookups succeed, the
    // seventh breaks out and the exception names sobotPbProgress; the last three views are never
    // checked.
    missingId: {
      id = R.id.sobot_btn_cancel;
      missingId = "sobotBtnCancel";
      TextView sobotBtnCancel = (TextView) rootView.findViewById(id);
      if (sobotBtnCancel == null) {
        break missingId;
      }

      id = R.id.sobot_btn_start;
      missingId = "sobotBtnStart";
      TextView sobotBtnStart = (TextView) rootView.findViewById(id);
      if (sobotBtnStart == null) {
        break missingId;
      }

      id = R.id.sobot_file_icon;
      missingId = "sobotFileIcon";
      TextView sobotFileIcon = (TextView) rootView.findViewById(id);
      if (sobotFileIcon == null) {
        break missingId;
      }

      id = R.id.sobot_file_name;
      missingId = "sobotFileName";
      TextView sobotFileName = (TextView) rootView.findViewById(id);
      if (sobotFileName == null) {
        break missingId;
      }

      id = R.id.sobot_ll_file_size;
      missingId = "sobotLlFileSize";
      // The casts assume each id sits on a view of the listed type. A mismatch throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout sobotLlFileSize = (LinearLayout) rootView.findViewById(id);
      if (sobotLlFileSize == null) {
        break missingId;
      }

      id = R.id.sobot_ll_progress;
      missingId = "sobotLlProgress";
      LinearLayout sobotLlProgress = (LinearLayout) rootView.findViewById(id);
      if (sobotLlProgress == null) {
        break missingId;
      }

      id = R.id.sobot_pb_progress;
      missingId = "sobotPbProgress";
      ProgressBar sobotPbProgress = (ProgressBar) rootView.findViewById(id);
      if (sobotPbProgress == null) {
        break missingId;
      }

      id = R.id.sobot_tv_decribe;
      missingId = "sobotTvDecribe";
      TextView sobotTvDecribe = (TextView) rootView.findViewById(id);
      if (sobotTvDecribe == null) {
        break missingId;
      }

      id = R.id.sobot_tv_file_size;
      missingId = "sobotTvFileSize";
      TextView sobotTvFileSize = (TextView) rootView.findViewById(id);
      if (sobotTvFileSize == null) {
        break missingId;
      }

      id = R.id.sobot_tv_progress;
      missingId = "sobotTvProgress";
      TextView sobotTvProgress = (TextView) rootView.findViewById(id);
      if (sobotTvProgress == null) {
        break missingId;
      }

      return new SobotActivityFileDetailBinding((LinearLayout) rootView, sobotBtnCancel,
          sobotBtnStart, sobotFileIcon, sobotFileName, sobotLlFileSize, sobotLlProgress,
          sobotPbProgress, sobotTvDecribe, sobotTvFileSize, sobotTvProgress);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
