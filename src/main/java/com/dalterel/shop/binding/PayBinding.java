/*
 * Holds typed references to the twenty-seven views of a payment screen so callers reach them
 * through fields. A binding is built in one of two ways: inflate builds the layout from a fixed
 * resource and then calls bind, or the caller passes a root it already has straight to bind. bind
 * looks every id up in one pass, in field order. It throws NullPointerException naming the first
 * field whose view is absent. Otherwise it casts the root to LinearLayout and passes all the views
 * to the private constructor, which only stores them.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class PayBinding {
    /**
     * Top of the bound tree, returned by getRoot; bind builds a binding only when the passed view
     * is a LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btPay;

    @NonNull
    public final TextView cashAccount;

    /**
     * cbAlipayHuabei, cbAlipayStaging, cbWeichat and cbZhifubao are four separate CheckBox views,
     * each found by its own id; this class sets no link between them, such as only one being
     * checked at a time.
     */
    @NonNull
    public final CheckBox cbAlipayHuabei;

    @NonNull
    public final CheckBox cbAlipayStaging;

    @NonNull
    public final CheckBox cbWeichat;

    @NonNull
    public final CheckBox cbZhifubao;

    @NonNull
    public final TextView deductMoney;

    @NonNull
    public final LinearLayout mitaoLayout;

    @NonNull
    public final TextView mitaoNum;

    @NonNull
    public final RelativeLayout moneyLayout;

    @NonNull
    public final TextView moneyTitle;

    @NonNull
    public final LinearLayout oneLayout;

    @NonNull
    public final TextView payWay;

    /**
     * sixMonthFee, sixMonthLayout and sixMonthMoney form the same fee, layout and money trio as
     * the threeMonth and twelveMonth fields. Each of the nine views is looked up by its own id, so
     * a change to one trio in the layout does not move the others.
     */
    @NonNull
    public final TextView sixMonthFee;

    @NonNull
    public final LinearLayout sixMonthLayout;

    @NonNull
    public final TextView sixMonthMoney;

    @NonNull
    public final TextView threeMonthFee;

    @NonNull
    public final LinearLayout threeMonthLayout;

    @NonNull
    public final TextView threeMonthMoney;

    /**
     * TitleBarView comes from this app's widget package; the view under id titleBarView must be
     * that type, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvPaySuccess;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final TextView twelveMonthFee;

    @NonNull
    public final LinearLayout twelveMonthLayout;

    @NonNull
    public final TextView twelveMonthMoney;

    @NonNull
    public final LinearLayout twoLayout;

    /**
     * Private, so only bind can create instances, and only after all twenty-seven lookups have
     * returned non-null views.
     */
    private PayBinding(@NonNull LinearLayout rootView, @NonNull Button btPay,
            @NonNull TextView cashAccount, @NonNull CheckBox cbAlipayHuabei,
            @NonNull CheckBox cbAlipayStaging, @NonNull CheckBox cbWeichat,
            @NonNull CheckBox cbZhifubao, @NonNull TextView deductMoney,
            @NonNull LinearLayout mitaoLayout, @NonNull TextView mitaoNum,
            @NonNull RelativeLayout moneyLayout, @NonNull TextView moneyTitle,
            @NonNull LinearLayout oneLayout, @NonNull TextView payWay,
            @NonNull TextView sixMonthFee, @NonNull LinearLayout sixMonthLayout,
            @NonNull TextView sixMonthMoney, @NonNull TextView threeMonthFee,
            @NonNull LinearLayout threeMonthLayout, @NonNull TextView threeMonthMoney,
            @NonNull TitleBarView titleBarView, @NonNull TextView tvPaySuccess,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvWarning,
            @NonNull TextView twelveMonthFee, @NonNull LinearLayout twelveMonthLayout,
            @NonNull TextView twelveMonthMoney, @NonNull LinearLayout twoLayout) {
        this.root = rootView;
        this.btPay = btPay;
        this.cashAccount = cashAccount;
        this.cbAlipayHuabei = cbAlipayHuabei;
        this.cbAlipayStaging = cbAlipayStaging;
        this.cbWeichat = cbWeichat;
        this.cbZhifubao = cbZhifubao;
        this.deductMoney = deductMoney;
        this.mitaoLayout = mitaoLayout;
        this.mitaoNum = mitaoNum;
        this.moneyLayout = moneyLayout;
        this.moneyTitle = moneyTitle;
        this.oneLayout = oneLayout;
        this.payWay = payWay;
        this.sixMonthFee = sixMonthFee;
        this.sixMonthLayout = sixMonthLayout;
        this.sixMonthMoney = sixMonthMoney;
        this.threeMonthFee = threeMonthFee;
        this.threeMonthLayout = threeMonthLayout;
        this.threeMonthMoney = threeMonthMoney;
        this.titleBarView = titleBarView;
        this.tvPaySuccess = tvPaySuccess;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWarning = tvWarning;
        this.twelveMonthFee = twelveMonthFee;
        this.twelveMonthLayout = twelveMonthLayout;
        this.twelveMonthMoney = twelveMonthMoney;
        this.twoLayout = twoLayout;
    }

    /**
     * Returns the exact view that bind received, typed as LinearLayout; this is the view to show
     * or attach for this binding.
     */
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and no attaching. With a null parent the inflater cannot turn the root's
     * layout attributes into LayoutParams, and the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView runs with no check.
     * When parent is null, the root is neither attached nor given parent-based LayoutParams.
     */
    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here for two reasons. The parent then only supplies the
        // root's LayoutParams. The call also returns the layout's own root rather than the parent,
        // and that root is what bind needs.
        View root = inflater.inflate(2131492976, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView. If a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Same lookup scheme as the other bindings. Ids are searched only inside rootView and its
     * descendants, and the first absent one, in field order, ends the search. For example, a
     * layout lacking only pay_way reports payWay, and all ids after it go unchecked.
     */
    @NonNull
    public static PayBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its field name for the error message.
        int id;
        String missingId;
        // Every exit from this block is a break that has just set missingId, because the block's
        // last statement returns; the throw after it therefore always has a name.
        missingId: {
            id = R.id.bt_pay;
            Button btPay = rootView.findViewById(id);
            if (btPay == null) {
                missingId = "btPay";
                break missingId;
            }

            id = R.id.cash_account;
            TextView cashAccount = rootView.findViewById(id);
            if (cashAccount == null) {
                missingId = "cashAccount";
                break missingId;
            }

            id = R.id.cb_alipay_huabei;
            CheckBox cbAlipayHuabei = rootView.findViewById(id);
            if (cbAlipayHuabei == null) {
                missingId = "cbAlipayHuabei";
                break missingId;
            }

            id = R.id.cb_alipay_staging;
            CheckBox cbAlipayStaging = rootView.findViewById(id);
            if (cbAlipayStaging == null) {
                missingId = "cbAlipayStaging";
                break missingId;
            }

            id = R.id.cb_weichat;
            CheckBox cbWeichat = rootView.findViewById(id);
            if (cbWeichat == null) {
                missingId = "cbWeichat";
                break missingId;
            }

            id = R.id.cb_zhifubao;
            CheckBox cbZhifubao = rootView.findViewById(id);
            if (cbZhifubao == null) {
                missingId = "cbZhifubao";
                break missingId;
            }

            id = R.id.deduct_money;
            TextView deductMoney = rootView.findViewById(id);
            if (deductMoney == null) {
                missingId = "deductMoney";
                break missingId;
            }

            id = R.id.mitao_layout;
            LinearLayout mitaoLayout = rootView.findViewById(id);
            if (mitaoLayout == null) {
                missingId = "mitaoLayout";
                break missingId;
            }

            id = R.id.mitao_num;
            TextView mitaoNum = rootView.findViewById(id);
            if (mitaoNum == null) {
                missingId = "mitaoNum";
                break missingId;
            }

            // The id money_layout is also looked up by ListBinding. Each search is limited to the
            // rootView passed in, so each binding gets the view from its own tree.
            id = R.id.money_layout;
            RelativeLayout moneyLayout = rootView.findViewById(id);
            if (moneyLayout == null) {
                missingId = "moneyLayout";
                break missingId;
            }

            id = R.id.money_title;
            TextView moneyTitle = rootView.findViewById(id);
            if (moneyTitle == null) {
                missingId = "moneyTitle";
                break missingId;
            }

            id = R.id.one_layout;
            LinearLayout oneLayout = rootView.findViewById(id);
            if (oneLayout == null) {
                missingId = "oneLayout";
                break missingId;
            }

            id = R.id.pay_way;
            TextView payWay = rootView.findViewById(id);
            if (payWay == null) {
                missingId = "payWay";
                break missingId;
            }

            id = R.id.six_month_fee;
            TextView sixMonthFee = rootView.findViewById(id);
            if (sixMonthFee == null) {
                missingId = "sixMonthFee";
                break missingId;
            }

            id = R.id.six_month_layout;
            LinearLayout sixMonthLayout = rootView.findViewById(id);
            if (sixMonthLayout == null) {
                missingId = "sixMonthLayout";
                break missingId;
            }

            id = R.id.six_month_money;
            TextView sixMonthMoney = rootView.findViewById(id);
            if (sixMonthMoney == null) {
                missingId = "sixMonthMoney";
                break missingId;
            }

            id = R.id.three_month_fee;
            TextView threeMonthFee = rootView.findViewById(id);
            if (threeMonthFee == null) {
                missingId = "threeMonthFee";
                break missingId;
            }

            id = R.id.three_month_layout;
            LinearLayout threeMonthLayout = rootView.findViewById(id);
            if (threeMonthLayout == null) {
                missingId = "threeMonthLayout";
                break missingId;
            }

            id = R.id.three_month_money;
            TextView threeMonthMoney = rootView.findViewById(id);
            if (threeMonthMoney == null) {
                missingId = "threeMonthMoney";
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                missingId = "titleBarView";
                break missingId;
            }

            id = R.id.tv_pay_success;
            TextView tvPaySuccess = rootView.findViewById(id);
            if (tvPaySuccess == null) {
                missingId = "tvPaySuccess";
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                missingId = "tvTotalPrice";
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = rootView.findViewById(id);
            if (tvWarning == null) {
                missingId = "tvWarning";
                break missingId;
            }

            id = R.id.twelve_month_fee;
            TextView twelveMonthFee = rootView.findViewById(id);
            if (twelveMonthFee == null) {
                missingId = "twelveMonthFee";
                break missingId;
            }

            id = R.id.twelve_month_layout;
            LinearLayout twelveMonthLayout = rootView.findViewById(id);
            if (twelveMonthLayout == null) {
                missingId = "twelveMonthLayout";
                break missingId;
            }

            id = R.id.twelve_month_money;
            TextView twelveMonthMoney = rootView.findViewById(id);
            if (twelveMonthMoney == null) {
                missingId = "twelveMonthMoney";
                break missingId;
            }

            id = R.id.two_layout;
            LinearLayout twoLayout = rootView.findViewById(id);
            if (twoLayout == null) {
                missingId = "twoLayout";
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
            // fails here with ClassCastException rather than with the missing-view message.
            return new PayBinding((LinearLayout) rootView, btPay, cashAccount, cbAlipayHuabei,
                    cbAlipayStaging, cbWeichat, cbZhifubao, deductMoney, mitaoLayout, mitaoNum,
                    moneyLayout, moneyTitle, oneLayout, payWay, sixMonthFee, sixMonthLayout,
                    sixMonthMoney, threeMonthFee, threeMonthLayout, threeMonthMoney, titleBarView,
                    tvPaySuccess, tvTotalPrice, tvWarning, twelveMonthFee, twelveMonthLayout,
                    twelveMonthMoney, twoLayout);
        }
        // Reached only through a break; for example, a missing tv_warning view yields "Missing
        // required view with ID: tvWarning".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
