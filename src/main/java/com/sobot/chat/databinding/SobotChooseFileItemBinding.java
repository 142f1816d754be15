/*
 * Binds the sobot_choose_file_item layout, exposing four TextView children and one plain View
 * through typed final fields. inflate builds the tree and hands it to bind, which resolves the
 * five ids in order, throws on the first one absent, and otherwise constructs the binding around
 * the root cast to LinearLayout. The private constructor is reached only through bind, so all
 * fields of a returned binding are non-null.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotChooseFileItemBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView sobotTvDescripe;
   @NonNull
   public final TextView sobotTvIcon;
   @NonNull
   public final TextView sobotTvName;
   @NonNull
   public final TextView sobotTvRadioBtn;
   /**
    * Declared as plain View, so any view class under R.id.work_order_category_line satisfies the
    * lookup.
    */
   @NonNull
   public final View workOrderCategoryLine;

   /**
    * Stores the references bind already checked; it performs no checks of its own.
    */
   private SobotChooseFileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sobotTvDescripe,
                                      @NonNull TextView sobotTvIcon, @NonNull TextView sobotTvName,
                                      @NonNull TextView sobotTvRadioBtn, @NonNull View workOrderCategoryLine) {
      this.rootView = rootView;
      this.sobotTvDescripe = sobotTvDescripe;
      this.sobotTvIcon = sobotTvIcon;
      this.sobotTvName = sobotTvName;
      this.sobotTvRadioBtn = sobotTvRadioBtn;
      this.workOrderCategoryLine = workOrderCategoryLine;
   }

   @NonNull
   public View getRoot() {
      return getRootLayout();
   }

   @NonNull
   public LinearLayout getRootLayout() {
      return rootView;
   }

   @NonNull
   public static SobotChooseFileItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SobotChooseFileItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false gives the root parent-matched layout params without
      // adding it yet.
      View root = inflater.inflate(R.layout.sobot_choose_file_item, parent, false);
      // A true attachToParent with a null parent throws a NullPointerException at addView.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Lookups proceed from sobotTvDescripe to workOrderCategoryLine and stop at the first null;
    * later ids are never checked in that case.
    */
   @NonNull
   public static SobotChooseFileItemBinding bind(@NonNull View rootView) {
      // Each lookup records its field name so a missing view can be reported by name.
      String missingId;
      missingId: {
         missingId = "sobotTvDescripe";
         TextView sobotTvDescripe = rootView.findViewById(R.id.sobot_tv_descripe);
         if (sobotTvDescripe == null) {
            break missingId;
         }

         missingId = "sobotTvIcon";
         TextView sobotTvIcon = rootView.findViewById(R.id.sobot_tv_icon);
         if (sobotTvIcon == null) {
            break missingId;
         }

         missingId = "sobotTvName";
         TextView sobotTvName = rootView.findViewById(R.id.sobot_tv_name);
         if (sobotTvName == null) {
            break missingId;
         }

         missingId = "sobotTvRadioBtn";
         TextView sobotTvRadioBtn = rootView.findViewById(R.id.sobot_tv_radioBtn);
         if (sobotTvRadioBtn == null) {
            break missingId;
         }

         // Because the field type is View, this lookup fails only when the id is absent, not
         // because of the view's class.
         missingId = "workOrderCategoryLine";
         View workOrderCategoryLine = rootView.findViewById(R.id.work_order_category_line);
         if (workOrderCategoryLine == null) {
            break missingId;
         }

         // Runs only after all five views were found; a non-LinearLayout root fails the cast with
         // ClassCastException.
         return new SobotChooseFileItemBinding((LinearLayout) rootView, sobotTvDescripe,
             sobotTvIcon, sobotTvName, sobotTvRadioBtn, workOrderCategoryLine);
      }
      // Reports the field name, so a missing R.id.sobot_tv_radioBtn yields "Missing required view
      // with ID: sobotTvRadioBtn".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
