/*
 * Creates a VIP store pay order for an activity and closes the activity once payment is done.
 * requestPay sends one of two order codes. In the isMitao case, a successful reply ends the flow:
 * its msg is shown as a toast and the activity closes. In the other case, a pay code is extracted
 * from the reply and passed to useZFB, which runs the Alipay PayTask and reads its status. Server
 * and network errors are shown as toasts.
 */
package com.dalterel.shop.module.self.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.PayResult;
import com.dalterel.shop.module.self.view.EmptyCallback;
import com.dalterel.shop.web.model.CallBackPayBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteShopPresenter extends BasePresenter<EmptyCallback> {
    private RxAppCompatActivity mActivity;
    private EmptyCallback mView;

    public InviteShopPresenter(RxAppCompatActivity activity, EmptyCallback view) {
        this.mActivity = activity;
        this.mView = view;
    }

    /**
     * isMitao selects the value sent to createVipStorePayOrder: true sends "20" and false sends
     * "9". The same flag later decides which success path runs.
     */
    public void requestPay(boolean isMitao) {
        ShopApiHolder.getInstance().createVipStorePayOrder((isMitao ? "20" : "9"))
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optString("error").equals("0")) {
                                if (isMitao) {
                                    ToastUtil2.show(mActivity, object.optString("msg"));
                                    mActivity.finish();
                                } else {
                                    // The reply is parsed a second time, into CallBackPayBean, to
                                    // reach the nested pay code at data.pay_code.pay_code.
                                    CallBackPayBean bean = JsonUtils.fromJson(s, CallBackPayBean.class);
                                    useZFB(bean.getData().getPay_code().getPay_code());
                                }
                            } else {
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
     * The Disposable returned by subscribe is not kept and no lifecycle binding is composed, which
     * is why the unused-result lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    public void useZFB(String paycode) {
        // payV2 blocks until the Alipay flow returns. It therefore runs inside Observable.create
        // so that the thread handling from setThread applies to it, and the emitter sends the
        // single result map.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(paycode, true);
            emitter.onNext(result);
        }).compose(BaseActivity.setThread()).subscribe((Consumer<Map<String, String>>) map -> {
            PayResult payResult = new PayResult(map);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtil2.show(mActivity, "支付成功");
                mActivity.finish();
            } else {
                ToastUtil2.show(mActivity, "支付失败");
            }
        });
    }
}
