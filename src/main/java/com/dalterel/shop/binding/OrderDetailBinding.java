/*
 * Binds twenty views of a layout rooted at a LinearLayout into public final fields: six
 * LinearLayout rows and fourteen TextViews. bind walks the ids in alphabetical order of their
 * field names, stops at the first one absent under the root and throws NullPointerException naming
 * it. Only when all twenty exist does it cast the root and call the private constructor. The
 * instance holds references only, so showing or hiding a row and setting its text are left to the
 * caller through these fields.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterel.shop.R;

public final class OrderDetailBinding {
  /**
   * The view passed to bind, held as a LinearLayout after the final cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyOrderId;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView freightCharge;

  @NonNull
  public final LinearLayout freightLayout;

  @NonNull
  public final LinearLayout orderPriceLayout;

  @NonNull
  public final LinearLayout preferentialLayout;

  /**
   * A LinearLayout here, while FestivalCouponBinding binds the same id red_layout as a
   * RelativeLayout; each binding searches only the root given to its own bind.
   */
  @NonNull
  public final LinearLayout redLayout;

  @NonNull
  public final TextView resultStatus;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPreferential;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderRedBag;

  @NonNull
  public final TextView tvOrderScore;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderWay;

  /**
   * Takes twenty-one arguments, the root plus one per field. Because fourteen of them share the
   * TextView type, the call in bind must keep this exact order or text would land in the wrong
   * view.
   */
  private OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView copyOrderId,
      @NonNull LinearLayout discountLayout, @NonNull TextView freightCharge,
      @NonNull LinearLayout freightLayout, @NonNull LinearLayout orderPriceLayout,
      @NonNull LinearLayout preferentialLayout, @NonNull LinearLayout redLayout,
      @NonNull TextView resultStatus, @NonNull LinearLayout scoreLayout,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvGoodsTotalPrice,
      @NonNull TextView tvOrderDiscount, @NonNull TextView tvOrderFreight,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderPreferential,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderRedBag, @NonNull TextView tvOrderScore,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderWay) {
    this.rootView = rootView;
    this.copyOrderId = copyOrderId;
    this.discountLayout = discountLayout;
    this.freightCharge = freightCharge;
    this.freightLayout = freightLayout;
    this.orderPriceLayout = orderPriceLayout;
    this.preferentialLayout = preferentialLayout;
    this.redLayout = redLayout;
    this.resultStatus = resultStatus;
    this.scoreLayout = scoreLayout;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderId = tvOrderId;
    this.tvOrderPreferential = tvOrderPreferential;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderRedBag = tvOrderRedBag;
    this.tvOrderScore = tvOrderScore;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderWay = tvOrderWay;
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // The block's only normal exit is the return at its end; every null check breaks to the throw
    // after it.
    missingId: {
      id = R.id.copy_order_id;
      missingName = "copyOrderId";
      TextView copyOrderId = rootView.findViewById(id);
      if (copyOrderId == null) {
        break missingId;
      }

      // discount_layout is assigned as a LinearLayout; if the layout declares a different type
      // under that id, the assignment throws ClassCastException rather than the missing-view
      // message.
      id = R.id.discount_layout;
      missingName = "discountLayout";
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.freight_charge;
      missingName = "freightCharge";
      TextView freightCharge = rootView.findViewById(id);
      if (freightCharge == null) {
        break missingId;
      }

      id = R.id.freight_layout;
      missingName = "freightLayout";
      LinearLayout freightLayout = rootView.findViewById(id);
      if (freightLayout == null) {
        break missingId;
      }

      id = R.id.order_price_layout;
      missingName = "orderPriceLayout";
      LinearLayout orderPriceLayout = rootView.findViewById(id);
      if (orderPriceLayout == null) {
        break missingId;
      }

      id = R.id.preferential_layout;
      missingName = "preferentialLayout";
      LinearLayout preferentialLayout = rootView.findViewById(id);
      if (preferentialLayout == null) {
        break missingId;
      }

      id = R.id.red_layout;
      missingName = "redLayout";
      LinearLayout redLayout = rootView.findViewById(id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.result_status;
      missingName = "resultStatus";
      TextView resultStatus = rootView.findViewById(id);
      if (resultStatus == null) {
        break missingId;
      }

      id = R.id.score_layout;
      missingName = "scoreLayout";
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      missingName = "tvDiscountMoney";
      TextView tvDiscountMoney = rootView.findViewById(id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      missingName = "tvGoodsTotalPrice";
      TextView tvGoodsTotalPrice = rootView.findViewById(id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_discount;
      missingName = "tvOrderDiscount";
      TextView tvOrderDiscount = rootView.findViewById(id);
      if (tvOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_freight;
      missingName = "tvOrderFreight";
      TextView tvOrderFreight = rootView.findViewById(id);
      if (tvOrderFreight == null) {
        break missingId;
      }

      // If tv_order_id is the first absent view, copy_order_id through tv_order_freight have all
      // been found, missingName is "tvOrderId", and the six lookups from tv_order_preferential
      // onward never run.
      id = R.id.tv_order_id;
      missingName = "tvOrderId";
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_preferential;
      missingName = "tvOrderPreferential";
      TextView tvOrderPreferential = rootView.findViewById(id);
      if (tvOrderPreferential == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      missingName = "tvOrderPrice";
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_red_bag;
      missingName = "tvOrderRedBag";
      TextView tvOrderRedBag = rootView.findViewById(id);
      if (tvOrderRedBag == null) {
        break missingId;
      }

      id = R.id.tv_order_score;
      missingName = "tvOrderScore";
      TextView tvOrderScore = rootView.findViewById(id);
      if (tvOrderScore == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      missingName = "tvOrderTime";
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, the return is the only way out of the block.
      id = R.id.tv_order_way;
      missingName = "tvOrderWay";
      TextView tvOrderWay = rootView.findViewById(id);
      if (tvOrderWay == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all twenty lookups, so a wrong root type
      // surfaces as ClassCastException even when every id is present.
      return new OrderDetailBinding((LinearLayout) rootView, copyOrderId, discountLayout,
          freightCharge, freightLayout, orderPriceLayout, preferentialLayout, redLayout,
          resultStatus, scoreLayout, tvDiscountMoney, tvGoodsTotalPrice, tvOrderDiscount,
          tvOrderFreight, tvOrderId, tvOrderPreferential, tvOrderPrice, tvOrderRedBag, tvOrderScore,
          tvOrderTime, tvOrderWay);
    }
    // Reports only the first absent view in lookup order; views further down may also be absent
    // but are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
