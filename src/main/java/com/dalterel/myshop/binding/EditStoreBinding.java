/*
 * Gives typed access to the views of the activity_edit_store layout. inflate builds the layout and
 * hands its root to bind, which finds each of the eight required views by ID. bind returns a
 * binding with them, or throws a NullPointerException naming the first one it cannot find.
 */
package com.dalterel.myshop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.myshop.R;

public final class EditStoreBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPhoto;

  @NonNull
  public final TextView headText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView srcText;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeSrc;

  @NonNull
  public final TitleBarView toolbar;

  @NonNull
  public final ImageView logoView;

  private EditStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPhoto,
      @NonNull TextView headText, @NonNull TextView nameText, @NonNull TextView srcText,
      @NonNull TextView storeName, @NonNull TextView storeSrc, @NonNull TitleBarView titleBarView,
      @NonNull ImageView userPic) {
    this.rootView = rootView;
    this.backPhoto = backPhoto;
    this.headText = headText;
    this.nameText = nameText;
    this.srcText = srcText;
    this.storeName = storeName;
    this.storeSrc = storeSrc;
    // title_bar_view is exposed as toolbar, and user_pic as logoView.
    this.toolbar = titleBarView;
    this.logoView = userPic;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true; passing true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_edit_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStoreBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before every lookup, so a break out of this block leaves it holding the
    // name of the view just found missing. The message uses these names, for example "userPic"
    // rather than the field name logoView.
    missing: {
      missingId = "backPhoto";
      ImageView backPhoto = rootView.findViewById(R.id.back_photo);
      if (backPhoto == null) {
        break missing;
      }

      missingId = "headText";
      TextView headText = rootView.findViewById(R.id.head_text);
      if (headText == null) {
        break missing;
      }

      missingId = "nameText";
      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        break missing;
      }

      missingId = "srcText";
      TextView srcText = rootView.findViewById(R.id.src_text);
      if (srcText == null) {
        break missing;
      }

      missingId = "storeName";
      TextView storeName = rootView.findViewById(R.id.store_name);
      if (storeName == null) {
        break missing;
      }

      missingId = "storeSrc";
      TextView storeSrc = rootView.findViewById(R.id.store_src);
      if (storeSrc == null) {
        break missing;
      }

      missingId = "titleBarView";
      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        break missing;
      }

      missingId = "userPic";
      ImageView userPic = rootView.findViewById(R.id.user_pic);
      if (userPic == null) {
        break missing;
      }

      // Reached only once every lookup has succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new EditStoreBinding((ConstraintLayout) rootView, backPhoto, headText, nameText,
          srcText, storeName, storeSrc, titleBarView, userPic);
    }
    // Lookups stop at the first null, so only one missing view is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
