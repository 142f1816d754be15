/*
 * Binds a RelativeLayout root to sixteen children: three buttons, two LinearLayouts, a nested
 * RelativeLayout, the title bar and nine text views. inflate creates the tree from a fixed layout
 * resource id and hands it to bind. bind checks the ids in declaration order and builds the holder
 * in a single constructor call only when every lookup returns a view. Otherwise it throws
 * NullPointerException naming the first field whose view is absent.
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

public final class WalletBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a different root type fails
   * at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btTransfer, btWithdrawal and incomeSet are looked up as Buttons, so their ids must belong to
   * Button views in the layout.
   */
  @NonNull
  public final Button btTransfer;

  @NonNull
  public final Button btWithdrawal;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final Button incomeSet;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final LinearLayout numLayout;

  /**
   * Shares the id profit_layout with ProfitDetailBinding, where it is a LinearLayout; here the id
   * must be a RelativeLayout, because the type comes from this class's own layout.
   */
  @NonNull
  public final RelativeLayout profitLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDayWait;

  @NonNull
  public final TextView tvTodayProfit;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWaitProfit;

  @NonNull
  public final TextView tvWithdrawDetail;

  @NonNull
  public final TextView waitMitao;

  @NonNull
  public final TextView waitTitle;

  /**
   * Seventeen positional parameters, nine of them TextViews; a swap between this signature and the
   * call in bind compiles silently but binds the wrong views.
   */
  private WalletBinding(@NonNull RelativeLayout rootView, @NonNull Button btTransfer,
      @NonNull Button btWithdrawal, @NonNull TextView dayTitle, @NonNull Button incomeSet,
      @NonNull LinearLayout integralLayout, @NonNull TextView monthTitle,
      @NonNull LinearLayout numLayout, @NonNull RelativeLayout profitLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDayWait,
      @NonNull TextView tvTodayProfit, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWaitProfit, @NonNull TextView tvWithdrawDetail,
      @NonNull TextView waitMitao, @NonNull TextView waitTitle) {
    this.rootView = rootView;
    this.btTransfer = btTransfer;
    this.btWithdrawal = btWithdrawal;
    this.dayTitle = dayTitle;
    this.incomeSet = incomeSet;
    this.integralLayout = integralLayout;
    this.monthTitle = monthTitle;
    this.numLayout = numLayout;
    this.profitLayout = profitLayout;
    this.titleBarView = titleBarView;
    this.tvDayWait = tvDayWait;
    this.tvTodayProfit = tvTodayProfit;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWaitProfit = tvWaitProfit;
    this.tvWithdrawDetail = tvWithdrawDetail;
    this.waitMitao = waitMitao;
    this.waitTitle = waitTitle;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes only the root's layout params; it is added to the parent separately below.
    View root = inflater.inflate(2131492968, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    String missingId;
    // Example: if bt_transfer is found but bt_withdrawal is not, missingId holds "btWithdrawal" at
    // the break and the other fourteen lookups never run.
    missingId: {
      missingId = "btTransfer";
      Button btTransfer = rootView.findViewById(R.id.bt_transfer);
      if (btTransfer == null) {
        break missingId;
      }

      missingId = "btWithdrawal";
      Button btWithdrawal = rootView.findViewById(R.id.bt_withdrawal);
      if (btWithdrawal == null) {
        break missingId;
      }

      missingId = "dayTitle";
      TextView dayTitle = rootView.findViewById(R.id.day_title);
      if (dayTitle == null) {
        break missingId;
      }

      missingId = "incomeSet";
      Button incomeSet = rootView.findViewById(R.id.income_set);
      if (incomeSet == null) {
        break missingId;
      }

      missingId = "integralLayout";
      LinearLayout integralLayout = rootView.findViewById(R.id.integral_layout);
      if (integralLayout == null) {
        break missingId;
      }

      missingId = "monthTitle";
      TextView monthTitle = rootView.findViewById(R.id.month_title);
      if (monthTitle == null) {
        break missingId;
      }

      missingId = "numLayout";
      LinearLayout numLayout = rootView.findViewById(R.id.num_layout);
      if (numLayout == null) {
        break missingId;
      }

      missingId = "profitLayout";
      // The declared type is checked at this assignment, so a non-RelativeLayout view under this
      // id throws ClassCastException rather than being reported as missing.
      RelativeLayout profitLayout = rootView.findViewById(R.id.profit_layout);
      if (profitLayout == null) {
        break missingId;
      }

      missingId = "titleBarView";
      TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
      if (titleBarView == null) {
        break missingId;
      }

      missingId = "tvDayWait";
      // Ids here mix snake case (tv_day_wait) and camel case (tv_todayProfit), so each must match
      // the layout's spelling exactly.
      TextView tvDayWait = rootView.findViewById(R.id.tv_day_wait);
      if (tvDayWait == null) {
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

      missingId = "waitMitao";
      TextView waitMitao = rootView.findViewById(R.id.wait_mitao);
      if (waitMitao == null) {
        break missingId;
      }

      missingId = "waitTitle";
      TextView waitTitle = rootView.findViewById(R.id.wait_title);
      if (waitTitle == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups succeed; the root cast throws ClassCastException for
      // any type other than RelativeLayout.
      return new WalletBinding((RelativeLayout) rootView, btTransfer, btWithdrawal, dayTitle,
          incomeSet, integralLayout, monthTitle, numLayout, profitLayout, titleBarView, tvDayWait,
          tvTodayProfit, tvTotalMoney, tvWaitProfit, tvWithdrawDetail, waitMitao, waitTitle);
    }
    // Names only the first missing view; later ids that might also be missing are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
