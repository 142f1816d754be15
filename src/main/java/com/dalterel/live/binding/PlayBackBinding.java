/*
 * Inflates R.layout.activity_play_back and binds a video view, a background image and two included
 * layouts. Each included layout is wrapped in its own binding, VideoControlBinding and
 * PusherInfoBinding. Both inflate overloads end in bind, which resolves the four ids in order and
 * throws a NullPointerException naming the first one that finds nothing. The root must be a
 * ConstraintLayout, which is checked by the cast when the instance is built.
 */
package com.dalterel.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalterel.live.R;

public final class PlayBackBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final ImageView background;

  /**
   * A nested binding for the included progress-bar layout; its views are reached through this
   * object.
   */
  @NonNull
  public final VideoControlBinding layoutProgressBar;

  /**
   * A nested binding for the included pusher-info layout, built from the view under
   * R.id.layout_pusher_info.
   */
  @NonNull
  public final PusherInfoBinding layoutPusherInfo;

  private PlayBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView anchorVideoView, @NonNull ImageView background,
      @NonNull VideoControlBinding layoutProgressBar,
      @NonNull PusherInfoBinding layoutPusherInfo) {
    this.rootView = rootView;
    this.anchorVideoView = anchorVideoView;
    this.background = background;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutPusherInfo = layoutPusherInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new layout root; if it attached, it would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_play_back, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBackBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view turns out to be missing.
    String missingId;
    missingId: {
      missingId = "anchorVideoView";
      TXCloudVideoView anchorVideoView =
          (TXCloudVideoView) rootView.findViewById(R.id.anchor_video_view);
      if (anchorVideoView == null) {
        break missingId;
      }

      missingId = "background";
      ImageView background = (ImageView) rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      missingId = "layoutProgressBar";
      View layoutProgressBar = rootView.findViewById(R.id.layout_progress_bar);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // Built right after its view is found and before layoutPusherInfo is looked up, so it exists
      // even when the later include is missing.
      VideoControlBinding binding_layoutProgressBar = VideoControlBinding.bind(layoutProgressBar);

      missingId = "layoutPusherInfo";
      View layoutPusherInfo = rootView.findViewById(R.id.layout_pusher_info);
      if (layoutPusherInfo == null) {
        break missingId;
      }
      // Like the progress-bar include, the fetched view is handed over uncast, and any exception
      // from the nested bind propagates out of this method.
      PusherInfoBinding binding_layoutPusherInfo = PusherInfoBinding.bind(layoutPusherInfo);

      // Reached only after all four lookups and both nested bindings succeed; the ConstraintLayout
      // cast is the last possible failure.
      return new PlayBackBinding((ConstraintLayout) rootView, anchorVideoView, background,
          binding_layoutProgressBar, binding_layoutPusherInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
