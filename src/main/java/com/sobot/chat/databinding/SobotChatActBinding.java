/*
 * Binds the chat activity layout, a LinearLayout root holding one content FrameLayout, and exposes
 * both. inflate and bind share one path: inflate detached, optionally add the root to the parent,
 * then look up the frame by ID.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotChatActBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sobotContentFrame;

  private SobotChatActBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sobotContentFrame) {
    this.rootView = rootView;
    this.sobotContentFrame = sobotContentFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotChatActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment in the caller's hands below. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.sobot_chat_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatActBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "sobotContentFrame";
      // The frame is searched for anywhere beneath the root, not only among its direct children.
      FrameLayout sobotContentFrame = rootView.findViewById(R.id.sobot_contentFrame);
      if (sobotContentFrame == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws even though the frame was
      // found.
      return new SobotChatActBinding((LinearLayout) rootView, sobotContentFrame);
    }
    // With a single lookup, the only possible message names sobotContentFrame.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
