/*
 * Binds the layout sobot_chat_msg_item_imgt_r to typed references: its root LinearLayout and
 * thirteen child views, among them a plain and a RoundProgressBar progress view and a send-status
 * image. Both inflate overloads end in bind, the only path to the private constructor. bind looks
 * up every child before building the object, so callers can use each public field without null
 * checks. A layout lacking any of these IDs makes bind throw, and nothing is returned.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.RoundProgressBar;
import com.sobot.chat.widget.SobotImageView;

public final class SobotChatMsgItemImgtRBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sobotFrameLayout;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final ImageView sobotIvPicture;

  @NonNull
  public final LinearLayout sobotLlContent;

  @NonNull
  public final LinearLayout sobotMyMsg;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotPicIsgif;

  @NonNull
  public final ProgressBar sobotPicProgress;

  @NonNull
  public final RelativeLayout sobotPicProgressRl;

  @NonNull
  public final RoundProgressBar sobotPicProgressRound;

  @NonNull
  public final ImageView sobotPicSendStatus;

  @NonNull
  public final RelativeLayout sobotRelativeImg;

  @NonNull
  public final TextView sobotRemindeTimeText;

  private SobotChatMsgItemImgtRBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sobotFrameLayout, @NonNull SobotImageView sobotImgHead,
      @NonNull ImageView sobotIvPicture, @NonNull LinearLayout sobotLlContent,
      @NonNull LinearLayout sobotMyMsg, @NonNull TextView sobotName,
      @NonNull TextView sobotPicIsgif, @NonNull ProgressBar sobotPicProgress,
      @NonNull RelativeLayout sobotPicProgressRl,
      @NonNull RoundProgressBar sobotPicProgressRound, @NonNull ImageView sobotPicSendStatus,
      @NonNull RelativeLayout sobotRelativeImg, @NonNull TextView sobotRemindeTimeText) {
    this.rootView = rootView;
    this.sobotFrameLayout = sobotFrameLayout;
    this.sobotImgHead = sobotImgHead;
    this.sobotIvPicture = sobotIvPicture;
    this.sobotLlContent = sobotLlContent;
    this.sobotMyMsg = sobotMyMsg;
    this.sobotName = sobotName;
    this.sobotPicIsgif = sobotPicIsgif;
    this.sobotPicProgress = sobotPicProgress;
    this.sobotPicProgressRl = sobotPicProgressRl;
    this.sobotPicProgressRound = sobotPicProgressRound;
    this.sobotPicSendStatus = sobotPicSendStatus;
    this.sobotRelativeImg = sobotRelativeImg;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, returned under the wider View type.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemImgtRBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the row's root layout params come from the layout
    // alone, without a parent's.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemImgtRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can build layout params; attaching is left false so that
    // inflate returns the row's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_imgt_r, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemImgtRBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    // Breaking out of this block jumps straight to the throw at its end, carrying the last name
    // stored in missingId.
    missingId: {
      // Checks run in the order the fields are declared. When several views are missing, only the
      // first in this order is reported; for example, with both sobot_my_msg and sobot_name
      // absent, the message names sobotMyMsg.
      missingId = "sobotFrameLayout";
      // Each cast also requires the view found under that ID to be of the stated class or a
      // subclass, otherwise a ClassCastException replaces the missing-view error.
      FrameLayout sobotFrameLayout = (FrameLayout) rootView.findViewById(R.id.sobot_frame_layout);
      if (sobotFrameLayout == null) {
        break missingId;
      }

      missingId = "sobotImgHead";
      SobotImageView sobotImgHead = (SobotImageView) rootView.findViewById(R.id.sobot_imgHead);
      if (sobotImgHead == null) {
        break missingId;
      }

      missingId = "sobotIvPicture";
      ImageView sobotIvPicture = (ImageView) rootView.findViewById(R.id.sobot_iv_picture);
      if (sobotIvPicture == null) {
        break missingId;
      }

      missingId = "sobotLlContent";
      LinearLayout sobotLlContent = (LinearLayout) rootView.findViewById(R.id.sobot_ll_content);
      if (sobotLlContent == null) {
        break missingId;
      }

      missingId = "sobotMyMsg";
      LinearLayout sobotMyMsg = (LinearLayout) rootView.findViewById(R.id.sobot_my_msg);
      if (sobotMyMsg == null) {
        break missingId;
      }

      missingId = "sobotName";
      TextView sobotName = (TextView) rootView.findViewById(R.id.sobot_name);
      if (sobotName == null) {
        break missingId;
      }

      missingId = "sobotPicIsgif";
      TextView sobotPicIsgif = (TextView) rootView.findViewById(R.id.sobot_pic_isgif);
      if (sobotPicIsgif == null) {
        break missingId;
      }

      missingId = "sobotPicProgress";
      ProgressBar sobotPicProgress = (ProgressBar) rootView.findViewById(R.id.sobot_pic_progress);
      if (sobotPicProgress == null) {
        break missingId;
      }

      missingId = "sobotPicProgressRl";
      RelativeLayout sobotPicProgressRl = (RelativeLayout) rootView.findViewById(R.id.sobot_pic_progress_rl);
      if (sobotPicProgressRl == null) {
        break missingId;
      }

      missingId = "sobotPicProgressRound";
      // The view under sobot_pic_progress_round must be a RoundProgressBar, not just any
      // ProgressBar, for this cast to pass.
      RoundProgressBar sobotPicProgressRound = (RoundProgressBar) rootView.findViewById(R.id.sobot_pic_progress_round);
      if (sobotPicProgressRound == null) {
        break missingId;
      }

      missingId = "sobotPicSendStatus";
      ImageView sobotPicSendStatus = (ImageView) rootView.findViewById(R.id.sobot_pic_send_status);
      if (sobotPicSendStatus == null) {
        break missingId;
      }

      missingId = "sobotRelativeImg";
      RelativeLayout sobotRelativeImg = (RelativeLayout) rootView.findViewById(R.id.sobot_relative_img);
      if (sobotRelativeImg == null) {
        break missingId;
      }

      missingId = "sobotRemindeTimeText";
      TextView sobotRemindeTimeText = (TextView) rootView.findViewById(R.id.sobot_reminde_time_Text);
      if (sobotRemindeTimeText == null) {
        break missingId;
      }

      // This line runs only after all thirteen lookups succeed. The root must itself be a
      // LinearLayout for the cast.
      return new SobotChatMsgItemImgtRBinding((LinearLayout) rootView, sobotFrameLayout,
          sobotImgHead, sobotIvPicture, sobotLlContent, sobotMyMsg, sobotName, sobotPicIsgif,
          sobotPicProgress, sobotPicProgressRl, sobotPicProgressRound, sobotPicSendStatus,
          sobotRelativeImg, sobotRemindeTimeText);
    }
    // For example, if sobot_reminde_time_Text is absent, the first twelve checks pass and the
    // message ends with sobotRemindeTimeText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
