/*
 * Binds the layout sobot_chat_msg_item_imgt_l to typed references: its root LinearLayout and seven
 * child views. Either inflate overload builds the row and passes it to bind. bind finds every
 * child by ID and calls the private constructor only after all are found, so a returned instance
 * never holds a null view. If a child is absent, bind throws rather than return a partly filled
 * object.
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

public final class SobotChatMsgItemImgtLBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SobotImageView sobotImgHead;

  @NonNull
  public final ImageView sobotIvPicture;

  @NonNull
  public final LinearLayout sobotLlContent;

  @NonNull
  public final TextView sobotName;

  @NonNull
  public final TextView sobotPicIsgif;

  @NonNull
  public final TextView sobotRemindeTimeText;

  @NonNull
  public final RelativeLayout sobotRlRealPic;

  private SobotChatMsgItemImgtLBinding(@NonNull LinearLayout rootView,
      @NonNull SobotImageView sobotImgHead, @NonNull ImageView sobotIvPicture,
      @NonNull LinearLayout sobotLlContent, @NonNull TextView sobotName,
      @NonNull TextView sobotPicIsgif, @NonNull TextView sobotRemindeTimeText,
      @NonNull RelativeLayout sobotRlRealPic) {
    this.rootView = rootView;
    this.sobotImgHead = sobotImgHead;
    this.sobotIvPicture = sobotIvPicture;
    this.sobotLlContent = sobotLlContent;
    this.sobotName = sobotName;
    this.sobotPicIsgif = sobotPicIsgif;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.sobotRlRealPic = sobotRlRealPic;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemImgtLBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemImgtLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // separate addView below keeps bind working on the row's own root, because inflating with
    // attaching on would return the parent instead.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_imgt_l, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemImgtLBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    // Any break below skips the return and falls through to the throw, with missingId still naming
    // the lookup that failed.
    missingId: {
      missingId = "sobotImgHead";
      SobotImageView sobotImgHead = (SobotImageView) rootView.findViewById(R.id.sobot_imgHead);
      if (sobotImgHead == null) {
        break missingId;
      }

      missingId = "sobotIvPicture";
      ImageView sobotIvPicture = (ImageView) rootView.findViewById(R.id.sobot_iv_picture);
      if (sobotIvPicture == null) {
        break missingId;
      }

      missingId = "sobotLlContent";
      LinearLayout sobotLlContent = (LinearLayout) rootView.findViewById(R.id.sobot_ll_content);
      if (sobotLlContent == null) {
        break missingId;
      }

      missingId = "sobotName";
      TextView sobotName = (TextView) rootView.findViewById(R.id.sobot_name);
      if (sobotName == null) {
        break missingId;
      }

      missingId = "sobotPicIsgif";
      TextView sobotPicIsgif = (TextView) rootView.findViewById(R.id.sobot_pic_isgif);
      if (sobotPicIsgif == null) {
        break missingId;
      }

      missingId = "sobotRemindeTimeText";
      TextView sobotRemindeTimeText = (TextView) rootView.findViewById(R.id.sobot_reminde_time_Text);
      if (sobotRemindeTimeText == null) {
        break missingId;
      }

      missingId = "sobotRlRealPic";
      RelativeLayout sobotRlRealPic = (RelativeLayout) rootView.findViewById(R.id.sobot_rl_real_pic);
      if (sobotRlRealPic == null) {
        break missingId;
      }

      // This line runs only when all seven lookups succeed. The cast needs the root itself to be a
      // LinearLayout, otherwise a ClassCastException is raised here.
      return new SobotChatMsgItemImgtLBinding((LinearLayout) rootView, sobotImgHead, sobotIvPicture,
          sobotLlContent, sobotName, sobotPicIsgif, sobotRemindeTimeText, sobotRlRealPic);
    }
    // For example, a layout without sobot_pic_isgif passes four checks, breaks at the fifth and
    // throws "Missing required view with ID: sobotPicIsgif".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
