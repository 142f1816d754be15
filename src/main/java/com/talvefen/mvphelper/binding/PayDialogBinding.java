/*
 * Binds the payment dialog: a RelativeLayout root with a list, pay-method radio buttons, a mark
 * image and three nested sections. Those sections are bound by CustomDialogBinding,
 * ConfirmDialogBinding and NumberDialogBinding. bind walks the ids in a fixed order. For each
 * section it first finds the container view, then hands it to that class's own bind and keeps the
 * result as a field. Any absent view ends the walk with a NullPointerException naming it.
 */
package com.talvefen.mvphelper.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvefen.mvphelper.R;

/**
 * 支付选择付款方式View
 *
 */
public final class PayDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogListView;

  @NonNull
  public final TextView giveMitaoNum;

  @NonNull
  public final CustomDialogBinding headerBinding;

  @NonNull
  public final ConfirmDialogBinding buttonLayoutBinding;

  @NonNull
  public final NumberDialogBinding numLayoutBinding;

  @NonNull
  public final RadioButton moneyAndMitao;

  @NonNull
  public final RadioButton moneyPay;

  @NonNull
  public final RelativeLayout payWayLayout;

  @NonNull
  public final ImageView vipMark;

  @NonNull
  public final RadioButton vipMoneyPay;

  private PayDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogListView, @NonNull TextView giveMitaoNum,
      @NonNull CustomDialogBinding headerBinding,
      @NonNull ConfirmDialogBinding buttonLayoutBinding,
      @NonNull NumberDialogBinding numLayoutBinding, @NonNull RadioButton moneyAndMitao,
      @NonNull RadioButton moneyPay, @NonNull RelativeLayout payWayLayout,
      @NonNull ImageView vipMark, @NonNull RadioButton vipMoneyPay) {
    this.rootView = rootView;
    this.dialogListView = dialogListView;
    this.giveMitaoNum = giveMitaoNum;
    this.headerBinding = headerBinding;
    this.buttonLayoutBinding = buttonLayoutBinding;
    this.numLayoutBinding = numLayoutBinding;
    this.moneyAndMitao = moneyAndMitao;
    this.moneyPay = moneyPay;
    this.payWayLayout = payWayLayout;
    this.vipMark = vipMark;
    this.vipMoneyPay = vipMoneyPay;
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // 依次查找子View，缺失时抛出其名称
    String missingId;
    missingId: {
      missingId = "dialogListView";
      RecyclerView dialogListView = rootView.findViewById(R.id.dialog_listView);
      if (dialogListView == null) {
        break missingId;
      }

      missingId = "giveMitaoNum";
      TextView giveMitaoNum = rootView.findViewById(R.id.give_mitao_num);
      if (giveMitaoNum == null) {
        break missingId;
      }

      // The container is reported as "header"; its inner views are checked only by the nested bind
      // below.
      missingId = "header";
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }
      // CustomDialogBinding.bind throws its own NullPointerException naming an inner view such as
      // dialogImg, not header. It also casts header to RelativeLayout. Either failure stops this
      // bind before layout_button is searched.
      CustomDialogBinding headerBinding = CustomDialogBinding.bind(header);

      // The error reports layoutButton, after the id layout_button, although the binding built
      // from it is stored as buttonLayoutBinding.
      missingId = "layoutButton";
      View layoutButton = rootView.findViewById(R.id.layout_button);
      if (layoutButton == null) {
        break missingId;
      }
      // ConfirmDialogBinding.bind needs layoutButton to be a LinearLayout that holds its three
      // TextViews, or it throws.
      ConfirmDialogBinding buttonLayoutBinding = ConfirmDialogBinding.bind(layoutButton);

      missingId = "layoutNum";
      View layoutNum = rootView.findViewById(R.id.layout_num);
      if (layoutNum == null) {
        break missingId;
      }
      // In the same way, layoutNum must be a LinearLayout holding number_add, number_comm_detail
      // and number_minus.
      NumberDialogBinding numLayoutBinding = NumberDialogBinding.bind(layoutNum);

      missingId = "moneyAndMitao";
      RadioButton moneyAndMitao = rootView.findViewById(R.id.money_and_mitao);
      if (moneyAndMitao == null) {
        break missingId;
      }

      missingId = "moneyPay";
      RadioButton moneyPay = rootView.findViewById(R.id.money_pay);
      if (moneyPay == null) {
        break missingId;
      }

      missingId = "payWayLayout";
      RelativeLayout payWayLayout = rootView.findViewById(R.id.pay_way_layout);
      if (payWayLayout == null) {
        break missingId;
      }

      missingId = "vipMark";
      ImageView vipMark = rootView.findViewById(R.id.vip_mark);
      if (vipMark == null) {
        break missingId;
      }

      missingId = "vipMoneyPay";
      RadioButton vipMoneyPay = rootView.findViewById(R.id.vip_money_pay);
      if (vipMoneyPay == null) {
        break missingId;
      }

      // Reached only after every lookup and all three nested binds succeed. The root must also be
      // a RelativeLayout, or this cast throws.
      return new PayDialogBinding((RelativeLayout) rootView, dialogListView, giveMitaoNum,
          headerBinding, buttonLayoutBinding, numLayoutBinding, moneyAndMitao, moneyPay,
          payWayLayout, vipMark, vipMoneyPay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
