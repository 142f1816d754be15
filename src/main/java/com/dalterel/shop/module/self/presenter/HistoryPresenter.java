/*
 * Requests one page of the user's history list, twenty entries at a time, for an activity and
 * hands the parsed HistoryInfo to a HistoryCallback.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.HistoryInfo;
import com.dalterel.shop.module.self.view.HistoryCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class HistoryPresenter extends BasePresenter<HistoryCallback> {

    private RxAppCompatActivity mActivity;
    private HistoryCallback mView;

    public HistoryPresenter(RxAppCompatActivity activity, HistoryCallback view) {
        this.mActivity = activity;
        this.mView = view;
    }

    /**
     * isMore is not sent to the server; it is returned to the view with the result. Example:
     * requestHistory(false, 1) asks for page 1 with page size "20".
     */
    public void requestHistory(boolean isMore, int page) {
        ShopApiHolder.getInstance().getHistoryList(page, "20")
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<HistoryInfo>() {

                    @Override
                    public void onSuccess(HistoryInfo historyInfo) {
                        // Only a reply whose error is "0" reaches the view. Other replies and
                        // request failures produce no callback.
                        if (historyInfo.getError().equals("0")) {
                            mView.getHistory(isMore, historyInfo);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }
}
