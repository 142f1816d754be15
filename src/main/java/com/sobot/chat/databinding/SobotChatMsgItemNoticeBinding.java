/*
 * Binds the layout sobot_chat_msg_item_notice to typed references: its root LinearLayout, a
 * StExpandableTextView with its text and toggle views, an icon, two containers and a time label.
 * The inflate overloads build the view tree and hand it to bind. bind resolves all seven children
 * before calling the private constructor, so every public field is non-null on any returned
 * instance. If an ID is missing, bind throws a NullPointerException that names the field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.StExpandableTextView;

public final class SobotChatMsgItemNoticeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final StExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView sobotAnnouncementIcon;

  @NonNull
  public final RelativeLayout sobotLlContainer;

  @NonNull
  public final LinearLayout sobotRealLlContent;

  @NonNull
  public final TextView sobotRemindeTimeText;

  private SobotChatMsgItemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandCollapse, @NonNull StExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull ImageView sobotAnnouncementIcon,
      @NonNull RelativeLayout sobotLlContainer, @NonNull LinearLayout sobotRealLlContent,
      @NonNull TextView sobotRemindeTimeText) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.sobotAnnouncementIcon = sobotAnnouncementIcon;
    this.sobotLlContainer = sobotLlContainer;
    this.sobotRealLlContent = sobotRealLlContent;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
  }

  @NonNull
  public View getRoot() {
    // Returns the getRoot_2 object as a plain View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching stays off so inflate returns the
    // row's root for bind.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_notice, parent, false);
    // A null parent with a true flag fails on this call, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    // Breaking from this block bypasses the return and reaches the throw, with missingId holding
    // the current lookup's name.
    missingId: {
      missingId = "expandCollapse";
      TextView expandCollapse = (TextView) rootView.findViewById(R.id.expand_collapse);
      if (expandCollapse == null) {
        break missingId;
      }

      missingId = "expandTextView";
      // The view under expand_text_view must be an StExpandableTextView, or this cast fails with a
      // ClassCastException.
      StExpandableTextView expandTextView = (StExpandableTextView) rootView.findViewById(R.id.expand_text_view);
      if (expandTextView == null) {
        break missingId;
      }

      missingId = "expandableText";
      TextView expandableText = (TextView) rootView.findViewById(R.id.expandable_text);
      if (expandableText == null) {
        break missingId;
      }

      missingId = "sobotAnnouncementIcon";
      ImageView sobotAnnouncementIcon = (ImageView) rootView.findViewById(R.id.sobot_announcement_icon);
      if (sobotAnnouncementIcon == null) {
        break missingId;
      }

      missingId = "sobotLlContainer";
      RelativeLayout sobotLlContainer = (RelativeLayout) rootView.findViewById(R.id.sobot_ll_container);
      if (sobotLlContainer == null) {
        break missingId;
      }

      missingId = "sobotRealLlContent";
      LinearLayout sobotRealLlContent = (LinearLayout) rootView.findViewById(R.id.sobot_real_ll_content);
      if (sobotRealLlContent == null) {
        break missingId;
      }

      missingId = "sobotRemindeTimeText";
      TextView sobotRemindeTimeText = (TextView) rootView.findViewById(R.id.sobot_reminde_time_Text);
      if (sobotRemindeTimeText == null) {
        break missingId;
      }

      // This line runs only when all seven lookups succeed. The root must be a LinearLayout for
      // the cast.
      return new SobotChatMsgItemNoticeBinding((LinearLayout) rootView, expandCollapse,
          expandTextView, expandableText, sobotAnnouncementIcon, sobotLlContainer,
          sobotRealLlContent, sobotRemindeTimeText);
    }
    // For example, a layout lacking sobot_announcement_icon passes three checks and throws
    // "Missing required view with ID: sobotAnnouncementIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
