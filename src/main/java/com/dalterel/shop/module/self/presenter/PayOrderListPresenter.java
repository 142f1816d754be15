/*
 * Handles paying for an order and loading its details for an activity, reporting to an
 * OrderInfoCallback. payOrder maps the chosen pay type to a provider code, asks the server to
 * create the payment, and then branches on the provider code in the reply. Code 9 sends the
 * returned pay string to useZFB, codes 17 and 31 build a PayReq in useWX, and code 30 opens
 * WebAdvActivity on a returned URL. useZFB posts an event on success and finishes the activity on
 * failure, while finishPage posts an event and finishes after a delay.
 */
package com.dalterel.shop.module.self.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.VersionUtil;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.activity.WebAdvActivity;
import com.dalterel.shop.module.home.entity.PayResult;
import com.dalterel.shop.module.self.entity.MyOrderDetailInfo;
import com.dalterel.shop.module.self.view.OrderInfoCallback;
import com.dalterel.shop.utils.AlipayResultUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderListPresenter extends BasePresenter<OrderInfoCallback> {

    private RxAppCompatActivity mActivity;
    private OrderInfoCallback mView;

    public PayOrderListPresenter(RxAppCompatActivity activity, OrderInfoCallback view) {
        mActivity = activity;
        mView = view;
    }

    public void noticeServer() {
    }

    /**
     * Waits 800 ms, then posts event 19 and finishes the activity. The timer goes through
     * setThread, and the Disposable is not kept, which is what the CheckResult suppression allows.
     */
    @SuppressLint("CheckResult")
    public void finishPage() {
        Observable.timer(800, TimeUnit.MILLISECONDS)
                .compose(BaseActivity.setThread()).subscribe(aLong -> {
            EventBus.getDefault().post(new MessageEvent(19, ""));
            ActivityCollector.finishActivity(mActivity);
        });
    }

    /**
     * 支付
     *
     * @param orderID  订单号
     * @param payType  支付方式
     * @param is_wallet 是否使用钱包
     * @param installment 分期数
     */
    public void payOrder(String orderID, int payType, int is_wallet, int installment) {
        // payType 2 uses provider 9 with the pcredit channel. Type 3 uses provider 9 with the
        // installment count. Type 4 uses provider 17. Any other value falls back to provider 9.
        // Each request starts from its own parameters.
        Map<String, String> params = ShopApiHolder.createParams();
        if (payType == 2) {
            params.put("payProvider", "9");
            params.put("specified_channel", "pcredit");
        } else if (payType == 3) {
            params.put("payProvider", "9");
            params.put("hb_fq_num", String.valueOf(installment));
        } else if (payType == 4) {
            params.put("payProvider", "17");
        } else {
            params.put("payProvider", "9");
        }

        // These four keys are set for every pay type. For example, is_wallet 1 is sent as
        // "is_use_money" = "1".
        params.put("order_id", orderID);
        params.put("business", "OrderInfo");
        params.put("is_use_money", String.valueOf(is_wallet));
        params.put("version", VersionUtil.getVersion(mActivity));

        ShopApiHolder.getInstance()
                .createAppPayOrder(params)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        ToastUtil2.show(mActivity, message);
                    }

                    @Override
                    public void onSuccess(String json) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            // The branch below follows the provider code in the reply, not the one
                            // requested. For example, a request with payType 4 sends "17", yet a
                            // reply of "30" still opens the web page.
                            if (jsonObject.optString("error").equals("0")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String payProvider = data.optString("payProvider");
                                // A payProvider other than 9, 17, 30 or 31 matches no branch, so
                                // nothing happens and no message is shown.
                                if (payProvider.equals("9")) {
                                    // For provider 9 the pay string sits at
                                    // data.pay_code.pay_code. getJSONObject throws if either
                                    // object is absent, and that exception goes to the catch
                                    // below.
                                    JSONObject zfbJson = data.getJSONObject("pay_code");
                                    String zfbStr = zfbJson.optString("pay_code");
                                    useZFB(zfbStr);
                                } else if (payProvider.equals("17")) {
                                    useWX(jsonObject, 17);
                                } else if (payProvider.equals("30")) {
                                    // Provider 30 starts WebAdvActivity with request code 1,
                                    // passing the reply's "tl_alipay_url" as "url" along with a
                                    // fixed title.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "支付宝");
                                    bundle.putString("url", data.optString("tl_alipay_url"));
                                    ActivityCollector.startActivityForResult(mActivity, WebAdvActivity.class, bundle, 1);
                                } else if (payProvider.equals("31")) {
                                    useWX(jsonObject, 31);
                                }
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A JSONException is only printed, so the user sees no toast for a
                            // malformed reply.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 订单详情
     */
    public void orderDetail(String order_id, String primary) {
        // Uses a map of its own, as payOrder does.
        Map<String, String> params = ShopApiHolder.createParams();
        params.put("order_id", order_id);
        // TextUtils.isEmpty treats null as empty, so "primary" is sent only when it is non-null
        // and non-empty.
        if (!TextUtils.isEmpty(primary)) {
            params.put("primary", primary);
        }
        ShopApiHolder.getInstance()
                .getOrderDetail(params)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {

                    }

                    @Override
                    public void onSuccess(String json) {
                        AppLog.print(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Only an "error" of "0" reaches the view, and any other code is
                            // silent. The catch takes Exception, so unchecked errors thrown by
                            // JsonUtils.fromJson are caught here too.
                            if (jsonObject.optString("error").equals("0")) {
                                MyOrderDetailInfo info = JsonUtils.fromJson(json, MyOrderDetailInfo.class);
                                mView.orderInfo(info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a PayReq from the whole response object and sends it through BaseApp.wxApi. With
     * provider 17 the fields are read from data.pay_code.pay_code, and with any other value, 31
     * included, from data.tl_wechat_param. A missing field becomes "" through optString. A missing
     * object throws and is only printed, so no request is sent.
     */
    public void useWX(JSONObject object, int payProvider) {
        try {
            JSONObject data = object.getJSONObject("data");
            JSONObject myInfJson;

            if (payProvider == 17) {
                myInfJson = data.getJSONObject("pay_code");
                myInfJson = myInfJson.getJSONObject("pay_code");
            } else {
                myInfJson = data.getJSONObject("tl_wechat_param");
            }

            PayReq request = new PayReq();
            request.appId = myInfJson.optString("appid");
            request.partnerId = myInfJson.optString("partnerid");
            request.prepayId = myInfJson.optString("prepayid");
            request.packageValue = myInfJson.optString("package");
            request.nonceStr = myInfJson.optString("noncestr");
            request.timeStamp = myInfJson.optString("timestamp");
            request.sign = myInfJson.optString("sign");
            BaseApp.wxApi.sendReq(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs AlipayResultUtil.pay2 with the pay string and observes the result map on the main
     * thread, wrapped in a PayResult. A status of "9000" shows a toast and posts event 8. Any
     * other status, null included, since TextUtils.equals accepts null, shows a failure toast and
     * finishes the activity.
     */
    @SuppressLint("CheckResult")
    public void useZFB(String zfbStr) {
        Observable<Map<String, String>> pay = AlipayResultUtil.pay2(mActivity, zfbStr).toObservable();
        pay.observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    PayResult payResult = new PayResult(map);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil2.show(mActivity, "支付成功");
                        EventBus.getDefault().post(new MessageEvent(8, ""));
                    } else {
                        ToastUtil2.show(mActivity, "支付失败");
                        ActivityCollector.finishActivity(mActivity);
                    }
                });
    }
}
