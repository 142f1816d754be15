/*
 * Binds the history-message row layout to typed view fields in three steps. inflate creates the
 * row and hands it to bind. bind finds each of the five required children by id, or throws naming
 * the first one absent. The private constructor then stores them, and they stay fixed for the life
 * of the binding.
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

public final class SobotChatMsgItemSdkHistoryRBinding {
  /**
   * The row's root; both getters return this exact object.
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
  public final TextView sobotSdkHistoryMsg;

  /**
   * Reached only from bind once all five lookups are non-null, so every field is set and non-null.
   */
  private SobotChatMsgItemSdkHistoryRBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotLlContent,
      @NonNull TextView sobotName, @NonNull TextView sobotRemindeTimeText,
      @NonNull TextView sobotSdkHistoryMsg) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotSdkHistoryMsg = sobotSdkHistoryMsg;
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
   * Inflates with a null parent and no attaching, so the row has no container layout params until
   * it is added somewhere.
   */
  @NonNull
  public static SobotChatMsgItemSdkHistoryRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater only. It is attached afterwards by addView,
   * so attachToParent true needs a non-null parent or a NullPointerException follows.
   */
  @NonNull
  public static SobotChatMsgItemSdkHistoryRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_sdk_history_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets missingName before each lookup so the label break reports exactly the view that failed.
   * If sobot_sdk_history_msg is absent, four lookups pass and the exception names
   * "sobotSdkHistoryMsg". A root that is not a LinearLayout fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static SobotChatMsgItemSdkHistoryRBinding bind(@NonNull View rootView) {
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

      missingName = "sobotSdkHistoryMsg";
      TextView sobotSdkHistoryMsg = (TextView) rootView.findViewById(R.id.sobot_sdk_history_msg);
      if (sobotSdkHistoryMsg == null) {
        break missingId;
      }

      return new SobotChatMsgItemSdkHistoryRBinding((LinearLayout) rootView, sobotImgHead,
          sobotLlContent, sobotName, sobotRemindeTimeText, sobotSdkHistoryMsg);
    }
    // Only a break reaches here, so missingName always holds a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
