/*
 * Inflates the sobot_activity_video layout and binds a ProgressBar, a StVideoView from this
 * program's camera package, an ImageView and a TextView. Unlike a LinearLayout-rooted binding,
 * this one uses a FrameLayout root. inflate builds the tree and delegates to bind. bind looks up
 * each view in field order and constructs the binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first absent field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.camera.StVideoView;

public final class SobotActivityVideoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar sobotMsgProgressBar;

  @NonNull
  public final StVideoView sobotVideoview;

  @NonNull
  public final ImageView stIvPic;

  @NonNull
  public final TextView stTvPlay;

  private SobotActivityVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar sobotMsgProgressBar, @NonNull StVideoView sobotVideoview,
      @NonNull ImageView stIvPic, @NonNull TextView stTvPlay) {
    this.rootView = rootView;
    this.sobotMsgProgressBar = sobotMsgProgressBar;
    this.sobotVideoview = sobotVideoview;
    this.stIvPic = stIvPic;
    this.stTvPlay = stTvPlay;
  }

  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root from getRoot_2, widened to View.
    return getRoot_2();
  }

  /**
   * Typed accessor that returns the root as a FrameLayout, matching the cast performed in bind.
   */
  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. If attachToParent is true, addView below attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sobot_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityVideoBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Lookups proceed in field order. For example, if the progress bar exists but the video view
    // does not, the block breaks at the second check and the message names sobotVideoview.
    missingId: {
      missingId = "sobotMsgProgressBar";
      ProgressBar sobotMsgProgressBar =
          (ProgressBar) rootView.findViewById(R.id.sobot_msgProgressBar);
      if (sobotMsgProgressBar == null) {
        break missingId;
      }

      missingId = "sobotVideoview";
      // The cast requires a StVideoView or a subclass at this ID; another class throws a
      // ClassCastException.
      StVideoView sobotVideoview = (StVideoView) rootView.findViewById(R.id.sobot_videoview);
      if (sobotVideoview == null) {
        break missingId;
      }

      missingId = "stIvPic";
      ImageView stIvPic = (ImageView) rootView.findViewById(R.id.st_iv_pic);
      if (stIvPic == null) {
        break missingId;
      }

      missingId = "stTvPlay";
      TextView stTvPlay = (TextView) rootView.findViewById(R.id.st_tv_play);
      if (stTvPlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding fails with a ClassCastException on a
      // layout whose top element is any other type.
      return new SobotActivityVideoBinding((FrameLayout) rootView, sobotMsgProgressBar,
          sobotVideoview, stIvPic, stTvPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
