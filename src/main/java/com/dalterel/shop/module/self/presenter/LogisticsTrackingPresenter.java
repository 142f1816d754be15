/*
 * Queries shipment tracking for an order item in an activity and passes the parsed tracking data
 * to a LogisticsTrackingCallback. A loading dialog opens before the request and closes when it
 * ends, whether the reply succeeds, carries an error or cannot be parsed. Two flags pick one of
 * three query calls, and one shared observer then handles the reply.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.LogisticsTrackingInfo;
import com.dalterel.shop.module.self.view.LogisticsTrackingCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import io.reactivex.Observable;

import org.json.JSONObject;

public class LogisticsTrackingPresenter extends BasePresenter<LogisticsTrackingCallback> {
    private RxAppCompatActivity mActivity;
    private LogisticsTrackingCallback mView;
    /**
     * Built once with the activity as its context and reused by every call to getLogistucs.
     */
    private final ZxxDialogLoading mLoading;

    public LogisticsTrackingPresenter(RxAppCompatActivity activity, LogisticsTrackingCallback view) {
        this.mActivity = activity;
        this.mView = view;
        mLoading = new ZxxDialogLoading(mActivity);
    }


    public void getLogistucs(String order_goods_id, String express_code, boolean isNoCompanyProtocol, boolean isGift) {
        mLoading.show();
        Observable<String> observable;
        // Gift items use queryGiftExpress unless isNoCompanyProtocol is set, in which case
        // queryExpress runs with a null express code. Non-gift items always pass express_code.
        // Example: isGift true and isNoCompanyProtocol false calls
        // queryGiftExpress(order_goods_id), and express_code is ignored.
        if (isGift) {
            if (isNoCompanyProtocol) {
                observable = ShopApiHolder.getInstance().queryExpress(order_goods_id, null);
            } else {
                observable = ShopApiHolder.getInstance().queryGiftExpress(order_goods_id);
            }
        } else {
            observable = ShopApiHolder.getInstance().queryExpress(order_goods_id, express_code);
        }
        observable.compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // An error of "1" shows a fixed string resource instead of the
                            // server's msg. Any other non-zero error shows msg.
                            if (object.optString("error").equals("0")) {
                                LogisticsTrackingInfo logisticsTrackingInfo = JsonUtils.fromJson(s, LogisticsTrackingInfo.class);
                                mView.getLogistucsSuccess(logisticsTrackingInfo.getData());
                            } else if (object.optString("error").equals("1")) {
                                // string resource id
                                ToastUtil2.show(mActivity, mActivity.getString(2131821013));
                            } else {
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Placed after the try so the dialog also closes when parsing throws. The
                        // catch covers any Exception, including one thrown by fromJson.
                        mLoading.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        mLoading.dismiss();
                    }
                });
    }
}
