/*
 * Binds the sobot_chat_msg_item_video_r layout, holding its nine child views, including a
 * RoundProgressBar and two SobotImageView instances, in typed final fields. Inflation and binding
 * follow one path: inflate creates the tree, optionally adds it to a parent, and hands it to bind,
 * which resolves each id in turn and constructs the binding only when none is missing. The root
 * view is cast to LinearLayout, so the layout's top element must be one.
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
import com.sobot.chat.widget.RoundProgressBar;
import com.sobot.chat.widget.SobotImageView;

public final class SobotChatMsgItemVideoRBinding {
   /**
    * Private root reference; callers reach it through getRoot or getRootLayout, both of which
    * return this same object.
    */
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final SobotImageView sobotImgHead;
   @NonNull
   public final RelativeLayout sobotMsgContainer;
   @NonNull
   public final ImageView sobotMsgStatus;
   @NonNull
   public final TextView sobotName;
   @NonNull
   public final RoundProgressBar sobotPicProgressRound;
   @NonNull
   public final LinearLayout sobotRealLlContent;
   @NonNull
   public final TextView sobotRemindeTimeText;
   @NonNull
   public final SobotImageView stIvPic;
   @NonNull
   public final ImageView stTvPlay;

   /**
    * Only bind calls this, after each view has been found, so the fields are never null once
    * assigned.
    */
   private SobotChatMsgItemVideoRBinding(@NonNull LinearLayout rootView,
                                         @NonNull SobotImageView sobotImgHead,
                                         @NonNull RelativeLayout sobotMsgContainer,
                                         @NonNull ImageView sobotMsgStatus,
                                         @NonNull TextView sobotName,
                                         @NonNull RoundProgressBar sobotPicProgressRound,
                                         @NonNull LinearLayout sobotRealLlContent,
                                         @NonNull TextView sobotRemindeTimeText,
                                         @NonNull SobotImageView stIvPic, @NonNull ImageView stTvPlay) {
      this.rootView = rootView;
      this.sobotImgHead = sobotImgHead;
      this.sobotMsgContainer = sobotMsgContainer;
      this.sobotMsgStatus = sobotMsgStatus;
      this.sobotName = sobotName;
      this.sobotPicProgressRound = sobotPicProgressRound;
      this.sobotRealLlContent = sobotRealLlContent;
      this.sobotRemindeTimeText = sobotRemindeTimeText;
      this.stIvPic = stIvPic;
      this.stTvPlay = stTvPlay;
   }

   /**
    * Same object as getRootLayout, widened to View.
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
    * Uses a null parent and no attachment, so the root keeps whatever layout params the inflater
    * gives it without a parent.
    */
   @NonNull
   public static SobotChatMsgItemVideoRBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SobotChatMsgItemVideoRBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach; attachment happens below, so bind always receives
      // the inflated root itself rather than the parent.
      View root = inflater.inflate(R.layout.sobot_chat_msg_item_video_r, parent, false);
      // Requires a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Checks ids in the order the fields are declared; the first null ends the search and is the
    * only one named in the exception.
    */
   @NonNull
   public static SobotChatMsgItemVideoRBinding bind(@NonNull View rootView) {
      // Each lookup records its field name so a missing view can be reported by name.
      String missingId;
      // Breaking out of this labeled block skips the constructor call and falls through to the
      // throw.
      missingId: {
         missingId = "sobotImgHead";
         SobotImageView sobotImgHead = rootView.findViewById(R.id.sobot_imgHead);
         if (sobotImgHead == null) {
            break missingId;
         }

         missingId = "sobotMsgContainer";
         RelativeLayout sobotMsgContainer = rootView.findViewById(R.id.sobot_msg_container);
         if (sobotMsgContainer == null) {
            break missingId;
         }

         missingId = "sobotMsgStatus";
         ImageView sobotMsgStatus = rootView.findViewById(R.id.sobot_msgStatus);
         if (sobotMsgStatus == null) {
            break missingId;
         }

         missingId = "sobotName";
         TextView sobotName = rootView.findViewById(R.id.sobot_name);
         if (sobotName == null) {
            break missingId;
         }

         missingId = "sobotPicProgressRound";
         RoundProgressBar sobotPicProgressRound = rootView.findViewById(R.id.sobot_pic_progress_round);
         if (sobotPicProgressRound == null) {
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

         missingId = "stIvPic";
         SobotImageView stIvPic = rootView.findViewById(R.id.st_iv_pic);
         if (stIvPic == null) {
            break missingId;
         }

         missingId = "stTvPlay";
         ImageView stTvPlay = rootView.findViewById(R.id.st_tv_play);
         if (stTvPlay == null) {
            break missingId;
         }

         // Runs only after all nine lookups returned views; a root that is not a LinearLayout
         // raises ClassCastException here.
         return new SobotChatMsgItemVideoRBinding((LinearLayout) rootView, sobotImgHead,
             sobotMsgContainer, sobotMsgStatus, sobotName, sobotPicProgressRound,
             sobotRealLlContent, sobotRemindeTimeText, stIvPic, stTvPlay);
      }
      // For example, a layout without R.id.st_tv_play fails with "Missing required view with ID:
      // stTvPlay", using the field name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
