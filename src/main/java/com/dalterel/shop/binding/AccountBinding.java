/*
 * Holds typed references to the views of a layout whose root is a LinearLayout. The private
 * constructor means the static bind method is the only way to build one. bind looks up each view
 * by resource id under the given root, wraps the included goods list in its own GoodsListBinding,
 * and passes everything to the constructor. If any of the eleven required ids is absent, bind
 * throws instead of returning a partly filled object, so every public field is non-null after
 * construction.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalterel.shop.R;

public final class AccountBinding {
  /**
   * The view handed to bind. If every lookup succeeds but the root is some other type, the cast in
   * bind throws ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.account_submit, not from an id that matches this field's name.
   */
  @NonNull
  public final TextView btAccount;

  @NonNull
  public final TextView cashAccount;

  @NonNull
  public final RelativeLayout cashLayout;

  @NonNull
  public final TextView goodsSum;

  /**
   * A nested binding rather than a View: bind finds the included root by R.id.includeLayout and
   * hands it to GoodsListBinding.bind.
   */
  @NonNull
  public final GoodsListBinding includeLayout;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView submitShipmentsHint;

  @NonNull
  public final ImageView switchMoney;

  @NonNull
  public final TextView totalMitao;

  @NonNull
  public final TextView totalMoney;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the stored
   * references need no null checks of their own.
   */
  private AccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btAccount,
      @NonNull TextView cashAccount, @NonNull RelativeLayout cashLayout, @NonNull TextView goodsSum,
      @NonNull GoodsListBinding includeLayout, @NonNull RelativeLayout moneyLayout,
      @NonNull TextView rmb, @NonNull TextView submitShipmentsHint, @NonNull ImageView switchMoney,
      @NonNull TextView totalMitao, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.btAccount = btAccount;
    this.cashAccount = cashAccount;
    this.cashLayout = cashLayout;
    this.goodsSum = goodsSum;
    this.includeLayout = includeLayout;
    this.moneyLayout = moneyLayout;
    this.rmb = rmb;
    this.submitShipmentsHint = submitShipmentsHint;
    this.switchMoney = switchMoney;
    this.totalMitao = totalMitao;
    this.totalMoney = totalMoney;
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    // Any failed lookup breaks out of this labelled block to the throw below and skips all later
    // lookups; the return inside is reached only when all eleven views exist. For example, with no
    // cash_layout in the tree, missingName stays "cashLayout" and bind throws "Missing required
    // view with ID: cashLayout".
    missingId: {
      // The submit button carries the id that SubmitOrderFragment's click switch tests.
      id = R.id.account_submit;
      missingName = "btAccount";
      TextView btAccount = rootView.findViewById(id);
      if (btAccount == null) {
        break missingId;
      }

      id = R.id.cashAccount;
      missingName = "cashAccount";
      TextView cashAccount = rootView.findViewById(id);
      if (cashAccount == null) {
        break missingId;
      }

      id = R.id.cash_layout;
      missingName = "cashLayout";
      RelativeLayout cashLayout = rootView.findViewById(id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.goodsSum;
      missingName = "goodsSum";
      TextView goodsSum = rootView.findViewById(id);
      if (goodsSum == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      missingName = "includeLayout";
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so GoodsListBinding.bind always receives a non-null
      // view; anything it throws leaves this method without a result.
      GoodsListBinding binding_includeLayout = GoodsListBinding.bind(includeLayout);

      id = R.id.money_layout;
      missingName = "moneyLayout";
      RelativeLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.rmb;
      missingName = "rmb";
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.submit_shipments_hint;
      missingName = "submitShipmentsHint";
      TextView submitShipmentsHint = rootView.findViewById(id);
      if (submitShipmentsHint == null) {
        break missingId;
      }

      id = R.id.switch_money;
      missingName = "switchMoney";
      ImageView switchMoney = rootView.findViewById(id);
      if (switchMoney == null) {
        break missingId;
      }

      id = R.id.total_mitao;
      missingName = "totalMitao";
      TextView totalMitao = rootView.findViewById(id);
      if (totalMitao == null) {
        break missingId;
      }

      id = R.id.total_money;
      missingName = "totalMoney";
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new AccountBinding((LinearLayout) rootView, btAccount, cashAccount, cashLayout, goodsSum,
          binding_includeLayout, moneyLayout, rmb, submitShipmentsHint, switchMoney, totalMitao,
          totalMoney);
    }
    // The message carries the field name held in missingName, such as "btAccount" when
    // R.id.account_submit is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
