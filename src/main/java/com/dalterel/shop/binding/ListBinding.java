/*
 * Holds typed references to the views of a list screen so callers use fields instead of repeated
 * lookups. bind searches the given root's view tree for thirteen ids in a fixed order. It stops at
 * the first id that is absent and throws NullPointerException naming that field. When all thirteen
 * are present, it casts the root to LinearLayout and hands every view to the private constructor.
 * No inflate method is offered here, so the caller must inflate the layout itself and pass its
 * root to bind.
 */
package com.dalterel.shop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvefen.mvphelper.widght.dialog.GifMovieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;

public final class ListBinding {
    /**
     * The view passed to bind, cast to LinearLayout; every other field was found somewhere inside
     * this tree.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final Button btAccount;

    @NonNull
    public final TextView cashAccount;

    @NonNull
    public final TextView goodsSum;

    @NonNull
    public final LinearLayout llAccount;

    /**
     * Typed as the library's GifMovieView, so the view under id loading_gif must be that class or
     * a subclass; otherwise the assignment in bind fails with ClassCastException instead of the
     * missing-view message.
     */
    @NonNull
    public final GifMovieView loadingGif;

    @NonNull
    public final RelativeLayout moneyLayout;

    @NonNull
    public final TextView rmb;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView submitShipmentsHint;

    @NonNull
    public final TextView totalMitao;

    @NonNull
    public final TextView totalMoney;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null before calling here; the constructor only stores them.
     */
    private ListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomLayout,
            @NonNull Button btAccount, @NonNull TextView cashAccount, @NonNull TextView goodsSum,
            @NonNull LinearLayout llAccount, @NonNull GifMovieView loadingGif,
            @NonNull RelativeLayout moneyLayout, @NonNull TextView rmb,
            @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView submitShipmentsHint, @NonNull TextView totalMitao,
            @NonNull TextView totalMoney) {
        this.root = rootView;
        this.bottomLayout = bottomLayout;
        this.btAccount = btAccount;
        this.cashAccount = cashAccount;
        this.goodsSum = goodsSum;
        this.llAccount = llAccount;
        this.loadingGif = loadingGif;
        this.moneyLayout = moneyLayout;
        this.rmb = rmb;
        this.rvContent = rvContent;
        this.smartRefresh = smartRefresh;
        this.submitShipmentsHint = submitShipmentsHint;
        this.totalMitao = totalMitao;
        this.totalMoney = totalMoney;
    }

    /**
     * findViewById searches rootView itself and all its descendants, so each view may sit at any
     * depth. Lookups run in field order and stop at the first miss, so only one name is reported.
     * For example, if bottomLayout is found but bt_account is not, the message ends in btAccount
     * and the later ids are never checked.
     */
    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its field name for the error message.
        int id;
        String missingId;
        // Leaving this block by its end is impossible, because the last statement returns. Every
        // exit is therefore a break, and each break sets missingId first, so the throw below
        // always has a name.
        missingId: {
            id = R.id.bottomLayout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                missingId = "bottomLayout";
                break missingId;
            }

            id = R.id.bt_account;
            Button btAccount = rootView.findViewById(id);
            if (btAccount == null) {
                missingId = "btAccount";
                break missingId;
            }

            id = R.id.cash_account;
            TextView cashAccount = rootView.findViewById(id);
            if (cashAccount == null) {
                missingId = "cashAccount";
                break missingId;
            }

            id = R.id.goods_sum;
            TextView goodsSum = rootView.findViewById(id);
            if (goodsSum == null) {
                missingId = "goodsSum";
                break missingId;
            }

            id = R.id.ll_account;
            LinearLayout llAccount = rootView.findViewById(id);
            if (llAccount == null) {
                missingId = "llAccount";
                break missingId;
            }

            id = R.id.loading_gif;
            GifMovieView loadingGif = rootView.findViewById(id);
            if (loadingGif == null) {
                missingId = "loadingGif";
                break missingId;
            }

            id = R.id.money_layout;
            RelativeLayout moneyLayout = rootView.findViewById(id);
            if (moneyLayout == null) {
                missingId = "moneyLayout";
                break missingId;
            }

            id = R.id.rmb;
            TextView rmb = rootView.findViewById(id);
            if (rmb == null) {
                missingId = "rmb";
                break missingId;
            }

            // The RecyclerView and SmartRefreshLayout are matched by type in the same way: a view
            // of another class under these ids fails at the assignment, not at the null check.
            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                missingId = "rvContent";
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                missingId = "smartRefresh";
                break missingId;
            }

            id = R.id.submit_shipments_hint;
            TextView submitShipmentsHint = rootView.findViewById(id);
            if (submitShipmentsHint == null) {
                missingId = "submitShipmentsHint";
                break missingId;
            }

            id = R.id.total_mitao;
            TextView totalMitao = rootView.findViewById(id);
            if (totalMitao == null) {
                missingId = "totalMitao";
                break missingId;
            }

            id = R.id.total_money;
            TextView totalMoney = rootView.findViewById(id);
            if (totalMoney == null) {
                missingId = "totalMoney";
                break missingId;
            }

            // The cast comes only after all thirteen lookups succeed. A root that is not a
            // LinearLayout therefore fails here with ClassCastException even though every child
            // view was found.
            return new ListBinding((LinearLayout) rootView, bottomLayout, btAccount, cashAccount,
                    goodsSum, llAccount, loadingGif, moneyLayout, rmb, rvContent, smartRefresh,
                    submitShipmentsHint, totalMitao, totalMoney);
        }
        // Reached only through a break; concat appends the field name, so a missing rmb view gives
        // the message "Missing required view with ID: rmb".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
