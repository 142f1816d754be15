/*
 * Loads one page of the user's coupons for a fragment and reports the result to a CouponCallback.
 * getCoupon fills a parameter map that the presenter keeps, then posts it. The observer calls
 * getCouponSuccess when the reply's error is "0" and calls getfail on any other error or a request
 * failure. The fragment lifecycle binding ends the request along with the fragment.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.MyCouponInfo;
import com.dalterel.shop.module.self.view.CouponCallback;
import com.trello.rxlifecycle2.components.support.RxFragment;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

public class CouponPresenter extends BasePresenter<CouponCallback> {

    private RxFragment mRxFragment;
    /**
     * Created once per presenter and reused by every call. Each call overwrites page, pageSize and
     * status, so no value from an earlier call survives.
     */
    private final Map<String, String> mCouponParams;
    private CouponCallback mView;

    public CouponPresenter(RxFragment rxFragment, CouponCallback view) {
        mRxFragment = rxFragment;
        mView = view;
        mCouponParams = ShopApiHolder.createParams();
    }

    /**
     * Example: getCoupon(3, true, status) sends page "3" and pageSize "20". isMore is not sent; it
     * is only handed back to the view with whichever callback fires.
     */
    public void getCoupon(int page, boolean isMore, String status) {
        mCouponParams.put("page", String.valueOf(page));
        mCouponParams.put("pageSize", "20");
        mCouponParams.put("status", status);
        ShopApiHolder.getInstance().getMyCouponsPost(mCouponParams)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<MyCouponInfo>() {
                    @Override
                    public void onSuccess(MyCouponInfo myCouponInfo) {
                        if (myCouponInfo.getError().equals("0")) {
                            AppLog.log((Object) JsonUtils.toJson(myCouponInfo));
                            mView.getCouponSuccess(myCouponInfo, isMore);
                        } else {
                            mView.getfail(isMore);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.getfail(isMore);
                    }
                });
    }
}
