/*
 * Drives one order detail screen: it loads the order, cancels it or confirms receipt after a
 * confirmation dialog, and opens the payment-list and logistics pages. Requests go through the
 * ShopApiHolder singleton, are bound to the activity lifecycle, and report to the
 * OrderDetailCallback. One parameter map, one Bundle and the dialogs are built in the constructor
 * and shared by every method, so each request clears the map before filling it. Cancel and confirm
 * share one sure/cancel dialog, and each installs its own sure listener and text before showing
 * it.
 */
package com.dalterel.shop.module.self.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.activity.LogisticsTrackingActivity;
import com.dalterel.shop.module.self.activity.PayOrderListActivity;
import com.dalterel.shop.module.self.entity.InquireOrderDetailInfo;
import com.dalterel.shop.module.self.view.OrderDetailCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderDetailPresenter extends BasePresenter<OrderDetailCallback> {

    private RxAppCompatActivity mActivity;
    private OrderDetailCallback mView;

    /**
     * Reused by orderDetail, cancelOrder and confirmOrder. Each of them clears it first so keys
     * from one request never go out with another.
     */
    private final Map<String, String> mEmptyParams;
    /**
     * Shared by toPayLIstPage; its three keys are overwritten on each call.
     */
    private final Bundle mBundle;
    private final ZxxDialogLoading mLoading;
    private final ZxxDialogSureCancel mZxxDialogSureCancel;
    /**
     * A one-button notice whose text is fixed and which closes itself on sure, both set once in
     * the constructor, so warnningOrder only has to show it.
     */
    private final ZxxDialogSure mZxxDialogSure;

    public MyOrderDetailPresenter(RxAppCompatActivity mActivity, OrderDetailCallback mView) {
        this.mActivity = mActivity;
        this.mView = mView;
        mBundle = new Bundle();
        mEmptyParams = ShopApiHolder.createParams();
        mLoading = new ZxxDialogLoading(mActivity);
        mZxxDialogSureCancel = new ZxxDialogSureCancel(mActivity);
        mZxxDialogSure = new ZxxDialogSure(mActivity);
        mZxxDialogSure.setContentText("已经通知卖家,请耐心等待!");
        mZxxDialogSure.dismissOnSure();
    }

    /**
     * 获取我的订单详情
     */
    public void orderDetail(String orderId, String is_mi) {
        // The loading dialog stays up until a reply or failure arrives; every exit of the callback
        // below dismisses it.
        mLoading.show();
        mEmptyParams.clear();
        mEmptyParams.put("order_id", orderId);
        mEmptyParams.put("version", ClipboardUtil.getVersionName(mActivity));
        // is_mi picks an extra key: "-1" sends is_mi=1, "1" sends primary=1, and any other value,
        // null included, sends neither.
        if (TextUtils.equals(is_mi, "-1")) {
            mEmptyParams.put("is_mi", "1");
        }
        if (TextUtils.equals(is_mi, "1")) {
            mEmptyParams.put("primary", is_mi);
        }
        ShopApiHolder
                .getInstance()
                .getOrderDetail(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        AppLog.print(s);
                        // Parsing is kept apart from the error check, so a body that is not JSON
                        // only closes the loading dialog and the view is not told.
                        JSONObject jeson = null;
                        try {
                            jeson = new JSONObject(s);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jeson == null) {
                            mLoading.dismiss();
                            return;
                        }
                        // On error "0" the whole body is parsed a second time into
                        // InquireOrderDetailInfo. Otherwise the server msg is shown through the
                        // view.
                        if (jeson.optString("error").equals("0")) {
                            InquireOrderDetailInfo inquireOrderDetailInfo = JsonUtils.fromJson(s, InquireOrderDetailInfo.class);
                            mView.getOrderDetailSuccess(inquireOrderDetailInfo);
                        } else {
                            mView.showToast(jeson.optString("msg"));
                        }
                        mLoading.dismiss();
                    }

                    @Override
                    public void onFail(String s) {
                        // A network failure only closes the loading dialog; the view gets no
                        // callback.
                        mLoading.dismiss();
                    }
                });
    }

    /**
     * The three numbers go into the shared Bundle as no_1, no_2 and no_3, in argument order.
     */
    public void toPayLIstPage(String order_sn_1, String trade_no_1, String trade_no_2) {
        mBundle.putString("no_1", order_sn_1);
        mBundle.putString("no_2", trade_no_1);
        mBundle.putString("no_3", trade_no_2);
        ActivityCollector.startActivity(mActivity, PayOrderListActivity.class, mBundle);
    }

    public void warnningOrder() {
        mZxxDialogSure.show();
    }

    /**
     * 取消订单
     */
    public void cancelOrder(final String order_id) {
        // The request runs only when the user taps sure. The listener captures order_id, which is
        // sent as primary_id.
        mZxxDialogSureCancel.setOnSureCallback(new ZxxDialogSureCancel.OnSureListener() {
            @Override
            public void onSure() {
                mEmptyParams.clear();
                mEmptyParams.put("primary_id", order_id);
                ShopApiHolder
                        .getInstance()
                        .cancelOrder(mEmptyParams)
                        .compose(BaseActivity.setThread())
                        .compose(mActivity.bindToLifecycle())
                        .subscribe(new CustomObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    JSONObject jeson = new JSONObject(s);
                                    if (jeson.optString("error").equals("0")) {
                                        // On success, event code 19 goes to the default EventBus
                                        // before the page closes, so subscribers learn of the
                                        // change. Parse errors are only logged and network
                                        // failures are ignored, so the page then stays open with
                                        // no message.
                                        EventBus.getDefault().post(new MessageEvent(19, ""));
                                        mView.finishedPage();
                                    } else {
                                        mView.showToast(jeson.optString("msg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(String s) {

                            }
                        });
            }
        });
        mZxxDialogSureCancel.setContentText(mActivity.getResources().getString(R.string.cancel_order));
        // Tapping cancel only closes the dialog; no request is made.
        mZxxDialogSureCancel.dismissOnCancel();
        mZxxDialogSureCancel.show();
    }

    /**
     * 确认收货
     */
    public void confirmOrder(final String order_id) {
        mZxxDialogSureCancel.setOnSureCallback(new ZxxDialogSureCancel.OnSureListener() {
            @Override
            public void onSure() {
                mEmptyParams.clear();
                // Confirming receipt sends the id under order_id, while cancelOrder sends it under
                // primary_id.
                mEmptyParams.put("order_id", order_id);
                ShopApiHolder
                        .getInstance()
                        .confirmOrderReceive(mEmptyParams)
                        .compose(BaseActivity.setThread())
                        .compose(mActivity.bindToLifecycle())
                        .subscribe(new CustomObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    JSONObject jeson = new JSONObject(s);
                                    if (jeson.optString("error").equals("0")) {
                                        // Events 19 and 21 are posted in that order, and only then
                                        // is the page closed.
                                        EventBus.getDefault().post(new MessageEvent(19, ""));
                                        EventBus.getDefault().post(new MessageEvent(21, ""));
                                        mView.finishedPage();
                                    } else {
                                        mView.showToast(jeson.optString("msg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(String s) {

                            }
                        });
            }
        });
        mZxxDialogSureCancel.setContentText(mActivity.getResources().getString(R.string.confirm_probably));
        mZxxDialogSureCancel.dismissOnCancel();
        mZxxDialogSureCancel.show();
    }

    public void toWuliuPage(String order_id, String warehouse_id) {
        // Both the order id and the warehouse id go to the logistics page as extras.
        ActivityCollector.startActivity(mActivity, LogisticsTrackingActivity.class, "order_id", String.valueOf(order_id), "warehouse_id", warehouse_id);
    }
}
