/*
 * Submits return-delivery logistics details for an activity and reports the server's answer to a
 * LogisticsFillCallback. The caller builds the whole parameter map. The reply arrives as a raw
 * string and is parsed as JSON. Its msg field goes to keepFillLogisticsSuccess when error is "0"
 * and to onFail otherwise.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.view.LogisticsFillCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FillLogisticsPresenter extends BasePresenter<LogisticsFillCallback> {
    private LogisticsFillCallback mView;
    private RxAppCompatActivity mActivity;

    public FillLogisticsPresenter(RxAppCompatActivity activity, LogisticsFillCallback view) {
        this.mActivity = activity;
        this.mView = view;
    }

    /**
     * The map is passed through unchanged, so the caller must supply every field the endpoint
     * expects.
     */
    public void keepFillLogistics(Map<String, String> keepFillLogisticsParams) {
        ShopApiHolder.getInstance().returnDelivery(keepFillLogisticsParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optString yields an empty string for a missing key. A reply without
                            // an error field therefore counts as a failure, and a missing msg is
                            // passed on as empty.
                            if (jsonObject.optString("error").equals("0")) {
                                mView.keepFillLogisticsSuccess(jsonObject.optString("msg"));
                            } else {
                                mView.onFail(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.onFail(msg);
                    }
                });
    }
}
