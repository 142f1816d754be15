/*
 * Binds the header layout of a dialog: a RelativeLayout root whose seven children are resolved
 * into final fields. These are a close area, price and type text, two images, a goods row and a
 * reward text. Lookups run in a fixed order inside a labeled block, and the first one that returns
 * null breaks out to the throw. Because of this, a partly bound object is never returned.
 * PayDialogBinding builds one of these from its header view.
 */
package com.talvefen.mvphelper.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvefen.mvphelper.R;

/**
 * 支付页面头部布件
 *
 */
public final class CustomDialogBinding {
  /**
   * Set only by the private constructor, with the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customDialogClose;

  @NonNull
  public final TextView dialogGoodsPrice;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView returnReward;

  @NonNull
  public final ImageView vipPriceMark;

  private CustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customDialogClose, @NonNull TextView dialogGoodsPrice,
      @NonNull ImageView dialogImg, @NonNull LinearLayout goodsLayout, @NonNull TextView goodsType,
      @NonNull TextView returnReward, @NonNull ImageView vipPriceMark) {
    this.rootView = rootView;
    this.customDialogClose = customDialogClose;
    this.dialogGoodsPrice = dialogGoodsPrice;
    this.dialogImg = dialogImg;
    this.goodsLayout = goodsLayout;
    this.goodsType = goodsType;
    this.returnReward = returnReward;
    this.vipPriceMark = vipPriceMark;
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // 依次查找子View，缺失时抛出其名称
    String missingId;
    // missingId is reassigned before every lookup, so at the throw it holds the name of the view
    // that came back null, and views after it are not searched.
    missingId: {
      missingId = "customDialogClose";
      // Assigning the result to a RelativeLayout variable casts it. A view with this id but of
      // another type therefore fails here with ClassCastException, not with the missing-view
      // message.
      RelativeLayout customDialogClose = rootView.findViewById(R.id.custom_dialog_close);
      if (customDialogClose == null) {
        break missingId;
      }

      missingId = "dialogGoodsPrice";
      TextView dialogGoodsPrice = rootView.findViewById(R.id.dialog_goods_price);
      if (dialogGoodsPrice == null) {
        break missingId;
      }

      missingId = "dialogImg";
      ImageView dialogImg = rootView.findViewById(R.id.dialog_img);
      if (dialogImg == null) {
        break missingId;
      }

      missingId = "goodsLayout";
      LinearLayout goodsLayout = rootView.findViewById(R.id.goods_layout);
      if (goodsLayout == null) {
        break missingId;
      }

      missingId = "goodsType";
      TextView goodsType = rootView.findViewById(R.id.goods_type);
      if (goodsType == null) {
        break missingId;
      }

      missingId = "returnReward";
      TextView returnReward = rootView.findViewById(R.id.return_reward);
      if (returnReward == null) {
        break missingId;
      }

      missingId = "vipPriceMark";
      ImageView vipPriceMark = rootView.findViewById(R.id.vip_price_mark);
      if (vipPriceMark == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // after all seven children were already found.
      return new CustomDialogBinding((RelativeLayout) rootView, customDialogClose, dialogGoodsPrice,
          dialogImg, goodsLayout, goodsType, returnReward, vipPriceMark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
