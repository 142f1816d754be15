/*
 * Binds sixteen views of a layout rooted at a LinearLayout into public final fields, among them a
 * CheckBox, a Switch and four RelativeLayout rows. bind is the only entry point. It resolves each
 * id under the root in the same order as the fields, stops at the first absent one and throws
 * NullPointerException naming it, so a returned instance never holds null fields. Apart from the
 * root reference the class holds no state, and callers read or change widget state directly
 * through the exposed fields.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterel.shop.R;

public final class FestivalCouponBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout festivalLayout;

  @NonNull
  public final TextView festivalMoney;

  @NonNull
  public final TextView festivalTitle;

  @NonNull
  public final RelativeLayout mitaoConvertLayout;

  @NonNull
  public final TextView myCoupon;

  @NonNull
  public final TextView redAccount;

  @NonNull
  public final RelativeLayout redLayout;

  @NonNull
  public final TextView redTitle;

  @NonNull
  public final CheckBox redUse;

  @NonNull
  public final RelativeLayout rrCoupons;

  @NonNull
  public final Switch switchMitao;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toMoney;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvFreight;

  /**
   * Parameters arrive in the order bind looks them up. Swapping two of the same type, such as two
   * of the ten TextViews, would still compile but would bind the wrong widgets.
   */
  private FestivalCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout festivalLayout, @NonNull TextView festivalMoney,
      @NonNull TextView festivalTitle, @NonNull RelativeLayout mitaoConvertLayout,
      @NonNull TextView myCoupon, @NonNull TextView redAccount, @NonNull RelativeLayout redLayout,
      @NonNull TextView redTitle, @NonNull CheckBox redUse, @NonNull RelativeLayout rrCoupons,
      @NonNull Switch switchMitao, @NonNull TextView symbol, @NonNull TextView title,
      @NonNull TextView toMoney, @NonNull TextView tvCoupons, @NonNull TextView tvFreight) {
    this.rootView = rootView;
    this.festivalLayout = festivalLayout;
    this.festivalMoney = festivalMoney;
    this.festivalTitle = festivalTitle;
    this.mitaoConvertLayout = mitaoConvertLayout;
    this.myCoupon = myCoupon;
    this.redAccount = redAccount;
    this.redLayout = redLayout;
    this.redTitle = redTitle;
    this.redUse = redUse;
    this.rrCoupons = rrCoupons;
    this.switchMitao = switchMitao;
    this.symbol = symbol;
    this.title = title;
    this.toMoney = toMoney;
    this.tvCoupons = tvCoupons;
    this.tvFreight = tvFreight;
  }

  @NonNull
  public static FestivalCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // All sixteen lookups share one exit, and a null at any step breaks to the throw. With red_use
    // absent, the first eight views are found, missingName becomes "redUse", and the remaining
    // seven ids are never searched.
    missingId: {
      id = R.id.festival_layout;
      missingName = "festivalLayout";
      RelativeLayout festivalLayout = rootView.findViewById(id);
      if (festivalLayout == null) {
        break missingId;
      }

      id = R.id.festival_money;
      missingName = "festivalMoney";
      TextView festivalMoney = rootView.findViewById(id);
      if (festivalMoney == null) {
        break missingId;
      }

      id = R.id.festival_title;
      missingName = "festivalTitle";
      TextView festivalTitle = rootView.findViewById(id);
      if (festivalTitle == null) {
        break missingId;
      }

      id = R.id.mitao_convert_layout;
      missingName = "mitaoConvertLayout";
      RelativeLayout mitaoConvertLayout = rootView.findViewById(id);
      if (mitaoConvertLayout == null) {
        break missingId;
      }

      id = R.id.my_coupon;
      missingName = "myCoupon";
      TextView myCoupon = rootView.findViewById(id);
      if (myCoupon == null) {
        break missingId;
      }

      id = R.id.red_account;
      missingName = "redAccount";
      TextView redAccount = rootView.findViewById(id);
      if (redAccount == null) {
        break missingId;
      }

      id = R.id.red_layout;
      missingName = "redLayout";
      RelativeLayout redLayout = rootView.findViewById(id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.red_title;
      missingName = "redTitle";
      TextView redTitle = rootView.findViewById(id);
      if (redTitle == null) {
        break missingId;
      }

      id = R.id.red_use;
      missingName = "redUse";
      // findViewById returns the found view cast to the declared type, so a red_use view that is
      // not a CheckBox throws ClassCastException here instead of breaking out.
      CheckBox redUse = rootView.findViewById(id);
      if (redUse == null) {
        break missingId;
      }

      id = R.id.rr_coupons;
      missingName = "rrCoupons";
      RelativeLayout rrCoupons = rootView.findViewById(id);
      if (rrCoupons == null) {
        break missingId;
      }

      id = R.id.switch_mitao;
      missingName = "switchMitao";
      Switch switchMitao = rootView.findViewById(id);
      if (switchMitao == null) {
        break missingId;
      }

      id = R.id.symbol;
      missingName = "symbol";
      TextView symbol = rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      // This is the only id taken from butterknife's R class; every other lookup here uses
      // com.dalterel.shop.R.
      id = butterknife.R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_money;
      missingName = "toMoney";
      TextView toMoney = rootView.findViewById(id);
      if (toMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      missingName = "tvCoupons";
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      missingName = "tvFreight";
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      return new FestivalCouponBinding((LinearLayout) rootView, festivalLayout, festivalMoney,
          festivalTitle, mitaoConvertLayout, myCoupon, redAccount, redLayout, redTitle, redUse,
          rrCoupons, switchMitao, symbol, title, toMoney, tvCoupons, tvFreight);
    }
    // The message names the Java field, for example "tvFreight" when tv_freight is the first
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
