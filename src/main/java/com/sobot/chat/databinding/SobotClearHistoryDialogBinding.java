/*
 * Binds the sobot_clear_history_dialog layout, whose root is a RelativeLayout holding two Buttons
 * and a LinearLayout, into typed final fields. inflate creates the tree and passes it to bind,
 * which looks up each id, throws naming the first one missing, and otherwise builds the binding.
 * Unlike the LinearLayout-rooted bindings, getRootLayout here returns a RelativeLayout.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotClearHistoryDialogBinding {
   /**
    * Typed as RelativeLayout because bind casts the root to that class.
    */
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final Button sobotBtnCancel;
   @NonNull
   public final Button sobotBtnTakePhoto;
   @NonNull
   public final LinearLayout sobotPopLayout;

   /**
    * Only bind calls this, once every child view has been found.
    */
   private SobotClearHistoryDialogBinding(@NonNull RelativeLayout rootView,
                                          @NonNull Button sobotBtnCancel,
                                          @NonNull Button sobotBtnTakePhoto,
                                          @NonNull LinearLayout sobotPopLayout) {
      this.rootView = rootView;
      this.sobotBtnCancel = sobotBtnCancel;
      this.sobotBtnTakePhoto = sobotBtnTakePhoto;
      this.sobotPopLayout = sobotPopLayout;
   }

   @NonNull
   public View getRoot() {
      return getRootLayout();
   }

   @NonNull
   public RelativeLayout getRootLayout() {
      return rootView;
   }

   @NonNull
   public static SobotClearHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SobotClearHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the root; the parent serves only to create its layout params.
      View root = inflater.inflate(R.layout.sobot_clear_history_dialog, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Checks sobotBtnCancel, then sobotBtnTakePhoto, then sobotPopLayout, stopping at the first
    * missing one.
    */
   @NonNull
   public static SobotClearHistoryDialogBinding bind(@NonNull View rootView) {
      // Each lookup records its field name so a missing view can be reported by name.
      String missingId;
      missingId: {
         missingId = "sobotBtnCancel";
         Button sobotBtnCancel = rootView.findViewById(R.id.sobot_btn_cancel);
         if (sobotBtnCancel == null) {
            break missingId;
         }

         missingId = "sobotBtnTakePhoto";
         Button sobotBtnTakePhoto = rootView.findViewById(R.id.sobot_btn_take_photo);
         if (sobotBtnTakePhoto == null) {
            break missingId;
         }

         missingId = "sobotPopLayout";
         LinearLayout sobotPopLayout = rootView.findViewById(R.id.sobot_pop_layout);
         if (sobotPopLayout == null) {
            break missingId;
         }

         // A root that is not a RelativeLayout makes this cast throw ClassCastException.
         return new SobotClearHistoryDialogBinding((RelativeLayout) rootView, sobotBtnCancel,
             sobotBtnTakePhoto, sobotPopLayout);
      }
      // For example, a missing R.id.sobot_pop_layout produces "Missing required view with ID:
      // sobotPopLayout".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
