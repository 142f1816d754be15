/*
 * Binds R.layout.sobot_chat_msg_item_robot_answer_items_l to six typed child views. The inflate
 * overloads build the tree and forward its root to bind. bind finds each child by ID in the order
 * the fields are declared and hands them to the private constructor only after all six are found.
 * When one is missing, the search stops and a NullPointerException carrying that field's name is
 * thrown, so instances never hold a missing view.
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

public final class SobotChatMsgItemRobotAnswerItemsLBinding {
  /**
   * Layout root; bind casts it to LinearLayout, so the root element must be one or a
   * ClassCastException results.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotAnswersList;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final LinearLayout sobotLlContent;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotRemindeTimeText;

  @NonNull
  public final TextView sobotTemplate2Msg;

  /**
   * Private, so instances come only from bind, after each view has been null-checked.
   */
  private SobotChatMsgItemRobotAnswerItemsLBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotAnswersList, @NonNull SobotImageView sobotImgHead,
      @NonNull LinearLayout sobotLlContent, @NonNull TextView sobotName,
      @NonNull TextView sobotRemindeTimeText, @NonNull TextView sobotTemplate2Msg) {
    this.rootView = rootView;
    this.sobotAnswersList = sobotAnswersList;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotTemplate2Msg = sobotTemplate2Msg;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemRobotAnswerItemsLBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters are not built from a container; the caller sets
    // them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemRobotAnswerItemsLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root without attaching it. The manual addView
    // below takes its place, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_robot_answer_items_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemRobotAnswerItemsLBinding bind(@NonNull View rootView) {
    // missingId is rewritten before each lookup and read only after a break. For example, if
    // sobot_answersList resolves but sobot_imgHead does not, the message ends with sobotImgHead
    // and the remaining four IDs are not searched.
    String missingId;
    missingId: {
      missingId = "sobotAnswersList";
      // The assignment casts the found view to LinearLayout, so a different view class under this
      // ID throws ClassCastException instead of failing the null check.
      LinearLayout sobotAnswersList = rootView.findViewById(R.id.sobot_answersList);
      if (sobotAnswersList == null) {
        break missingId;
      }

      missingId = "sobotImgHead";
      SobotImageView sobotImgHead = rootView.findViewById(R.id.sobot_imgHead);
      if (sobotImgHead == null) {
        break missingId;
      }

      missingId = "sobotLlContent";
      LinearLayout sobotLlContent = rootView.findViewById(R.id.sobot_ll_content);
      if (sobotLlContent == null) {
        break missingId;
      }

      missingId = "sobotName";
      TextView sobotName = rootView.findViewById(R.id.sobot_name);
      if (sobotName == null) {
        break missingId;
      }

      missingId = "sobotRemindeTimeText";
      TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
      if (sobotRemindeTimeText == null) {
        break missingId;
      }

      missingId = "sobotTemplate2Msg";
      TextView sobotTemplate2Msg = rootView.findViewById(R.id.sobot_template2_msg);
      if (sobotTemplate2Msg == null) {
        break missingId;
      }

      return new SobotChatMsgItemRobotAnswerItemsLBinding((LinearLayout) rootView,
          sobotAnswersList, sobotImgHead, sobotLlContent, sobotName, sobotRemindeTimeText,
          sobotTemplate2Msg);
    }
    // The name is the Java field, not the resource ID, so sobot_template2_msg is reported as
    // sobotTemplate2Msg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
