/*
 * Inflates R.layout.activity_live_room and binds a video view, an image, a FrameLayout and an
 * included sub-layout under a FrameLayout root. The included part is wrapped in its own
 * LiveAnchorRoomBinding, so its views are reached through liveInfoLayout rather than directly.
 * Both inflate overloads end in bind, which throws a NullPointerException naming the first of the
 * four ids it cannot find.
 */
package com.dalterel.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalterel.live.R;

public final class LiveRoomBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView anchorVideoView;

  @NonNull
  public final ImageView audienceBg;

  /**
   * Holds a nested binding rather than a view; its root is the view found under
   * R.id.live_info_layout.
   */
  @NonNull
  public final LiveAnchorRoomBinding liveInfoLayout;

  @NonNull
  public final FrameLayout rlRoot;

  private LiveRoomBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView anchorVideoView, @NonNull ImageView audienceBg,
      @NonNull LiveAnchorRoomBinding liveInfoLayout, @NonNull FrameLayout rlRoot) {
    this.rootView = rootView;
    this.anchorVideoView = anchorVideoView;
    this.audienceBg = audienceBg;
    this.liveInfoLayout = liveInfoLayout;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the returned root is the inflated layout, not the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view turns out to be missing.
    String missingId;
    missingId: {
      missingId = "anchorVideoView";
      TXCloudVideoView anchorVideoView =
          (TXCloudVideoView) rootView.findViewById(R.id.anchor_video_view);
      if (anchorVideoView == null) {
        break missingId;
      }

      missingId = "audienceBg";
      ImageView audienceBg = (ImageView) rootView.findViewById(R.id.audience_bg);
      if (audienceBg == null) {
        break missingId;
      }

      missingId = "liveInfoLayout";
      // The include is fetched as a plain View and handed to LiveAnchorRoomBinding.bind, so the id must
      // sit on the included layout's root.
      View liveInfoLayout = rootView.findViewById(R.id.live_info_layout);
      if (liveInfoLayout == null) {
        break missingId;
      }
      // Runs before rlRoot is looked up, so the nested binding is built even when a later id is
      // missing; anything the nested bind throws leaves this method uncaught.
      LiveAnchorRoomBinding binding_liveInfoLayout = LiveAnchorRoomBinding.bind(liveInfoLayout);

      // Last lookup; if R.id.rl_root is absent, the three earlier views and the nested binding
      // have already been resolved, and the exception names "rlRoot".
      missingId = "rlRoot";
      FrameLayout rlRoot = (FrameLayout) rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      // The FrameLayout cast on the root fails with ClassCastException if the caller passes a root
      // of another class.
      return new LiveRoomBinding((FrameLayout) rootView, anchorVideoView, audienceBg,
          binding_liveInfoLayout, rlRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
