/*
 * Binds the sobot_chat_msg_item_template4_l layout into one object that holds its root
 * LinearLayout and ten child views. inflate builds the view tree and then calls bind. bind can
 * also be called alone on a root that was inflated elsewhere. It resolves the children one at a
 * time in a fixed order and stops at the first one it cannot find, so a returned instance never
 * has a null field.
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
import com.sobot.chat.widget.SobotImageView;

public final class SobotChatMsgItemTemplate4LBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a View, or getRoot_2, which
   * returns it as a LinearLayout.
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
   * Declared as a plain View, so whatever view type carries the sobot_template3_line ID in this
   * layout is accepted.
   */
  @NonNull
  public final View sobotTemplate3Line;

  @NonNull
  public final TextView sobotTemplate4Anchor;

  @NonNull
  public final TextView sobotTemplate4Summary;

  @NonNull
  public final ImageView sobotTemplate4Thumbnail;

  @NonNull
  public final TextView sobotTemplate4Title;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private SobotChatMsgItemTemplate4LBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull LinearLayout sobotLlContent,
      @NonNull RelativeLayout sobotMsgRl, @NonNull TextView sobotName,
      @NonNull TextView sobotRemindeTimeText, @NonNull View sobotTemplate3Line,
      @NonNull TextView sobotTemplate4Anchor, @NonNull TextView sobotTemplate4Summary,
      @NonNull ImageView sobotTemplate4Thumbnail, @NonNull TextView sobotTemplate4Title) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlContent = sobotLlContent;
    this.sobotMsgRl = sobotMsgRl;
    this.sobotName = sobotName;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotTemplate3Line = sobotTemplate3Line;
    this.sobotTemplate4Anchor = sobotTemplate4Anchor;
    this.sobotTemplate4Summary = sobotTemplate4Summary;
    this.sobotTemplate4Thumbnail = sobotTemplate4Thumbnail;
    this.sobotTemplate4Title = sobotTemplate4Title;
  }

  @NonNull
  public View getRoot() {
    // getRoot and getRoot_2 return the same object, typed View and LinearLayout.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemTemplate4LBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemTemplate4LBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent is used only to
    // work out layout params. Attachment is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_template4_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also runs when the view was just added to the parent, so a missing child throws after
    // the view is already attached.
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemTemplate4LBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw. Example: if every view
    // up to sobot_template4_anchor is present but that one is absent, missingId was last set to
    // "sobotTemplate4Anchor" and the thrown message ends with that name.
    missingId: {
      missingId = "sobotImgHead";
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view of the wrong class under this ID raises ClassCastException, not the
      // NullPointerException below.
      SobotImageView sobotImgHead = rootView.findViewById(R.id.sobot_imgHead);
      if (sobotImgHead == null) {
        break missingId;
      }

      missingId = "sobotLlContent";
      LinearLayout sobotLlContent = rootView.findViewById(R.id.sobot_ll_content);
      if (sobotLlContent == null) {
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

      missingId = "sobotTemplate3Line";
      View sobotTemplate3Line = rootView.findViewById(R.id.sobot_template3_line);
      if (sobotTemplate3Line == null) {
        break missingId;
      }

      missingId = "sobotTemplate4Anchor";
      TextView sobotTemplate4Anchor = rootView.findViewById(R.id.sobot_template4_anchor);
      if (sobotTemplate4Anchor == null) {
        break missingId;
      }

      missingId = "sobotTemplate4Summary";
      TextView sobotTemplate4Summary = rootView.findViewById(R.id.sobot_template4_summary);
      if (sobotTemplate4Summary == null) {
        break missingId;
      }

      missingId = "sobotTemplate4Thumbnail";
      ImageView sobotTemplate4Thumbnail = rootView.findViewById(R.id.sobot_template4_thumbnail);
      if (sobotTemplate4Thumbnail == null) {
        break missingId;
      }

      missingId = "sobotTemplate4Title";
      TextView sobotTemplate4Title = rootView.findViewById(R.id.sobot_template4_title);
      if (sobotTemplate4Title == null) {
        break missingId;
      }

      // Every one of the ten lookups has passed to reach this point. rootView must be a
      // LinearLayout or the cast fails.
      return new SobotChatMsgItemTemplate4LBinding((LinearLayout) rootView, sobotImgHead,
          sobotLlContent, sobotMsgRl, sobotName, sobotRemindeTimeText, sobotTemplate3Line,
          sobotTemplate4Anchor, sobotTemplate4Summary, sobotTemplate4Thumbnail, sobotTemplate4Title
      );
    }
    // Only a break leads here, and each break follows an assignment to missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
