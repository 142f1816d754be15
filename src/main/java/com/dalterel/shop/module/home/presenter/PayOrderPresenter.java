/*
 * Drives the order-payment screen: loads order details, creates an app payment order and starts
 * the matching payment flow, reporting outcomes to OrderDetailView. Every request comes from
 * ShopApiHolder, runs through BaseActivity.setThread() and is bound to the activity lifecycle.
 * thirdPayOrder stores the business and trade_no returned by the server, then dispatches on the
 * returned payProvider: to useZFB, to useWX, or to a WebAdvActivity page opened for a result.
 * noticeServer sends those stored values, so it only carries real order data after a thirdPayOrder
 * success has filled them in. orderDetail either reports a pay status or delivers the full detail,
 * depending on checkStatus.
 */
package com.dalterel.shop.module.home.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.AppInfoUtil;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.activity.WebAdvActivity;
import com.dalterel.shop.module.home.view.OrderDetailView;
import com.dalterel.shop.module.home.entity.PayResult;
import com.dalterel.shop.module.self.entity.MyOrderDetailInfo;
import com.dalterel.shop.utils.AlipayResultUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderPresenter extends BasePresenter<OrderDetailView> {

    private RxAppCompatActivity mActivity;
    private OrderDetailView mView;
    /**
     * Written only by thirdPayOrder's success handler and read by noticeServer; each new payment
     * order overwrites both this and trade_no, so they always describe the most recent one.
     */
    private String business = "";
    private String trade_no = "";

    public PayOrderPresenter(RxAppCompatActivity activity, OrderDetailView orderDetailView) {
        this.mActivity = activity;
        this.mView = orderDetailView;
    }

    /**
     * Fire-and-forget query of the stored payment: the response is ignored and errors are only
     * printed, so the view hears nothing from this call.
     */
    @SuppressLint("CheckResult")
    public void noticeServer() {
        ShopApiHolder.getInstance().queryPaymentOrder(business, trade_no)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(res -> {
                }, Throwable::printStackTrace);
    }

    /**
     * 订单详情
     */
    public void orderDetail(String order_id, String primary, boolean checkStatus) {
        Map<String, String> map = ShopApiHolder.createParams();
        map.put("order_id", order_id);
        map.put("version", ClipboardUtil.getVersionName(mActivity));
        // TextUtils.isEmpty covers both null and empty, so "primary" is sent only when it holds
        // text.
        if (!TextUtils.isEmpty(primary)) {
            map.put("primary", primary);
        }

        ShopApiHolder.getInstance().getOrderDetail(map)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        Logger.d(res);
                        try {
                            JSONObject object = new JSONObject(res);
                            // Only error "0" reaches the view; any other code, and onFail, end
                            // without a callback.
                            if (object.optString("error").equals("0")) {
                                MyOrderDetailInfo detailInfo = JsonUtils.fromJson(res, MyOrderDetailInfo.class);
                                // With checkStatus the detail becomes a pay verdict: pay_status 2
                                // gives payResult(true, detail), any other value, e.g. 1, gives
                                // payResult(false, detail). Without it the detail goes to
                                // orderDetailSuccess.
                                if (checkStatus) {
                                    if (detailInfo.getData().getPay_status() == 2) {//支付成功
                                        mView.payResult(true, detailInfo);
                                    } else {
                                        mView.payResult(false, detailInfo);
                                    }
                                } else {
                                    mView.orderDetailSuccess(detailInfo);
                                }

                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing or reading the detail, such as a
                            // missing data object, is printed and the view is not called.
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    /**
     * 第三方支付
     */
    public void thirdPayOrder(String order_id, int payType, int card_num) {
        Map<String, String> map = ShopApiHolder.createParams();
        // payType 2 asks for provider 9 with channel pcredit; 3 asks for provider 9 with an
        // instalment count taken from card_num, e.g. 6 becomes "6"; 4 asks for provider 17; any
        // other value asks for plain provider 9. card_num is ignored unless payType is 3.
        if (payType == 2) {
            map.put("payProvider", "9");
            map.put("specified_channel", "pcredit");
        } else if (payType == 3) {
            map.put("payProvider", "9");
            map.put("hb_fq_num", String.valueOf(card_num));
        } else if (payType == 4) {
            map.put("payProvider", "17");
        } else {
            map.put("payProvider", "9");
        }
        map.put("is_use_money", "0");
        map.put("order_id", order_id);
        map.put("business", "OrderInfo");
        map.put("version", AppInfoUtil.getVersionName(mActivity));
        ShopApiHolder.getInstance().createAppPayOrder(map)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String res) {
                        Logger.d(res);
                        try {
                            JSONObject object = new JSONObject(res);
                            // Routing uses the provider in the response rather than the one
                            // requested, so a request for "9" that comes back as "30" opens the
                            // web page. Providers other than 9, 17, 30 and 31 only store business
                            // and trade_no.
                            if (object.optString("error").equals("0")) {
                                // getJSONObject throws when "data" or a nested "pay_code" is
                                // missing; that lands in the catch below, which prints it without
                                // a toast.
                                JSONObject data = object.getJSONObject("data");
                                business = data.optString("business");
                                trade_no = data.optString("trade_no");
                                String provider = data.optString("payProvider");
                                if (provider.equals("9")) {//支付宝
                                    JSONObject pay_code = data.getJSONObject("pay_code");
                                    useZFB(pay_code.optString("pay_code"));
                                } else if (provider.equals("17")) {//微信
                                    useWX(object, 17);
                                } else if (provider.equals("30")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "支付宝");
                                    bundle.putString("url", data.optString("tl_alipay_url"));
                                    // The web page is started for a result, so its outcome returns
                                    // to mActivity with request code 1 rather than to this
                                    // presenter.
                                    ActivityCollector.startActivityForResult(mActivity, WebAdvActivity.class, bundle, 1);
                                } else if (provider.equals("31")) {//微信
                                    useWX(object, 31);
                                }
                            } else {
                                // A non-zero error code shows the server's own message.
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }

    /**
     * Builds a WeChat PayReq from the response and hands it to BaseApp.wxApi. Provider 17 keeps
     * its parameters two levels deep under data.pay_code.pay_code, while every other value, here
     * 31, reads data.tl_wechat_param. A missing key yields an empty field, but a missing object
     * throws and is only printed. The payment outcome does not come back through this method.
     */
    public void useWX(JSONObject object, int payProvider) {
        try {
            JSONObject data = object.getJSONObject("data");
            JSONObject pay_code;
            if (payProvider == 17) {
                JSONObject payCode = data.getJSONObject("pay_code");
                pay_code = payCode.getJSONObject("pay_code");
            } else {
                pay_code = data.getJSONObject("tl_wechat_param");
            }
            PayReq payReq = new PayReq();
            payReq.appId = pay_code.optString("appid");
            payReq.partnerId = pay_code.optString("partnerid");
            payReq.prepayId = pay_code.optString("prepayid");
            payReq.packageValue = pay_code.optString("package");
            payReq.nonceStr = pay_code.optString("noncestr");
            payReq.timeStamp = pay_code.optString("timestamp");
            payReq.sign = pay_code.optString("sign");
            BaseApp.wxApi.sendReq(payReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the Alipay payment for the given order string and handles its result on the main
     * thread. Only resultStatus "9000" counts as success, giving a toast and payResult(true);
     * every other status shows a failure toast and payResult(false).
     */
    @SuppressLint("CheckResult")
    public void useZFB(String pay_code) {
        AlipayResultUtil.pay2(mActivity, pay_code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    PayResult payResult = new PayResult(results);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil2.show(mActivity, "支付成功");
                        mView.payResult(true);
                    } else {
                        ToastUtil2.show(mActivity, "支付失败");
                        mView.payResult(false);
                    }
                });
    }
}
