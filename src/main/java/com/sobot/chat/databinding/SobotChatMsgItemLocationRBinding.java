/*
 * Binds the layout sobot_chat_msg_item_location_r to typed references: its root LinearLayout and
 * eleven children, including a name label, a snapshot image, a progress bar and a status icon.
 * Each inflate overload inflates the layout and passes the result to bind. bind is the only code
 * that calls the private constructor, and it does so only after finding every child. A returned
 * binding therefore always holds a non-null reference for each field, and a layout lacking any of
 * these IDs makes bind throw.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;

public final class SobotChatMsgItemLocationRBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final RelativeLayout sobotLlFileContainer;

  @NonNull
  public final LinearLayout sobotMsgContainer;

  @NonNull
  public final ProgressBar sobotMsgProgressBar;

  @NonNull
  public final ImageView sobotMsgStatus;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final LinearLayout sobotRealLlContent;

  @NonNull
  public final TextView sobotRemindeTimeText;

  @NonNull
  public final TextView stLocalLabel;

  @NonNull
  public final TextView stLocalName;

  @NonNull
  public final ImageView stSnapshot;

  private SobotChatMsgItemLocationRBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull RelativeLayout sobotLlFileContainer,
      @NonNull LinearLayout sobotMsgContainer, @NonNull ProgressBar sobotMsgProgressBar,
      @NonNull ImageView sobotMsgStatus, @NonNull TextView sobotName,
      @NonNull LinearLayout sobotRealLlContent, @NonNull TextView sobotRemindeTimeText,
      @NonNull TextView stLocalLabel, @NonNull TextView stLocalName,
      @NonNull ImageView stSnapshot) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotLlFileContainer = sobotLlFileContainer;
    this.sobotMsgContainer = sobotMsgContainer;
    this.sobotMsgProgressBar = sobotMsgProgressBar;
    this.sobotMsgStatus = sobotMsgStatus;
    this.sobotName = sobotName;
    this.sobotRealLlContent = sobotRealLlContent;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.stLocalLabel = stLocalLabel;
    this.stLocalName = stLocalName;
    this.stSnapshot = stSnapshot;
  }

  @NonNull
  public View getRoot() {
    // Same instance as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemLocationRBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps whatever layout params the layout alone
    // yields.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemLocationRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off gives the root layout params fitted to that parent,
    // while inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_location_r, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemLocationRBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    // A break from inside this block skips the constructor call and reaches the throw, with
    // missingId set to the view just looked up.
    missingId: {
      // Lookups follow field declaration order, so sobot_imgHead is checked first and st_snapshot
      // last; only the earliest missing view in that order is named.
      missingId = "sobotImgHead";
      SobotImageView sobotImgHead = (SobotImageView) rootView.findViewById(R.id.sobot_imgHead);
      if (sobotImgHead == null) {
        break missingId;
      }

      missingId = "sobotLlFileContainer";
      // The view under sobot_ll_file_container must be a RelativeLayout, while sobot_msg_container
      // must be a LinearLayout. A mismatch raises ClassCastException, not the missing-view error.
      RelativeLayout sobotLlFileContainer = (RelativeLayout) rootView.findViewById(R.id.sobot_ll_file_container);
      if (sobotLlFileContainer == null) {
        break missingId;
      }

      missingId = "sobotMsgContainer";
      LinearLayout sobotMsgContainer = (LinearLayout) rootView.findViewById(R.id.sobot_msg_container);
      if (sobotMsgContainer == null) {
        break missingId;
      }

      missingId = "sobotMsgProgressBar";
      ProgressBar sobotMsgProgressBar = (ProgressBar) rootView.findViewById(R.id.sobot_msgProgressBar);
      if (sobotMsgProgressBar == null) {
        break missingId;
      }

      missingId = "sobotMsgStatus";
      ImageView sobotMsgStatus = (ImageView) rootView.findViewById(R.id.sobot_msgStatus);
      if (sobotMsgStatus == null) {
        break missingId;
      }

      missingId = "sobotName";
      TextView sobotName = (TextView) rootView.findViewById(R.id.sobot_name);
      if (sobotName == null) {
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

      missingId = "stLocalLabel";
      // The st_ IDs use a different prefix from the sobot_ ones but are resolved the same way, by
      // searching the whole row from its root.
      TextView stLocalLabel = (TextView) rootView.findViewById(R.id.st_localLabel);
      if (stLocalLabel == null) {
        break missingId;
      }

      missingId = "stLocalName";
      TextView stLocalName = (TextView) rootView.findViewById(R.id.st_localName);
      if (stLocalName == null) {
        break missingId;
      }

      missingId = "stSnapshot";
      ImageView stSnapshot = (ImageView) rootView.findViewById(R.id.st_snapshot);
      if (stSnapshot == null) {
        break missingId;
      }

      // This line runs only when all eleven children were found. The root itself must be a
      // LinearLayout to pass this cast.
      return new SobotChatMsgItemLocationRBinding((LinearLayout) rootView, sobotImgHead,
          sobotLlFileContainer, sobotMsgContainer, sobotMsgProgressBar, sobotMsgStatus, sobotName,
          sobotRealLlContent, sobotRemindeTimeText, stLocalLabel, stLocalName, stSnapshot);
    }
    // For example, a layout with no st_localName breaks at the tenth check and throws "Missing
    // required view with ID: stLocalName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
