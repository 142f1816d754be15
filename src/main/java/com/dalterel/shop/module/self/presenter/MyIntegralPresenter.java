/*
 * Fetches the user's income balance for an activity and hands it to a ProfitCallback. The reply
 * arrives already typed as BalanceInfo, and the request is bound to the activity lifecycle so it
 * is dropped with the activity.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.BalanceInfo;
import com.dalterel.shop.module.self.view.ProfitCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class MyIntegralPresenter extends BasePresenter<ProfitCallback> {

    private RxAppCompatActivity mActivity;
    private ProfitCallback mView;

    public MyIntegralPresenter(RxAppCompatActivity mActivity, ProfitCallback mView) {
        this.mActivity = mActivity;
        this.mView = mView;
    }

    public void getMyProfit() {
        ShopApiHolder.getInstance()
                .getIncome()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<BalanceInfo>() {
                    @Override
                    public void onSuccess(BalanceInfo balanceInfo) {
                        // Only an error code of "0" counts as success. Any other code, null
                        // included, sends the server msg to the view's error callback, and a
                        // network failure sends its own message there too.
                        if ("0".equals(balanceInfo.getError())) {
                            mView.getMyProfitInfo(balanceInfo);
                        } else {
                            mView.error(balanceInfo.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        mView.error(s);
                    }
                });
    }
}
