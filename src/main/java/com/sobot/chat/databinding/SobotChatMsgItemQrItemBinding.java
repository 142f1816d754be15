/*
 * Binds the layout sobot_chat_msg_item_qr_item to typed references: its root LinearLayout, a
 * thumbnail image, a title label and an inner LinearLayout. The inflate overloads feed the new
 * tree to bind. bind finds all three children before building the binding, and throws if one is
 * missing.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotChatMsgItemQrItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sobotItemThumbnail;

  @NonNull
  public final TextView sobotItemTitle;

  @NonNull
  public final LinearLayout sobotTemplate1Item;

  private SobotChatMsgItemQrItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sobotItemThumbnail, @NonNull TextView sobotItemTitle,
      @NonNull LinearLayout sobotTemplate1Item) {
    this.rootView = rootView;
    this.sobotItemThumbnail = sobotItemThumbnail;
    this.sobotItemTitle = sobotItemTitle;
    this.sobotTemplate1Item = sobotTemplate1Item;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotChatMsgItemQrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemQrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching stays off so bind receives this row's
    // root, not the parent. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_qr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemQrItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its field name.
    String missingId;
    // A break here skips the constructor call and lands on the throw, with missingId naming the
    // lookup that failed.
    missingId: {
      missingId = "sobotItemThumbnail";
      ImageView sobotItemThumbnail = (ImageView) rootView.findViewById(R.id.sobot_item_thumbnail);
      if (sobotItemThumbnail == null) {
        break missingId;
      }

      missingId = "sobotItemTitle";
      TextView sobotItemTitle = (TextView) rootView.findViewById(R.id.sobot_item_title);
      if (sobotItemTitle == null) {
        break missingId;
      }

      missingId = "sobotTemplate1Item";
      LinearLayout sobotTemplate1Item = (LinearLayout) rootView.findViewById(R.id.sobot_template1_item);
      if (sobotTemplate1Item == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeed. The root must be a LinearLayout for
      // this cast to pass.
      return new SobotChatMsgItemQrItemBinding((LinearLayout) rootView, sobotItemThumbnail,
          sobotItemTitle, sobotTemplate1Item);
    }
    // For example, if sobot_template1_item is absent, the first two checks pass and the message
    // ends with sobotTemplate1Item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
