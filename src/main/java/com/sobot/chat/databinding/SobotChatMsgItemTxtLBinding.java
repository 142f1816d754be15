/*
 * Wraps the sobot_chat_msg_item_txt_l layout, a LinearLayout root with five required children, in
 * a holder with typed final fields. inflate creates the view tree and hands it to bind. bind looks
 * the children up in a fixed order and throws at the first missing one, so every field of a
 * returned instance is set.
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

public final class SobotChatMsgItemTxtLBinding {
  /**
   * Private; reachable through getRoot as a View or getRoot_2 as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final LinearLayout sobotLlContent;

  @NonNull
  public final TextView sobotMsg;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotRemindeTimeText;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private SobotChatMsgItemTxtLBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotLlContent,
      @NonNull TextView sobotMsg, @NonNull TextView sobotName,
      @NonNull TextView sobotRemindeTimeText) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotMsg = sobotMsg;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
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
  public static SobotChatMsgItemTxtLBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params. The caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemTxtLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only shapes layout params, and a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_txt_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemTxtLBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // A failed lookup breaks to the throw with missingId holding the name set just before it. If
    // sobot_msg is missing, the message ends with "sobotMsg".
    missingId: {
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

      missingId = "sobotMsg";
      TextView sobotMsg = rootView.findViewById(R.id.sobot_msg);
      if (sobotMsg == null) {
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

      // All five lookups passed. A root that is not a LinearLayout fails this cast.
      return new SobotChatMsgItemTxtLBinding((LinearLayout) rootView, sobotImgHead, sobotLlContent,
          sobotMsg, sobotName, sobotRemindeTimeText);
    }
    // Only a break reaches here, so missingId is assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
