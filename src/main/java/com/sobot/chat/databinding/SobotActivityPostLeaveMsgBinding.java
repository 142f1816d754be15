/*
 * Inflates the sobot_activity_post_leave_msg layout and binds an EditText, a LinearLayout and a
 * TextView under its LinearLayout root. inflate builds the tree and passes it to bind, and bind
 * can also be called on an existing tree. Views are looked up in field order. The first one not
 * found stops binding with a NullPointerException that names its field rather than its resource
 * ID.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityPostLeaveMsgBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText sobotPostEtContent;

  @NonNull
  public final LinearLayout sobotPostMsgLayout;

  @NonNull
  public final TextView sobotTvPostMsg;

  private SobotActivityPostLeaveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EditText sobotPostEtContent, @NonNull LinearLayout sobotPostMsgLayout,
      @NonNull TextView sobotTvPostMsg) {
    this.rootView = rootView;
    this.sobotPostEtContent = sobotPostEtContent;
    this.sobotPostMsgLayout = sobotPostMsgLayout;
    this.sobotTvPostMsg = sobotTvPostMsg;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotActivityPostLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityPostLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying only layout parameters. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.sobot_activity_post_leave_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityPostLeaveMsgBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Each null lookup breaks to the throw below while missingId still names that view. When all
    // three views are found, the return inside the block runs and the throw is never reached.
    missingId: {
      missingId = "sobotPostEtContent";
      // The cast assumes the view with this ID is an EditText. A different widget type fails with
      // a ClassCastException, not with the missing-view message.
      EditText sobotPostEtContent = (EditText) rootView.findViewById(R.id.sobot_post_et_content);
      if (sobotPostEtContent == null) {
        break missingId;
      }

      missingId = "sobotPostMsgLayout";
      LinearLayout sobotPostMsgLayout =
          (LinearLayout) rootView.findViewById(R.id.sobot_post_msg_layout);
      if (sobotPostMsgLayout == null) {
        break missingId;
      }

      missingId = "sobotTvPostMsg";
      TextView sobotTvPostMsg = (TextView) rootView.findViewById(R.id.sobot_tv_post_msg);
      if (sobotTvPostMsg == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new SobotActivityPostLeaveMsgBinding((LinearLayout) rootView, sobotPostEtContent,
          sobotPostMsgLayout, sobotTvPostMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
