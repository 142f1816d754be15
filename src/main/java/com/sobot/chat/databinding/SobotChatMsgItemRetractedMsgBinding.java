/*
 * Binds R.layout.sobot_chat_msg_item_retracted_msg to three typed child views. Either inflate
 * overload builds the view tree and passes its root to bind, which resolves each child by ID
 * before the private constructor runs. Lookup stops at the first absent child and throws a
 * NullPointerException naming it, so no instance is ever built with a view left out.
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

public final class SobotChatMsgItemRetractedMsgBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotRealLlContent;

  @NonNull
  public final TextView sobotRemindeTimeText;

  @NonNull
  public final TextView sobotTvTip;

  private SobotChatMsgItemRetractedMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotRealLlContent, @NonNull TextView sobotRemindeTimeText,
      @NonNull TextView sobotTvTip) {
    this.rootView = rootView;
    this.sobotRealLlContent = sobotRealLlContent;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotTvTip = sobotTvTip;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed as a plain View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemRetractedMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemRetractedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching the view and makes it return the layout's root.
    // addView below does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_retracted_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemRetractedMsgBinding bind(@NonNull View rootView) {
    String missingId;
    // Children are searched in field order. If sobot_real_ll_content is absent, the message names
    // sobotRealLlContent and the other two IDs are never searched.
    missingId: {
      missingId = "sobotRealLlContent";
      LinearLayout sobotRealLlContent = rootView.findViewById(R.id.sobot_real_ll_content);
      if (sobotRealLlContent == null) {
        break missingId;
      }

      missingId = "sobotRemindeTimeText";
      TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
      if (sobotRemindeTimeText == null) {
        break missingId;
      }

      missingId = "sobotTvTip";
      TextView sobotTvTip = rootView.findViewById(R.id.sobot_tv_tip);
      if (sobotTvTip == null) {
        break missingId;
      }

      return new SobotChatMsgItemRetractedMsgBinding((LinearLayout) rootView, sobotRealLlContent,
          sobotRemindeTimeText, sobotTvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
