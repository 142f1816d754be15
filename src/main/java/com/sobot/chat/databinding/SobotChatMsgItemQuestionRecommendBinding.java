/*
 * Wraps one inflated R.layout.sobot_chat_msg_item_question_recommend view tree and exposes eight
 * of its children as typed final fields, so callers reach them without repeated lookups. Both
 * inflate overloads build the tree and pass its root to bind. bind finds each child by ID and only
 * then calls the private constructor. If any listed child is absent, bind throws a
 * NullPointerException naming that field, so every instance that exists holds all eight views.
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

public final class SobotChatMsgItemQuestionRecommendBinding {
  /**
   * Top-level view of the layout; bind casts it to LinearLayout, so the layout's root element must
   * be a LinearLayout or bind throws ClassCastException.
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
  public final RelativeLayout sobotMsgRl;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotRemindeTimeText;

  @NonNull
  public final HorizontalScrollView sobotTemplate1HorizontalScrollview;

  @NonNull
  public final LinearLayout sobotTemplate1HorizontalScrollviewLayout;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed a
   * null check there.
   */
  private SobotChatMsgItemQuestionRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotLlContent,
      @NonNull TextView sobotMsg, @NonNull RelativeLayout sobotMsgRl, @NonNull TextView sobotName,
      @NonNull TextView sobotRemindeTimeText,
      @NonNull HorizontalScrollView sobotTemplate1HorizontalScrollview,
      @NonNull LinearLayout sobotTemplate1HorizontalScrollviewLayout) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotMsg = sobotMsg;
    this.sobotMsgRl = sobotMsgRl;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotTemplate1HorizontalScrollview = sobotTemplate1HorizontalScrollview;
    this.sobotTemplate1HorizontalScrollviewLayout = sobotTemplate1HorizontalScrollviewLayout;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View for callers that only need the plain
    // view type.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemQuestionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no container to build the root's layout
    // parameters from; the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemQuestionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent; parent
    // only supplies layout parameters here. Attachment is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_question_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemQuestionRecommendBinding bind(@NonNull View rootView) {
    // missingId is set to a field name before each lookup, and the break leaves it holding the
    // first name that failed. For example, if sobot_imgHead and sobot_ll_content resolve but
    // sobot_msg does not, the message ends with sobotMsg and the later five views are never
    // searched.
    String missingId;
    missingId: {
      missingId = "sobotImgHead";
      // findViewById checks rootView itself and then its descendants. The assignment casts to the
      // local's type, so a view with this ID but a different class throws ClassCastException
      // instead of reaching the null check.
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

      missingId = "sobotMsgRl";
      RelativeLayout sobotMsgRl = rootView.findViewById(R.id.sobot_msg_rl);
      if (sobotMsgRl == null) {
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

      missingId = "sobotTemplate1HorizontalScrollview";
      HorizontalScrollView sobotTemplate1HorizontalScrollview = rootView.findViewById(R.id.sobot_template1_horizontal_scrollview);
      if (sobotTemplate1HorizontalScrollview == null) {
        break missingId;
      }

      missingId = "sobotTemplate1HorizontalScrollviewLayout";
      LinearLayout sobotTemplate1HorizontalScrollviewLayout = rootView.findViewById(R.id.sobot_template1_horizontal_scrollview_layout);
      if (sobotTemplate1HorizontalScrollviewLayout == null) {
        break missingId;
      }

      return new SobotChatMsgItemQuestionRecommendBinding((LinearLayout) rootView, sobotImgHead,
          sobotLlContent, sobotMsg, sobotMsgRl, sobotName, sobotRemindeTimeText,
          sobotTemplate1HorizontalScrollview, sobotTemplate1HorizontalScrollviewLayout);
    }
    // Names the Java field, not the XML ID, so sobot_reminde_time_Text is reported as
    // sobotRemindeTimeText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
