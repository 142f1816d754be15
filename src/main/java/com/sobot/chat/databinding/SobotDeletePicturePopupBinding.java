/*
 * Binds the sobot_delete_picture_popup layout, a RelativeLayout root holding two Buttons, a
 * LinearLayout and a TextView, into typed final fields. inflate creates the view tree and passes
 * it to bind, which resolves the four ids in order and throws naming the first one missing. Only
 * when every lookup succeeds does bind call the private constructor, so a returned binding has no
 * null fields.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotDeletePicturePopupBinding {
   /**
    * Held privately as a RelativeLayout, matching the cast in bind, and returned by both getRoot
    * and getRootLayout.
    */
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final Button btnCancel;
   @NonNull
   public final Button btnPickPhoto;
   @NonNull
   public final LinearLayout popLayout;
   @NonNull
   public final TextView tvPhotoHint;

   /**
    * Assigns references bind has already checked; no other code path creates an instance.
    */
   private SobotDeletePicturePopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
                                          @NonNull Button btnPickPhoto, @NonNull LinearLayout popLayout,
                                          @NonNull TextView tvPhotoHint) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnPickPhoto = btnPickPhoto;
      this.popLayout = popLayout;
      this.tvPhotoHint = tvPhotoHint;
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
   public static SobotDeletePicturePopupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SobotDeletePicturePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses parent only to derive layout params; attachToRoot is false so the root comes back
      // unattached.
      View root = inflater.inflate(R.layout.sobot_delete_picture_popup, parent, false);
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Lookups go btnCancel, btnPickPhoto, popLayout, tvPhotoHint; a null at any step ends the
    * search, so later views are not checked.
    */
   @NonNull
   public static SobotDeletePicturePopupBinding bind(@NonNull View rootView) {
      // Each lookup records its field name so a missing view can be reported by name.
      String missingId;
      missingId: {
         missingId = "btnCancel";
         Button btnCancel = rootView.findViewById(R.id.btn_cancel);
         if (btnCancel == null) {
            break missingId;
         }

         missingId = "btnPickPhoto";
         Button btnPickPhoto = rootView.findViewById(R.id.btn_pick_photo);
         if (btnPickPhoto == null) {
            break missingId;
         }

         missingId = "popLayout";
         LinearLayout popLayout = rootView.findViewById(R.id.pop_layout);
         if (popLayout == null) {
            break missingId;
         }

         missingId = "tvPhotoHint";
         TextView tvPhotoHint = rootView.findViewById(R.id.tv_photo_hint);
         if (tvPhotoHint == null) {
            break missingId;
         }

         // Runs only after all four views were found; a root that is not a RelativeLayout throws
         // ClassCastException here.
         return new SobotDeletePicturePopupBinding((RelativeLayout) rootView, btnCancel,
             btnPickPhoto, popLayout, tvPhotoHint);
      }
      // The message uses the field name, so a missing R.id.tv_photo_hint gives "Missing required
      // view with ID: tvPhotoHint".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
