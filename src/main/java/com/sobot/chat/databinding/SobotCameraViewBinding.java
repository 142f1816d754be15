/*
 * Holds typed references into the camera screen layout: a capture layout, a focus view, two image
 * views and a video preview under a FrameLayout root. Both inflate overloads funnel into bind.
 * bind finds each child by resource ID in a fixed order and builds the binding only after all five
 * are present.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.camera.CaptureLayout;
import com.sobot.chat.camera.StFoucsView;

public final class SobotCameraViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final StFoucsView fouceView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final VideoView videoPreview;

  private SobotCameraViewBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull StFoucsView fouceView,
      @NonNull ImageView imagePhoto, @NonNull ImageView imageSwitch,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout parameters. Attaching,
    // when asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotCameraViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "captureLayout";
      // The result's type is inferred from the variable, so a view with this ID but an unrelated
      // class fails with a ClassCastException rather than the missing-view error.
      CaptureLayout captureLayout = rootView.findViewById(R.id.capture_layout);
      if (captureLayout == null) {
        break missingId;
      }

      missingId = "fouceView";
      StFoucsView fouceView = rootView.findViewById(R.id.fouce_view);
      if (fouceView == null) {
        break missingId;
      }

      missingId = "imagePhoto";
      ImageView imagePhoto = rootView.findViewById(R.id.image_photo);
      if (imagePhoto == null) {
        break missingId;
      }

      missingId = "imageSwitch";
      ImageView imageSwitch = rootView.findViewById(R.id.image_switch);
      if (imageSwitch == null) {
        break missingId;
      }

      missingId = "videoPreview";
      VideoView videoPreview = rootView.findViewById(R.id.video_preview);
      if (videoPreview == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new SobotCameraViewBinding((FrameLayout) rootView, captureLayout, fouceView,
          imagePhoto, imageSwitch, videoPreview);
    }
    // For example, if capture_layout and fouce_view exist but image_photo does not, the message
    // ends in imagePhoto.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
