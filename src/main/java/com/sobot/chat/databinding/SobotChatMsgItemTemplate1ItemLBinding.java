/*
 * Binds the layout of a single list item, one with a label, summary, thumbnail and title, to typed
 * view fields. inflate builds the item from its resource and passes it to bind. bind finds each
 * child by id, casts it to the field's type, and builds the binding only when all five are
 * present. Callers then fill the public fields directly.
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

public final class SobotChatMsgItemTemplate1ItemLBinding {
  /**
   * The item's root, returned unchanged by both getRoot and getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotTemplate1Item;

  @NonNull
  public final TextView sobotTemplate1ItemLable;

  @NonNull
  public final TextView sobotTemplate1ItemSummary;

  /**
   * Typed as ImageView, so bind fails with ClassCastException if the view under this id is not an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView sobotTemplate1ItemThumbnail;

  @NonNull
  public final TextView sobotTemplate1ItemTitle;

  private SobotChatMsgItemTemplate1ItemLBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotTemplate1Item, @NonNull TextView sobotTemplate1ItemLable,
      @NonNull TextView sobotTemplate1ItemSummary, @NonNull ImageView sobotTemplate1ItemThumbnail,
      @NonNull TextView sobotTemplate1ItemTitle) {
    this.rootView = rootView;
    this.sobotTemplate1Item = sobotTemplate1Item;
    this.sobotTemplate1ItemLable = sobotTemplate1ItemLable;
    this.sobotTemplate1ItemSummary = sobotTemplate1ItemSummary;
    this.sobotTemplate1ItemThumbnail = sobotTemplate1ItemThumbnail;
    this.sobotTemplate1ItemTitle = sobotTemplate1ItemTitle;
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
   * Shorthand for inflating detached with no parent; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static SobotChatMsgItemTemplate1ItemLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout params and adds the view separately, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static SobotChatMsgItemTemplate1ItemLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_template1_item_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in declaration order and stops at the first null one. For example, with
   * sobot_template1_item_summary absent, the item and label lookups succeed and the exception
   * names "sobotTemplate1ItemSummary". Each cast, the root's included, throws ClassCastException
   * on a mismatched view type.
   */
  @NonNull
  public static SobotChatMsgItemTemplate1ItemLBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "sobotTemplate1Item";
      LinearLayout sobotTemplate1Item = (LinearLayout) rootView.findViewById(R.id.sobot_template1_item_);
      if (sobotTemplate1Item == null) {
        break missingId;
      }

      missingName = "sobotTemplate1ItemLable";
      TextView sobotTemplate1ItemLable = (TextView) rootView.findViewById(R.id.sobot_template1_item_lable);
      if (sobotTemplate1ItemLable == null) {
        break missingId;
      }

      missingName = "sobotTemplate1ItemSummary";
      TextView sobotTemplate1ItemSummary = (TextView) rootView.findViewById(R.id.sobot_template1_item_summary);
      if (sobotTemplate1ItemSummary == null) {
        break missingId;
      }

      missingName = "sobotTemplate1ItemThumbnail";
      ImageView sobotTemplate1ItemThumbnail = (ImageView) rootView.findViewById(R.id.sobot_template1_item_thumbnail);
      if (sobotTemplate1ItemThumbnail == null) {
        break missingId;
      }

      missingName = "sobotTemplate1ItemTitle";
      TextView sobotTemplate1ItemTitle = (TextView) rootView.findViewById(R.id.sobot_template1_item_title);
      if (sobotTemplate1ItemTitle == null) {
        break missingId;
      }

      return new SobotChatMsgItemTemplate1ItemLBinding((LinearLayout) rootView, sobotTemplate1Item,
          sobotTemplate1ItemLable, sobotTemplate1ItemSummary, sobotTemplate1ItemThumbnail,
          sobotTemplate1ItemTitle);
    }
    // missingName here is the field name of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
