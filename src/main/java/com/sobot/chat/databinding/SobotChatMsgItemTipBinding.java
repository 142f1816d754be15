/*
 * Collects the views of the sobot_chat_msg_item_tip layout, a LinearLayout root with eight
 * required children, into one holder with final fields. inflate builds the tree and passes the
 * root to bind. bind can also wrap a root created elsewhere. bind looks up each child by ID in a
 * fixed order and throws on the first one missing, so the public fields are all non-null once an
 * instance exists.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotChatMsgItemTipBinding {
  /**
   * Private root, returned by getRoot as a View and by getRoot_2 as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNotRead;

  @NonNull
  public final TextView sobotCenterRemindNote;

  @NonNull
  public final TextView sobotCenterRemindNote1;

  @NonNull
  public final TextView sobotCenterRemindNote2;

  /**
   * Holds the sobot_center_Remind_note5 view. The field set here skips from 2 to 5.
   */
  @NonNull
  public final TextView sobotCenterRemindNote5;

  @NonNull
  public final LinearLayout sobotRealLlContent;

  @NonNull
  public final TextView sobotRemindeTimeText;

  /**
   * Plain View field: bind accepts any view class under the view1 ID.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind constructs this class, and only with views it has already checked.
   */
  private SobotChatMsgItemTipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNotRead, @NonNull TextView sobotCenterRemindNote,
      @NonNull TextView sobotCenterRemindNote1, @NonNull TextView sobotCenterRemindNote2,
      @NonNull TextView sobotCenterRemindNote5, @NonNull LinearLayout sobotRealLlContent,
      @NonNull TextView sobotRemindeTimeText, @NonNull View view1) {
    this.rootView = rootView;
    this.rlNotRead = rlNotRead;
    this.sobotCenterRemindNote = sobotCenterRemindNote;
    this.sobotCenterRemindNote1 = sobotCenterRemindNote1;
    this.sobotCenterRemindNote2 = sobotCenterRemindNote2;
    this.sobotCenterRemindNote5 = sobotCenterRemindNote5;
    this.sobotRealLlContent = sobotRealLlContent;
    this.sobotRemindeTimeText = sobotRemindeTimeText;
    this.view1 = view1;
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
  public static SobotChatMsgItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatMsgItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, if given, only supplies layout params. A true
    // attachToParent with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.sobot_chat_msg_item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView above, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SobotChatMsgItemTipBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Each lookup first sets missingId, and a null result breaks to the throw. For example, a
    // layout without sobot_real_ll_content gets through the five earlier checks and reports
    // "sobotRealLlContent".
    missingId: {
      missingId = "rlNotRead";
      // The typed lookup casts the result, so a view of another class under this ID throws
      // ClassCastException, not the NullPointerException below.
      RelativeLayout rlNotRead = rootView.findViewById(R.id.rl_not_read);
      if (rlNotRead == null) {
        break missingId;
      }

      missingId = "sobotCenterRemindNote";
      TextView sobotCenterRemindNote = rootView.findViewById(R.id.sobot_center_Remind_note);
      if (sobotCenterRemindNote == null) {
        break missingId;
      }

      missingId = "sobotCenterRemindNote1";
      TextView sobotCenterRemindNote1 = rootView.findViewById(R.id.sobot_center_Remind_note1);
      if (sobotCenterRemindNote1 == null) {
        break missingId;
      }

      missingId = "sobotCenterRemindNote2";
      TextView sobotCenterRemindNote2 = rootView.findViewById(R.id.sobot_center_Remind_note2);
      if (sobotCenterRemindNote2 == null) {
        break missingId;
      }

      missingId = "sobotCenterRemindNote5";
      TextView sobotCenterRemindNote5 = rootView.findViewById(R.id.sobot_center_Remind_note5);
      if (sobotCenterRemindNote5 == null) {
        break missingId;
      }

      missingId = "sobotRealLlContent";
      LinearLayout sobotRealLlContent = rootView.findViewById(R.id.sobot_real_ll_content);
      if (sobotRealLlContent == null) {
        break missingId;
      }

      missingId = "sobotRemindeTimeText";
      TextView sobotRemindeTimeText = rootView.findViewById(R.id.sobot_reminde_time_Text);
      if (sobotRemindeTimeText == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The cast requires rootView to be a
      // LinearLayout.
      return new SobotChatMsgItemTipBinding((LinearLayout) rootView, rlNotRead, sobotCenterRemindNote,
          sobotCenterRemindNote1, sobotCenterRemindNote2, sobotCenterRemindNote5, sobotRealLlContent,
          sobotRemindeTimeText, view1);
    }
    // Reached only through a break, so missingId always names the failed view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
