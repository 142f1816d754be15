/*
 * Binds eleven views of a layout whose root is a RelativeLayout, unlike the other bindings in this
 * package, which all expect a LinearLayout root. AddressBinding.bind calls this class's bind on
 * its included address block, so these ids are searched only beneath that block's root. Lookups
 * run in a fixed order. The first absent id ends the method with a NullPointerException, which
 * also aborts the enclosing AddressBinding.bind.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterel.shop.R;

public final class MysiteAddressBinding {
  /**
   * Stored as RelativeLayout; bind casts the incoming view to that type only after all eleven
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView layoutItemMysiteMoren;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final TextView tvMysiteName;

  @NonNull
  public final TextView tvMysiteSite;

  @NonNull
  public final TextView tvMysiteTel;

  @NonNull
  public final TextView tvNoLogistics;

  /**
   * Assigns each argument to the field of the same name. bind passes them in alphabetical order of
   * field names, which matches this parameter list.
   */
  private MysiteAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView delete,
      @NonNull RelativeLayout deleteLayout, @NonNull ImageView imageView,
      @NonNull ImageView ivRight, @NonNull ImageView layoutItemMysiteMoren, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTo, @NonNull TextView tvMysiteName, @NonNull TextView tvMysiteSite,
      @NonNull TextView tvMysiteTel, @NonNull TextView tvNoLogistics) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.imageView = imageView;
    this.ivRight = ivRight;
    this.layoutItemMysiteMoren = layoutItemMysiteMoren;
    this.ll = ll;
    this.llTo = llTo;
    this.tvMysiteName = tvMysiteName;
    this.tvMysiteSite = tvMysiteSite;
    this.tvMysiteTel = tvMysiteTel;
    this.tvNoLogistics = tvNoLogistics;
  }

  @NonNull
  public static MysiteAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // A failed lookup leaves missingName holding the name for that view. For instance, if ll
    // exists but ll_to does not, missingName is "llTo", and tv_mysite_name and the three lookups
    // after it are skipped.
    missingId: {
      id = R.id.delete;
      missingName = "delete";
      // The search covers only this root and its descendants, so a view with id delete elsewhere
      // on the enclosing screen does not satisfy it.
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      missingName = "deleteLayout";
      RelativeLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingName = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingName = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_item_mysite_moren;
      missingName = "layoutItemMysiteMoren";
      ImageView layoutItemMysiteMoren = rootView.findViewById(id);
      if (layoutItemMysiteMoren == null) {
        break missingId;
      }

      id = R.id.ll;
      missingName = "ll";
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_to;
      missingName = "llTo";
      LinearLayout llTo = rootView.findViewById(id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.tv_mysite_name;
      missingName = "tvMysiteName";
      TextView tvMysiteName = rootView.findViewById(id);
      if (tvMysiteName == null) {
        break missingId;
      }

      id = R.id.tv_mysite_site;
      missingName = "tvMysiteSite";
      TextView tvMysiteSite = rootView.findViewById(id);
      if (tvMysiteSite == null) {
        break missingId;
      }

      id = R.id.tv_mysite_tel;
      missingName = "tvMysiteTel";
      TextView tvMysiteTel = rootView.findViewById(id);
      if (tvMysiteTel == null) {
        break missingId;
      }

      id = R.id.tv_no_logistics;
      missingName = "tvNoLogistics";
      TextView tvNoLogistics = rootView.findViewById(id);
      if (tvNoLogistics == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout can pass every lookup and still fail at this cast with
      // ClassCastException.
      return new MysiteAddressBinding((RelativeLayout) rootView, delete, deleteLayout, imageView,
          ivRight, layoutItemMysiteMoren, ll, llTo, tvMysiteName, tvMysiteSite, tvMysiteTel,
          tvNoLogistics);
    }
    // When reached through AddressBinding.bind, this is the exception the caller sees, and it
    // names the inner field rather than "addressLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
