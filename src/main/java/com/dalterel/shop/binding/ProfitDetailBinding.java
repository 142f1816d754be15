/*
 * Binds a RelativeLayout root to twenty-one children: three buttons, two LinearLayout groups, the
 * title bar and fifteen text views. inflate creates the tree from a fixed layout resource id and
 * passes it to bind. bind walks the ids in declaration order, records each field name before its
 * lookup, and stops at the first id that yields null. Only a layout that contains every one of
 * these ids, with the declared types, produces an instance. A missing id throws
 * NullPointerException; a mismatched type throws ClassCastException.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class ProfitDetailBinding {
  /**
   * Declared as RelativeLayout, unlike the LinearLayout roots of the tab, notification and order
   * bindings, because bind casts the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three Button fields, btPutForward, btRotateMitao and incomeSetMoney, are looked up with
   * the Button type, so each id must belong to a Button or a subclass of it in the layout.
   */
  @NonNull
  public final Button btPutForward;

  @NonNull
  public final Button btRotateMitao;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView giftCardMoney;

  @NonNull
  public final Button incomeSetMoney;

  @NonNull
  public final TextView monthTitle;

  /**
   * One of two LinearLayout fields, with withdrawLayout, held as a group so a caller can act on a
   * whole container instead of its children.
   */
  @NonNull
  public final LinearLayout profitLayout;

  @NonNull
  public final TextView profitMoney;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView ruleDetail;

  @NonNull
  public final TextView ruleDetail2;

  @NonNull
  public final TextView ruleDetail3;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvMonthProfit;

  @NonNull
  public final TextView tvTodayProfit;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWaitProfit;

  @NonNull
  public final TextView tvWithdrawDetail;

  @NonNull
  public final TextView waitProfit;

  @NonNull
  public final TextView waitTitle;

  @NonNull
  public final LinearLayout withdrawLayout;

  /**
   * Takes twenty-two positional arguments, fifteen of which are TextViews; a reordering between
   * this signature and the call in bind still compiles but binds the wrong views.
   */
  private ProfitDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btPutForward,
      @NonNull Button btRotateMitao, @NonNull TextView dayTitle, @NonNull TextView giftCardMoney,
      @NonNull Button incomeSetMoney, @NonNull TextView monthTitle,
      @NonNull LinearLayout profitLayout, @NonNull TextView profitMoney, @NonNull TextView rule,
      @NonNull TextView ruleDetail, @NonNull TextView ruleDetail2, @NonNull TextView ruleDetail3,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvMonthProfit,
      @NonNull TextView tvTodayProfit, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWaitProfit, @NonNull TextView tvWithdrawDetail,
      @NonNull TextView waitProfit, @NonNull TextView waitTitle,
      @NonNull LinearLayout withdrawLayout) {
    this.rootView = rootView;
    this.btPutForward = btPutForward;
    this.btRotateMitao = btRotateMitao;
    this.dayTitle = dayTitle;
    this.giftCardMoney = giftCardMoney;
    this.incomeSetMoney = incomeSetMoney;
    this.monthTitle = monthTitle;
    this.profitLayout = profitLayout;
    this.profitMoney = profitMoney;
    this.rule = rule;
    this.ruleDetail = ruleDetail;
    this.ruleDetail2 = ruleDetail2;
    this.ruleDetail3 = ruleDetail3;
    this.titleBarView = titleBarView;
    this.tvMonthProfit = tvMonthProfit;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWaitProfit = tvWaitProfit;
    this.tvWithdrawDetail = tvWithdrawDetail;
    this.waitProfit = waitProfit;
    this.waitTitle = waitTitle;
    this.withdrawLayout = withdrawLayout;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root to the parent is the
    // separate step below.
    View root = inflater.inflate(2131492971, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    // Example: when bt_putForward and bt_rotateMitao are found but day_title is not, missingId
    // holds "dayTitle" at the break and the remaining eighteen lookups are skipped.
    missingId: {
      missingId = "btPutForward";
      Button btPutForward = rootView.findViewById(R.id.bt_putForward);
      if (btPutForward == null) {
        break missingId;
      }

      missingId = "btRotateMitao";
      Button btRotateMitao = rootView.findViewById(R.id.bt_rotateMitao);
      if (btRotateMitao == null) {
        break missingId;
      }

      missingId = "dayTitle";
      TextView dayTitle = rootView.findViewById(R.id.day_title);
      if (dayTitle == null) {
        break missingId;
      }

      missingId = "giftCardMoney";
      TextView giftCardMoney = rootView.findViewById(R.id.gift_card_money);
      if (giftCardMoney == null) {
        break missingId;
      }

      missingId = "incomeSetMoney";
      Button incomeSetMoney = rootView.findViewById(R.id.income_set_money);
      if (incomeSetMoney == null) {
        break missingId;
      }

      missingId = "monthTitle";
      TextView monthTitle = rootView.findViewById(R.id.month_title);
      if (monthTitle == null) {
        break missingId;
      }

      missingId = "profitLayout";
      // The declared type is checked at this assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException rather than being reported as missing.
      LinearLayout profitLayout = rootView.findViewById(R.id.profit_layout);
      if (profitLayout == null) {
        break missingId;
      }

      missingId = "profitMoney";
      TextView profitMoney = rootView.findViewById(R.id.profit_money);
      if (profitMoney == null) {
        break missingId;
      }

      missingId = "rule";
      TextView rule = rootView.findViewById(R.id.rule);
      if (rule == null) {
        break missingId;
      }

      missingId = "ruleDetail";
      TextView ruleDetail = rootView.findViewById(R.id.rule_detail);
      if (ruleDetail == null) {
        break missingId;
      }

      missingId = "ruleDetail2";
      TextView ruleDetail2 = rootView.findViewById(R.id.rule_detail2);
      if (ruleDetail2 == null) {
        break missingId;
      }

      missingId = "ruleDetail3";
      TextView ruleDetail3 = rootView.findViewById(R.id.rule_detail3);
      if (ruleDetail3 == null) {
        break missingId;
      }

      missingId = "titleBarView";
      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        break missingId;
      }

      missingId = "tvMonthProfit";
      // Ids in this layout mix camel case (tv_monthProfit) and snake case (tv_withdraw_detail), so
      // each must be spelled exactly as it appears in the layout resource.
      TextView tvMonthProfit = rootView.findViewById(R.id.tv_monthProfit);
      if (tvMonthProfit == null) {
        break missingId;
      }

      missingId = "tvTodayProfit";
      TextView tvTodayProfit = rootView.findViewById(R.id.tv_todayProfit);
      if (tvTodayProfit == null) {
        break missingId;
      }

      missingId = "tvTotalMoney";
      TextView tvTotalMoney = rootView.findViewById(R.id.tv_totalMoney);
      if (tvTotalMoney == null) {
        break missingId;
      }

      missingId = "tvWaitProfit";
      TextView tvWaitProfit = rootView.findViewById(R.id.tv_waitProfit);
      if (tvWaitProfit == null) {
        break missingId;
      }

      missingId = "tvWithdrawDetail";
      TextView tvWithdrawDetail = rootView.findViewById(R.id.tv_withdraw_detail);
      if (tvWithdrawDetail == null) {
        break missingId;
      }

      missingId = "waitProfit";
      TextView waitProfit = rootView.findViewById(R.id.wait_profit);
      if (waitProfit == null) {
        break missingId;
      }

      missingId = "waitTitle";
      TextView waitTitle = rootView.findViewById(R.id.wait_title);
      if (waitTitle == null) {
        break missingId;
      }

      missingId = "withdrawLayout";
      // The last lookup: the message names withdrawLayout only when all twenty earlier ids were
      // found.
      LinearLayout withdrawLayout = rootView.findViewById(R.id.withdraw_layout);
      if (withdrawLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ProfitDetailBinding((RelativeLayout) rootView, btPutForward, btRotateMitao,
          dayTitle, giftCardMoney, incomeSetMoney, monthTitle, profitLayout, profitMoney, rule,
          ruleDetail, ruleDetail2, ruleDetail3, titleBarView, tvMonthProfit, tvTodayProfit,
          tvTotalMoney, tvWaitProfit, tvWithdrawDetail, waitProfit, waitTitle, withdrawLayout);
    }
    // Reports only the first missing id; any later ids that are also missing are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
