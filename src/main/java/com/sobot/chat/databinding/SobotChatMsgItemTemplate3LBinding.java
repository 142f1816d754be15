/*
 * Holds typed references to the views of the sobot_chat_msg_item_template3_l layout, so callers
 * look each view up once. An instance comes either from inflate, which inflates that layout and
 * hands the result to bind, or from calling bind on a root that is already inflated. bind looks up
 * seven child views by resource ID and either builds the holder or throws, so every field of an
 * existing instance refers to a real view. The root itself must be a LinearLayout.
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

public final class SobotChatMsgItemTemplate3LBinding {
  /**
   * Kept private and exposed through getRoot and getRoot_2, which return this same object under
   * two static types.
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
  public final LinearLayout sobotTemplate3Layout;

  @NonNull
  public final TextView sobotTemplate3Msg;

  @NonNull
  public final TextView sobotTvMore;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private SobotChatMsgItemTemplate3LBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotLlContent,
      @NonNull TextView sobotName, @NonNull TextView sobotRemindeTimeText,
      @NonNull LinearLayout sobotTemplate3Layout, @NonNull TextView sobotTemplate3Msg,
      @NonNull TextView sobotTvMore) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotTemplate3Layout = sobotTemplate3Layout;
    this.sobotTemplate3Msg = sobotTemplate3Msg;
    this.sobotTvMore = sobotTvMore;
  }

  @NonNull
  public View getRoot() {
    // Delegates so that both getters read the single stored root.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemTemplate3LBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemTemplate3LBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is always false here. Attaching, if
    // requested, happens through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_template3_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemTemplate3LBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Each step records its name before it searches, so a break leaves missingId naming the view
    // that failed. For example, if sobot_name is absent, the first two lookups pass, missingId is
    // "sobotName", and the throw reports "Missing required view with ID: sobotName".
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

      missingId = "sobotTemplate3Layout";
      LinearLayout sobotTemplate3Layout = rootView.findViewById(R.id.sobot_template3_layout);
      if (sobotTemplate3Layout == null) {
        break missingId;
      }

      missingId = "sobotTemplate3Msg";
      TextView sobotTemplate3Msg = rootView.findViewById(R.id.sobot_template3_msg);
      if (sobotTemplate3Msg == null) {
        break missingId;
      }

      missingId = "sobotTvMore";
      TextView sobotTvMore = rootView.findViewById(R.id.sobot_tv_more);
      if (sobotTvMore == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new SobotChatMsgItemTemplate3LBinding((LinearLayout) rootView, sobotImgHead,
          sobotLlContent, sobotName, sobotRemindeTimeText, sobotTemplate3Layout, sobotTemplate3Msg,
          sobotTvMore);
    }
    // Reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
