/*
 * Issues two network requests for the main screen, a coupon reminder and a new-version check, and
 * forwards usable results to a MainView. Each request runs on the threads set by
 * BaseActivity.setThread() and is bound to the activity through bindToLifecycle, so the stream is
 * cut off by the activity's lifecycle. A result reaches the view only when its error code is zero;
 * failures are dropped or only logged.
 */
package com.dalterel.shop.module.mainact.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.CouponRemindInfo;
import com.dalterel.shop.module.mainact.entity.VersionInfo;
import com.dalterel.shop.module.mainact.view.MainView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Supplies bindToLifecycle for both requests, which is why an RxAppCompatActivity is required
     * rather than any activity.
     */
    private RxAppCompatActivity mRxAppCompatActivity;
    private MainView mView;

    public MainPresenter(RxAppCompatActivity mRxAppCompatActivity, MainView mView) {
        this.mRxAppCompatActivity = mRxAppCompatActivity;
        this.mView = mView;
    }

    public void getCouponRemind() {
        ShopApiHolder.getInstance().getCouponRemind()
                .compose(BaseActivity.setThread())
                .compose(mRxAppCompatActivity.bindToLifecycle())
                .subscribe(new CustomObserver<CouponRemindInfo>() {
                    @Override
                    public void onSuccess(CouponRemindInfo couponRemindInfo) {
                        // Only an error code of 0 with non-null data reaches the view; any other
                        // reply is ignored without a callback.
                        if (couponRemindInfo.getError() == 0 && couponRemindInfo.getData() != null) {
                            mView.couponRemind(couponRemindInfo);
                        }
                    }

                    @Override
                    public void onFail(String e) {

                    }
                });
    }

    public void getNewVersion(int version_code, String versionName) {
        // The version code is sent as a decimal string, e.g. 12 becomes "12".
        ShopApiHolder.getInstance().checkNewVersion(version_code + "", versionName)
                .compose(BaseActivity.setThread())
                .compose(mRxAppCompatActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String e) {
                        Logger.d(e);
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The error field is read as a string, so a numeric 0 and the text "0"
                            // both pass; a missing field or any other value fails the check and
                            // nothing is shown.
                            if (jsonObject.optString("error").equals("0")) {
                                // The same raw JSON is parsed a second time, into VersionInfo,
                                // only after the error check passes.
                                VersionInfo versionInfo = JsonUtils.fromJson(json, VersionInfo.class);
                                mView.getVersionSuccess(versionInfo);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
