/*
 * Turns one inflated chat-row layout into a set of typed view references. Either inflate builds
 * the row from its layout resource, or the caller passes an existing root to bind. bind then looks
 * up each required child by id and hands them to the private constructor. After that the public
 * fields are read directly, and none of them changes for the life of the binding.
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

public final class SobotChatMsgItemRobotKeywordItemsLBinding {
  /**
   * Root of the row, held so that getRoot and getRootLayout both return the very view that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final LinearLayout sobotKeywordGrouplist;

  @NonNull
  public final TextView sobotKeywordTipsMsg;

  @NonNull
  public final LinearLayout sobotLlContent;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotRemindeTimeText;

  private SobotChatMsgItemRobotKeywordItemsLBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotKeywordGrouplist,
      @NonNull TextView sobotKeywordTipsMsg, @NonNull LinearLayout sobotLlContent,
      @NonNull TextView sobotName, @NonNull TextView sobotRemindeTimeText) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotKeywordGrouplist = sobotKeywordGrouplist;
    this.sobotKeywordTipsMsg = sobotKeywordTipsMsg;
    this.sobotLlContent = sobotLlContent;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for callers that need only the generic
   * type.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout params from any
   * container.
   */
  @NonNull
  public static SobotChatMsgItemRobotKeywordItemsLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the row gets matching layout params. Attaching is
   * left to addView, so passing attachToParent true with a null parent fails with a
   * NullPointerException.
   */
  @NonNull
  public static SobotChatMsgItemRobotKeywordItemsLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_robot_keyword_items_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and records each field name just before its lookup, so a
   * break reports the first one missing. For example, if sobot_name is absent, the first four
   * lookups succeed and the message ends in "sobotName". The root is cast to LinearLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  public static SobotChatMsgItemRobotKeywordItemsLBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "sobotImgHead";
      SobotImageView sobotImgHead = (SobotImageView) rootView.findViewById(R.id.sobot_imgHead);
      if (sobotImgHead == null) {
        break missingId;
      }

      missingName = "sobotKeywordGrouplist";
      LinearLayout sobotKeywordGrouplist = (LinearLayout) rootView.findViewById(R.id.sobot_keyword_grouplist);
      if (sobotKeywordGrouplist == null) {
        break missingId;
      }

      missingName = "sobotKeywordTipsMsg";
      TextView sobotKeywordTipsMsg = (TextView) rootView.findViewById(R.id.sobot_keyword_tips_msg);
      if (sobotKeywordTipsMsg == null) {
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

      return new SobotChatMsgItemRobotKeywordItemsLBinding((LinearLayout) rootView, sobotImgHead,
          sobotKeywordGrouplist, sobotKeywordTipsMsg, sobotLlContent, sobotName,
          sobotRemindeTimeText);
    }
    // Reached only through a break; missingName holds the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
