/*
 * Binds a chat-row layout holding a head image, a name and time, a message text and a horizontally
 * scrolling container to eight typed view fields. inflate builds the row and passes it to bind.
 * bind finds every required child by id, and the private constructor stores them. Nothing in the
 * binding changes after that, so callers fill the rows through the public fields.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;

public final class SobotChatMsgItemTemplate1LBinding {
  /**
   * Root of the row; getRoot and getRootLayout both hand back this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final LinearLayout sobotLlContent;

  @NonNull
  public final RelativeLayout sobotMsgRl;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotRemindeTimeText;

  /**
   * The scroll view and the layout below are looked up separately; bind does not check that one
   * contains the other.
   */
  @NonNull
  public final HorizontalScrollView sobotTemplate1HorizontalScrollview;

  @NonNull
  public final LinearLayout sobotTemplate1HorizontalScrollviewLayout;

  @NonNull
  public final TextView sobotTemplate1Msg;

  /**
   * Only bind constructs this, and only once all eight lookups have returned non-null views.
   */
  private SobotChatMsgItemTemplate1LBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotLlContent,
      @NonNull RelativeLayout sobotMsgRl, @NonNull TextView sobotName,
      @NonNull TextView sobotRemindeTimeText,
      @NonNull HorizontalScrollView sobotTemplate1HorizontalScrollview,
      @NonNull LinearLayout sobotTemplate1HorizontalScrollviewLayout,
      @NonNull TextView sobotTemplate1Msg) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotMsgRl = sobotMsgRl;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotTemplate1HorizontalScrollview = sobotTemplate1HorizontalScrollview;
    this.sobotTemplate1HorizontalScrollviewLayout = sobotTemplate1HorizontalScrollviewLayout;
    this.sobotTemplate1Msg = sobotTemplate1Msg;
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
   * Inflates without a parent, so the row is detached and has no container layout params.
   */
  @NonNull
  public static SobotChatMsgItemTemplate1LBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation and is attached later by addView,
   * so a null parent with attachToParent true fails with a NullPointerException.
   */
  @NonNull
  public static SobotChatMsgItemTemplate1LBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_template1_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns missingName before each lookup so the exception names the first view not found. For
   * example, if sobot_template1_horizontal_scrollview_layout is absent, six lookups succeed and
   * the message ends in "sobotTemplate1HorizontalScrollviewLayout". Casting the root to
   * LinearLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static SobotChatMsgItemTemplate1LBinding bind(@NonNull View rootView) {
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

      missingName = "sobotMsgRl";
      RelativeLayout sobotMsgRl = (RelativeLayout) rootView.findViewById(R.id.sobot_msg_rl);
      if (sobotMsgRl == null) {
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

      missingName = "sobotTemplate1HorizontalScrollview";
      HorizontalScrollView sobotTemplate1HorizontalScrollview = (HorizontalScrollView) rootView.findViewById(R.id.sobot_template1_horizontal_scrollview);
      if (sobotTemplate1HorizontalScrollview == null) {
        break missingId;
      }

      missingName = "sobotTemplate1HorizontalScrollviewLayout";
      LinearLayout sobotTemplate1HorizontalScrollviewLayout = (LinearLayout) rootView.findViewById(R.id.sobot_template1_horizontal_scrollview_layout);
      if (sobotTemplate1HorizontalScrollviewLayout == null) {
        break missingId;
      }

      // The error text would name the field sobotTemplate1Msg, while the id actually searched is
      // sobot__template1_msg, so search the layout by that id.
      missingName = "sobotTemplate1Msg";
      TextView sobotTemplate1Msg = (TextView) rootView.findViewById(R.id.sobot__template1_msg);
      if (sobotTemplate1Msg == null) {
        break missingId;
      }

      return new SobotChatMsgItemTemplate1LBinding((LinearLayout) rootView, sobotImgHead,
          sobotLlContent, sobotMsgRl, sobotName, sobotRemindeTimeText,
          sobotTemplate1HorizontalScrollview, sobotTemplate1HorizontalScrollviewLayout,
          sobotTemplate1Msg);
    }
    // Reached only by a break, with missingName holding the field name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
