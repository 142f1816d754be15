/*
 * Binds the sobot_upload_layout layout to its RelativeLayout root and two custom views, an
 * EmoticonsIndicatorView and an EmoticonsFuncView. inflate creates the tree and passes it to bind.
 * bind resolves both views by ID and builds the object only when both exist.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.kpswitch.view.emoticon.EmoticonsFuncView;
import com.sobot.chat.widget.kpswitch.view.emoticon.EmoticonsIndicatorView;

public final class SobotUploadLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonsIndicatorView viewEiv;

  @NonNull
  public final EmoticonsFuncView viewEpv;

  private SobotUploadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonsIndicatorView viewEiv, @NonNull EmoticonsFuncView viewEpv) {
    this.rootView = rootView;
    this.viewEiv = viewEiv;
    this.viewEpv = viewEpv;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The view is added to the parent below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotUploadLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so a layout without view_epv throws with the
    // message ending in viewEpv.
    missingView: {
      missingId = "viewEiv";
      EmoticonsIndicatorView viewEiv = (EmoticonsIndicatorView) rootView.findViewById(R.id.view_eiv);
      if (viewEiv == null) {
        break missingView;
      }

      missingId = "viewEpv";
      EmoticonsFuncView viewEpv = (EmoticonsFuncView) rootView.findViewById(R.id.view_epv);
      if (viewEpv == null) {
        break missingView;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SobotUploadLayoutBinding((RelativeLayout) rootView, viewEiv, viewEpv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
