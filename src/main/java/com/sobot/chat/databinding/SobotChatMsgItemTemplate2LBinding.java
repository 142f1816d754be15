/*
 * Binds a chat-row layout holding a head image, a name and time, a message text, a labels view and
 * a "more" text to seven typed view fields. inflate creates the row and calls bind. bind finds
 * each child by id, or throws naming the first one missing. The private constructor stores the
 * views once all of them are found, and they never change afterwards.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;
import com.sobot.chat.widget.lablesview.SobotLabelsView;

public final class SobotChatMsgItemTemplate2LBinding {
  /**
   * Root view; both getters return this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final LinearLayout sobotLlContent;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotRemindeTimeText;

  /**
   * Cast to SobotLabelsView in bind, so the view under sobot_template2_labels must be that class
   * or a subclass of it, or a ClassCastException is thrown.
   */
  @NonNull
  public final SobotLabelsView sobotTemplate2Labels;

  @NonNull
  public final TextView sobotTemplate2Msg;

  @NonNull
  public final TextView sobotTvMore;

  private SobotChatMsgItemTemplate2LBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotLlContent,
      @NonNull TextView sobotName, @NonNull TextView sobotRemindeTimeText,
      @NonNull SobotLabelsView sobotTemplate2Labels, @NonNull TextView sobotTemplate2Msg,
      @NonNull TextView sobotTvMore) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotTemplate2Labels = sobotTemplate2Labels;
    this.sobotTemplate2Msg = sobotTemplate2Msg;
    this.sobotTvMore = sobotTvMore;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller adds the root to a container later.
   */
  @NonNull
  public static SobotChatMsgItemTemplate2LBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching happens through addView, so
   * attachToParent true requires a non-null parent or throws a NullPointerException.
   */
  @NonNull
  public static SobotChatMsgItemTemplate2LBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_template2_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seven lookups in order and breaks at the first null one. For example, if sobot_tv_more is
   * missing, six lookups succeed and the exception names "sobotTvMore". The root must be a
   * LinearLayout, or the cast in the final step throws ClassCastException.
   */
  @NonNull
  public static SobotChatMsgItemTemplate2LBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "sobotImgHead";
      SobotImageView sobotImgHead = (SobotImageView) rootView.findViewById(R.id.sobot_imgHead);
      if (sobotImgHead == null) {
        break missingId;
      }

      missingName = "sobotLlContent";
      LinearLayout sobotLlContent = (LinearLayout) rootView.findViewById(R.id.sobot_ll_content);
      if (sobotLlContent == null) {
        break missingId;
      }

      missingName = "sobotName";
      TextView sobotName = (TextView) rootView.findViewById(R.id.sobot_name);
      if (sobotName == null) {
        break missingId;
      }

      missingName = "sobotRemindeTimeText";
      TextView sobotRemindeTimeText = (TextView) rootView.findViewById(R.id.sobot_reminde_time_Text);
      if (sobotRemindeTimeText == null) {
        break missingId;
      }

      missingName = "sobotTemplate2Labels";
      SobotLabelsView sobotTemplate2Labels = (SobotLabelsView) rootView.findViewById(R.id.sobot_template2_labels);
      if (sobotTemplate2Labels == null) {
        break missingId;
      }

      missingName = "sobotTemplate2Msg";
      TextView sobotTemplate2Msg = (TextView) rootView.findViewById(R.id.sobot_template2_msg);
      if (sobotTemplate2Msg == null) {
        break missingId;
      }

      missingName = "sobotTvMore";
      TextView sobotTvMore = (TextView) rootView.findViewById(R.id.sobot_tv_more);
      if (sobotTvMore == null) {
        break missingId;
      }

      return new SobotChatMsgItemTemplate2LBinding((LinearLayout) rootView, sobotImgHead,
          sobotLlContent, sobotName, sobotRemindeTimeText, sobotTemplate2Labels, sobotTemplate2Msg,
          sobotTvMore);
    }
    // missingName holds the field name of the failed lookup, since only a break gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
