/*
 * Binds the layout of one list item, with an anchor, a line, a summary, a tag, a thumbnail and a
 * title, to typed view fields. inflate creates the item from its layout and passes it to bind.
 * bind resolves each child by id and constructs the binding only when all six are present. The
 * stored references are final, so a binding stays tied to one inflated item.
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

public final class SobotChatMsgItemTemplate3ItemLBinding {
  /**
   * The item's root; both getRoot and getRootLayout return it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotTemplate3Anchor;

  /**
   * Kept as a plain View with no cast in bind, so any view type under sobot_template3_line is
   * accepted.
   */
  @NonNull
  public final View sobotTemplate3Line;

  @NonNull
  public final TextView sobotTemplate3Summary;

  @NonNull
  public final TextView sobotTemplate3Tag;

  @NonNull
  public final ImageView sobotTemplate3Thumbrail;

  @NonNull
  public final TextView sobotTemplate3Title;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private SobotChatMsgItemTemplate3ItemLBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotTemplate3Anchor, @NonNull View sobotTemplate3Line,
      @NonNull TextView sobotTemplate3Summary, @NonNull TextView sobotTemplate3Tag,
      @NonNull ImageView sobotTemplate3Thumbrail, @NonNull TextView sobotTemplate3Title) {
    this.rootView = rootView;
    this.sobotTemplate3Anchor = sobotTemplate3Anchor;
    this.sobotTemplate3Line = sobotTemplate3Line;
    this.sobotTemplate3Summary = sobotTemplate3Summary;
    this.sobotTemplate3Tag = sobotTemplate3Tag;
    this.sobotTemplate3Thumbrail = sobotTemplate3Thumbrail;
    this.sobotTemplate3Title = sobotTemplate3Title;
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
   * Inflates with no parent and no attaching, so the item has no container layout params yet.
   */
  @NonNull
  public static SobotChatMsgItemTemplate3ItemLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params only and then attaches through addView, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static SobotChatMsgItemTemplate3ItemLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_template3_item_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Records each field name before its lookup so the exception reports the first absent view. For
   * example, if sobot_template3_tag is absent, three lookups succeed and the message ends in
   * "sobotTemplate3Tag". Every cast except the line view's, the root's included, throws
   * ClassCastException on a mismatched type.
   */
  @NonNull
  public static SobotChatMsgItemTemplate3ItemLBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "sobotTemplate3Anchor";
      LinearLayout sobotTemplate3Anchor = (LinearLayout) rootView.findViewById(R.id.sobot_template3_anchor);
      if (sobotTemplate3Anchor == null) {
        break missingId;
      }

      missingName = "sobotTemplate3Line";
      View sobotTemplate3Line = rootView.findViewById(R.id.sobot_template3_line);
      if (sobotTemplate3Line == null) {
        break missingId;
      }

      missingName = "sobotTemplate3Summary";
      TextView sobotTemplate3Summary = (TextView) rootView.findViewById(R.id.sobot_template3_summary);
      if (sobotTemplate3Summary == null) {
        break missingId;
      }

      missingName = "sobotTemplate3Tag";
      TextView sobotTemplate3Tag = (TextView) rootView.findViewById(R.id.sobot_template3_tag);
      if (sobotTemplate3Tag == null) {
        break missingId;
      }

      missingName = "sobotTemplate3Thumbrail";
      ImageView sobotTemplate3Thumbrail = (ImageView) rootView.findViewById(R.id.sobot_template3_thumbrail);
      if (sobotTemplate3Thumbrail == null) {
        break missingId;
      }

      missingName = "sobotTemplate3Title";
      TextView sobotTemplate3Title = (TextView) rootView.findViewById(R.id.sobot_template3_title);
      if (sobotTemplate3Title == null) {
        break missingId;
      }

      return new SobotChatMsgItemTemplate3ItemLBinding((LinearLayout) rootView,
          sobotTemplate3Anchor, sobotTemplate3Line, sobotTemplate3Summary, sobotTemplate3Tag,
          sobotTemplate3Thumbrail, sobotTemplate3Title);
    }
    // Reached only from a break, with missingName naming the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
