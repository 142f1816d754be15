/*
 * Wraps the camera layout, whose LinearLayout root holds one required StCameraView. The inflate
 * overloads inflate the layout and pass the root to bind; callers can also pass an already
 * inflated root to bind directly. bind looks the camera view up once and stores both references in
 * final fields.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.camera.StCameraView;

public final class SobotActivityCameraBinding {

  @NonNull
  public final StCameraView sobotCameraview;

  @NonNull
  private final LinearLayout rootView;

  private SobotActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull StCameraView sobotCameraview) {
    this.rootView = rootView;
    this.sobotCameraview = sobotCameraview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params
    // and the explicit addView does the attaching. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityCameraBinding bind(@NonNull View rootView) {
    int id = R.id.sobot_cameraview;
    StCameraView sobotCameraview = (StCameraView) rootView.findViewById(id);
    if (sobotCameraview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("sobotCameraview"));
    }

    return new SobotActivityCameraBinding((LinearLayout) rootView, sobotCameraview);
  }
}
