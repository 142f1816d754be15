/*
 * Resolves the views of the sobot_chat_msg_item_template5_l layout, a LinearLayout root with six
 * required children, into final fields. inflate creates the tree from that layout and delegates to
 * bind. bind checks each child in turn and throws on the first absent one, so no partially filled
 * instance is ever returned.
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

public final class SobotChatMsgItemTemplate5LBinding {
  /**
   * Held privately. getRoot_2 returns it typed as LinearLayout, and getRoot returns the same
   * object as a View.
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

  @NonNull
  public final TextView sobotTemplate5Msg;

  @NonNull
  public final TextView sobotTemplate5Title;

  /**
   * Private; bind is the only caller, and it calls this only after all six lookups return
   * non-null.
   */
  private SobotChatMsgItemTemplate5LBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotLlContent,
      @NonNull TextView sobotName, @NonNull TextView sobotRemindeTimeText,
      @NonNull TextView sobotTemplate5Msg, @NonNull TextView sobotTemplate5Title) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotTemplate5Msg = sobotTemplate5Msg;
    this.sobotTemplate5Title = sobotTemplate5Title;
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
  public static SobotChatMsgItemTemplate5LBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemTemplate5LBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false and done manually below, so the parent only influences layout
    // params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_template5_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemTemplate5LBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Any null result breaks out of this block to the throw. The name assigned just before each
    // lookup identifies the failure. For example, a layout lacking sobot_template5_title passes
    // the first five checks and fails with "sobotTemplate5Title".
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

      missingId = "sobotTemplate5Msg";
      TextView sobotTemplate5Msg = rootView.findViewById(R.id.sobot_template5_msg);
      if (sobotTemplate5Msg == null) {
        break missingId;
      }

      missingId = "sobotTemplate5Title";
      TextView sobotTemplate5Title = rootView.findViewById(R.id.sobot_template5_title);
      if (sobotTemplate5Title == null) {
        break missingId;
      }

      // All six children were found. A non-LinearLayout root fails this cast with
      // ClassCastException.
      return new SobotChatMsgItemTemplate5LBinding((LinearLayout) rootView, sobotImgHead,
          sobotLlContent, sobotName, sobotRemindeTimeText, sobotTemplate5Msg, sobotTemplate5Title);
    }
    // Only a break reaches this line, so missingId has been set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
