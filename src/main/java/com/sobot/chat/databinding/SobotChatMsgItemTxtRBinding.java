/*
 * Wraps the sobot_chat_msg_item_txt_r layout so callers reach its eleven child views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads build the view tree
 * and pass it to bind, which looks up every required id, throws if any is absent, and only then
 * calls the private constructor, so every field of an instance is non-null. Callers that already
 * hold an inflated tree can call bind directly. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;

public final class SobotChatMsgItemTxtRBinding {
   /**
    * Kept private and exposed through getRoot and getRootLayout; it is the view handed to bind,
    * not a child found by id.
    */
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final FrameLayout sobotFrameLayout;
   @NonNull
   public final SobotImageView sobotImgHead;
   @NonNull
   public final LinearLayout sobotLlContent;
   @NonNull
   public final TextView sobotMsg;
   @NonNull
   public final ProgressBar sobotMsgProgressBar;
   @NonNull
   public final ImageView sobotMsgStatus;
   @NonNull
   public final LinearLayout sobotMyMsg;
   @NonNull
   public final TextView sobotName;
   @NonNull
   public final LinearLayout sobotRealLlContent;
   @NonNull
   public final TextView sobotRemindeTimeText;
   @NonNull
   public final TextView sobotTvIcon;

   /**
    * Private so that bind is the only way to build an instance; it stores the references without
    * checking them and relies on bind having rejected nulls first.
    */
   private SobotChatMsgItemTxtRBinding(@NonNull LinearLayout rootView,
                                       @NonNull FrameLayout sobotFrameLayout,
                                       @NonNull SobotImageView sobotImgHead,
                                       @NonNull LinearLayout sobotLlContent,
                                       @NonNull TextView sobotMsg,
                                       @NonNull ProgressBar sobotMsgProgressBar,
                                       @NonNull ImageView sobotMsgStatus,
                                       @NonNull LinearLayout sobotMyMsg,
                                       @NonNull TextView sobotName,
                                       @NonNull LinearLayout sobotRealLlContent,
                                       @NonNull TextView sobotRemindeTimeText,
                                       @NonNull TextView sobotTvIcon) {
      this.rootView = rootView;
      this.sobotFrameLayout = sobotFrameLayout;
      this.sobotImgHead = sobotImgHead;
      this.sobotLlContent = sobotLlContent;
      this.sobotMsg = sobotMsg;
      this.sobotMsgProgressBar = sobotMsgProgressBar;
      this.sobotMsgStatus = sobotMsgStatus;
      this.sobotMyMsg = sobotMyMsg;
      this.sobotName = sobotName;
      this.sobotRealLlContent = sobotRealLlContent;
      this.sobotRemindeTimeText = sobotRemindeTimeText;
      this.sobotTvIcon = sobotTvIcon;
   }

   /**
    * Returns the same object as getRootLayout, typed as View for callers that need only the
    * general type.
    */
   @NonNull
   public View getRoot() {
      return getRootLayout();
   }

   @NonNull
   public LinearLayout getRootLayout() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the root gets no layout params derived from a parent and is
    * attached nowhere.
    */
   @NonNull
   public static SobotChatMsgItemTxtRBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SobotChatMsgItemTxtRBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, yet passing parent still lets the inflater create
      // layout params for the root that match the parent's type.
      View root = inflater.inflate(R.layout.sobot_chat_msg_item_txt_r, parent, false);
      // With attachToParent true, parent must be non-null or addView throws a
      // NullPointerException; the root is attached before bind checks its children.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * findViewById searches rootView and its descendants. Lookups run in field order and stop at
    * the first null, so only the earliest missing view is reported even if several are absent.
    */
   @NonNull
   public static SobotChatMsgItemTxtRBinding bind(@NonNull View rootView) {
      // Each lookup records its field name so a missing view can be reported by name.
      String missingId;
      // The labeled block lets each failed lookup break straight to the throw below, skipping the
      // return; control leaves the block only by a break or by returning.
      missingId: {
         missingId = "sobotFrameLayout";
         FrameLayout sobotFrameLayout = rootView.findViewById(R.id.sobot_frame_layout);
         if (sobotFrameLayout == null) {
            break missingId;
         }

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

         missingId = "sobotMsg";
         TextView sobotMsg = rootView.findViewById(R.id.sobot_msg);
         if (sobotMsg == null) {
            break missingId;
         }

         missingId = "sobotMsgProgressBar";
         ProgressBar sobotMsgProgressBar = rootView.findViewById(R.id.sobot_msgProgressBar);
         if (sobotMsgProgressBar == null) {
            break missingId;
         }

         missingId = "sobotMsgStatus";
         ImageView sobotMsgStatus = rootView.findViewById(R.id.sobot_msgStatus);
         if (sobotMsgStatus == null) {
            break missingId;
         }

         missingId = "sobotMyMsg";
         LinearLayout sobotMyMsg = rootView.findViewById(R.id.sobot_my_msg);
         if (sobotMyMsg == null) {
            break missingId;
         }

         missingId = "sobotName";
         TextView sobotName = rootView.findViewById(R.id.sobot_name);
         if (sobotName == null) {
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

         missingId = "sobotTvIcon";
         TextView sobotTvIcon = rootView.findViewById(R.id.sobot_tv_icon);
         if (sobotTvIcon == null) {
            break missingId;
         }

         // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
         // rootView is not a LinearLayout.
         return new SobotChatMsgItemTxtRBinding((LinearLayout) rootView, sobotFrameLayout,
             sobotImgHead, sobotLlContent, sobotMsg, sobotMsgProgressBar, sobotMsgStatus,
             sobotMyMsg, sobotName, sobotRealLlContent, sobotRemindeTimeText, sobotTvIcon);
      }
      // The message names the field, not the resource: a missing R.id.sobot_reminde_time_Text
      // gives "Missing required view with ID: sobotRemindeTimeText".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
