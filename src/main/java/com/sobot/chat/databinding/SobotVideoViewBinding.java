/*
 * Binds the sobot_video_view layout to its FrameLayout root and seven children: an ImageButton, an
 * ImageView, two TextViews, a LinearLayout, a SeekBar and a VideoView. inflate builds the tree and
 * hands it to bind. bind resolves the children by ID in a fixed order and constructs the object
 * only when none is missing, so each public field is non-null on any instance.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotVideoViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibPlayBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView stCurrentTime;

  @NonNull
  public final LinearLayout stProgressContainer;

  @NonNull
  public final SeekBar stSeekbar;

  @NonNull
  public final TextView stTotalTime;

  @NonNull
  public final VideoView videoPreview;

  /**
   * The constructor only stores the references it is given; bind is its sole caller.
   */
  private SobotVideoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibPlayBtn,
      @NonNull ImageView ivBack, @NonNull TextView stCurrentTime,
      @NonNull LinearLayout stProgressContainer, @NonNull SeekBar stSeekbar,
      @NonNull TextView stTotalTime, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.ibPlayBtn = ibPlayBtn;
    this.ivBack = ivBack;
    this.stCurrentTime = stCurrentTime;
    this.stProgressContainer = stProgressContainer;
    this.stSeekbar = stSeekbar;
    this.stTotalTime = stTotalTime;
    this.videoPreview = videoPreview;
  }

  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are generated for the root, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by addView below. Passing
    // attachToParent true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.sobot_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotVideoViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each missingId assignment comes before its lookup. If the first four lookups pass and
    // st_seekbar is absent, the break leaves "stSeekbar", and the message reads "Missing required
    // view with ID: stSeekbar".
    missingView: {
      missingId = "ibPlayBtn";
      ImageButton ibPlayBtn = (ImageButton) rootView.findViewById(R.id.ib_playBtn);
      if (ibPlayBtn == null) {
        break missingView;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingView;
      }

      missingId = "stCurrentTime";
      TextView stCurrentTime = (TextView) rootView.findViewById(R.id.st_currentTime);
      if (stCurrentTime == null) {
        break missingView;
      }

      missingId = "stProgressContainer";
      LinearLayout stProgressContainer = (LinearLayout) rootView.findViewById(R.id.st_progress_container);
      if (stProgressContainer == null) {
        break missingView;
      }

      missingId = "stSeekbar";
      SeekBar stSeekbar = (SeekBar) rootView.findViewById(R.id.st_seekbar);
      if (stSeekbar == null) {
        break missingView;
      }

      missingId = "stTotalTime";
      TextView stTotalTime = (TextView) rootView.findViewById(R.id.st_totalTime);
      if (stTotalTime == null) {
        break missingView;
      }

      missingId = "videoPreview";
      // Each cast uses the field's declared type. A view under one of these IDs with another class
      // throws ClassCastException instead of reaching the throw below.
      VideoView videoPreview = (VideoView) rootView.findViewById(R.id.video_preview);
      if (videoPreview == null) {
        break missingView;
      }

      return new SobotVideoViewBinding((FrameLayout) rootView, ibPlayBtn, ivBack, stCurrentTime,
          stProgressContainer, stSeekbar, stTotalTime, videoPreview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
