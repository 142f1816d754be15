/*
 * Checks a signing status and loads the cash balance for an activity, passing the results to a
 * CashBalanceCallback. Both requests go through the ShopApiHolder singleton and are bound to the
 * activity lifecycle. The view hears back only when a reply carries error "0"; other codes either
 * show a toast or are ignored.
 */
package com.dalterel.shop.module.self.presenter;

import android.text.TextUtils;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.CashIncomeInfo;
import com.dalterel.shop.module.self.entity.CheckSignInfo;
import com.dalterel.shop.module.self.view.CashBalanceCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProfitPresenter extends BasePresenter<CashBalanceCallback> {

    private RxAppCompatActivity mActivity;
    private CashBalanceCallback mView;

    public MyProfitPresenter(RxAppCompatActivity mActivity, CashBalanceCallback mView) {
        this.mActivity = mActivity;
        this.mView = mView;
    }

    /**
     * Reads the error code from the raw JSON first, and only on "0" parses the whole body again
     * into CheckSignInfo.
     */
    public void checkSign() {
        ShopApiHolder.getInstance()
                .checkGongmallSign()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        AppLog.print(s);
                        // A body that is not JSON is dropped with no message, and onFail does
                        // nothing, so on those failures the view never hears back.
                        try {
                            JSONObject jeson = new JSONObject(s);
                            if (jeson.optString("error").equals("0")) {
                                CheckSignInfo checkSignInfo = JsonUtils.fromJson(s, CheckSignInfo.class);
                                mView.getCheckSign(checkSignInfo);
                            } else if (jeson.optString("error").equals("1")) {
                                ToastUtil2.show(mActivity, jeson.optString("msg"));
                            } else if (jeson.optString("error").equals("2")) {
                                ToastUtil2.show(mActivity, jeson.optString("msg"));
                            } else {
                                ToastUtil2.show(mActivity, jeson.optString("msg"));
                            }
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onFail(String s) {

                    }
                });
    }

    /**
     * The reply arrives already typed as CashIncomeInfo. TextUtils.equals also treats a null error
     * code as not equal to "0".
     */
    public void getCashBalance() {
        ShopApiHolder.getInstance()
                .getCashIncome()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<CashIncomeInfo>() {
                    @Override
                    public void onSuccess(CashIncomeInfo cashIncomeInfo) {
                        // Only code "0" updates the view. Any other code and any network failure
                        // leave the view unchanged, with no message.
                        if (TextUtils.equals("0", cashIncomeInfo.getError())) {
                            mView.getCashBalance(cashIncomeInfo);
                        }
                    }

                    @Override
                    public void onFail(String s) {

                    }
                });
    }
}
