/*
 * Drives the upgrade-to-owner screen: it requests SMS codes with an image-captcha round trip when
 * the server asks for one, loads the page through three chained requests, and creates an upgrade
 * order whose pay data goes to the Alipay SDK or the WeChat SDK. getSMSCode reuses one shared
 * parameter map and one CodeDialog, calling itself again from the dialog's listeners until the
 * server accepts. immediatelyPay stores business and trade_no from the order reply, and
 * noticeServer queries the order with those two fields, so it sends empty strings until an order
 * has been created. Results reach the screen through the GiftCallback view, toasts and EventBus
 * messages.
 */
package com.dalterel.shop.module.self.presenter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.LinkUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.CountDownButtonTimer;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.HomeWXPayInfo;
import com.dalterel.shop.module.home.entity.HomeZFBPayInfo;
import com.dalterel.shop.module.home.entity.PayResult;
import com.dalterel.shop.module.self.entity.GiftInfo;
import com.dalterel.shop.module.self.view.GiftCallback;
import com.dalterel.shop.widget.CodeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe: 成为掌柜
 */
public class BecomeOwnerPresenter extends BasePresenter<GiftCallback> {
    RxAppCompatActivity mActivity;
    private GiftCallback mView;
    /**
     * Shared request map for getSMSCode; it is cleared at the start of each call, so fields from
     * an earlier attempt are not carried into the next one.
     */
    private final Map<String, String> mEmptyParams;
    final ZxxDialogLoading mLoading;
    /**
     * Built once in the constructor and reused for every captcha retry; its two listeners are set
     * again on each 3050 reply.
     */
    CodeDialog mCodeDialog;

    /**
     * Replaced by a new timer each time setButtonStyle runs after a successful send.
     */
    public CountDownButtonTimer mCountDownTimer;

    /**
     * Filled from the order reply in immediatelyPay and read by noticeServer; both stay empty
     * until an order reply with error 0 arrives.
     */
    private String business = "";
    private String trade_no = "";

    public BecomeOwnerPresenter(RxAppCompatActivity activity, GiftCallback view) {
        this.mActivity = activity;
        mView = view;

        mEmptyParams = ShopApiHolder.createParams();
        mLoading = new ZxxDialogLoading(mActivity);
        mCodeDialog = new CodeDialog(mActivity);
        mCodeDialog.setTitleText("图片验证码");
        mCodeDialog.build();
    }

    /**
     * 设置button 为点击效果
     */
    final void setButtonStyle(Button button) {
        if (mCountDownTimer != null) {
            mCountDownTimer = null;
        }
        button.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_login_imgcode_bg));
        button.setTextColor(mActivity.getResources().getColor(R.color.login_code_text_minor));
        mCountDownTimer = new CountDownButtonTimer(60 * 1000, 1000);
        mCountDownTimer.bindButton(button, "s后重新获取", mActivity.getResources().getString(R.string.login_getcode_state_minor), true);
        mCountDownTimer.start();
        //倒计时结束的时候改变button状态
        mCountDownTimer.setOnFinishListener(new CountDownButtonTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                mCountDownTimer.cancel();
                button.setTextColor(mActivity.getResources().getColor(R.color.login_getcode_text_normal));
                button.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_login_imgcode_bglight));
            }
        });
    }

    /**
     * The phone number is checked locally first, so an invalid number shows a toast and no request
     * is sent; otherwise the reply's error field picks one of five branches below.
     */
    public void getSMSCode(final Button button, final String phone, String code, String refresh) {

        if (!LinkUtils.isMobileNumber(phone)) {
            ToastUtil2.showToast(mActivity, mActivity.getResources().getString(R.string.login_phone_error));
            return;
        }
        mLoading.show();
        // Clearing is needed because the map is shared: without it a captcha or refresh value from
        // the previous attempt would be sent again.
        mEmptyParams.clear();
        mEmptyParams.put("phone", phone);
        mEmptyParams.put("type", "2");

        // Empty values are left out, so a first attempt sends only phone and type 2.
        if (!InputUtils.isEmpty(code)) {
            mEmptyParams.put("captcha", code);
        }
        if (!InputUtils.isEmpty(refresh)) {
            mEmptyParams.put("refresh", refresh);
        }

        ShopApiHolder.getInstance()
                .sendSmsCode(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        ToastUtil2.showToast(mActivity, message);
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Error 0 starts the countdown on the button, shows msg and closes the
                            // captcha dialog if it was open.
                            if (jsonObject.optString("error").equals("0")) {
                                //60秒倒计时
                                setButtonStyle(button);
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                                mCodeDialog.dismiss();
                            } else if (jsonObject.optString("error").equals("3050")) {
                                mCodeDialog.setImageCode(jsonObject.optString("data"));
                                mCodeDialog.setOnCodeInputListener(new CodeDialog.OnCodeInputListener() {
                                    @Override
                                    public void onCaptchaEntered(String code) {
                                        // Re-sends the request with the typed captcha and no
                                        // refresh value.
                                        getSMSCode(button, phone, code, "");
                                    }
                                });
                                mCodeDialog.setOnResendListener(new CodeDialog.OnResendListener() {
                                    @Override
                                    public void onSkipCaptcha() {
                                        // Re-sends with refresh set to "1" and no captcha.
                                        getSMSCode(button, phone, "", "1");
                                    }
                                });
                                mCodeDialog.show();
                            } else if (jsonObject.optString("error").equals("3051")) {
                                //错误
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                                mCodeDialog.setCodeText("");
                                mCodeDialog.setImageCode(jsonObject.optString("data"));
                            } else if (jsonObject.optString("error").equals("3052")) {
                                //刷新或读取
                                mCodeDialog.setImageCode(jsonObject.optString("data"));
                            } else {
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // The loader is dismissed in finally, so it closes after every reply,
                            // parsed or not; onFail dismisses it on its own path.
                            mLoading.dismiss();
                        }
                    }
                });
    }

    /**
     * Runs three requests one after another: upgrade gift, friend info for uniqueColumn, then
     * upgrade prices. Each flatMap ignores the reply it receives, so every step runs whether or
     * not the one before returned error 0; the doOnNext blocks only report to the view or show a
     * toast.
     */
    public void getinitPage(final String uniqueColumn, final String hasstore) {

        ShopApiHolder.getInstance().getUpgradeGift()
                .compose(BaseActivity.setThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String response) throws Exception {
                        AppLog.log(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("error").equals("0")) {
                                // On error 0 the whole reply, not just data, is parsed into
                                // GiftInfo.
                                GiftInfo referrerInfo = JsonUtils.fromJson(response, GiftInfo.class);
                                mView.getGiftSuccess(referrerInfo);
                            } else {
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                        }
                    }
                })

                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull String s) throws Exception {
                        Map<String, String> params = ShopApiHolder.createParams();
                        params.put("userNo", uniqueColumn);
                        return ShopApiHolder.getInstance().getFriendInfo(params);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                mView.getInvitationInfoSuccess(s);
                            } else {
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull String s) throws Exception {
                        return ShopApiHolder.getInstance().getLevelUpgradeMoney();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("error").equals("0")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // hasstore equal to "1" picks level_1_money, any other value picks
                                // level_2_money; with data {level_1_money: 199, level_2_money: 99}
                                // and hasstore "0", the view receives "99".
                                mView.getOwnerPayPriceSuccess(hasstore.equals("1") ? String.valueOf(data.getInt("level_1_money")) : String.valueOf(data.getInt("level_2_money")));
                            } else if (jsonObject.optInt("error") == 2006) {
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures that end the three-step chain here are shown as a toast.
                    @Override
                    public void onFail(String message) {
                        ToastUtil2.showToast(mActivity, message);
                    }
                });
    }

    /**
     * Opens a full-width dialog anchored to the bottom of the window and waits for the submit tap;
     * the caller's params map gets business and payProvider added to it, so the caller's own map
     * is changed.
     */
    public void immediatelyPay(final Map<String, String> params) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.ZxxAlertDialog);
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_recharge_money, null);
        builder.setView(view);
        final AlertDialog dio = builder.show();
        Window window = dio.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        //确定支付
        final Button bt_dialog_submit = (Button) view.findViewById(R.id.bt_dialog_submit);
        //支付宝
        final RadioButton rb_zfb = (RadioButton) view.findViewById(R.id.rb_zfb);

        bt_dialog_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.put("business", "UserUpgradeOrder");
                // With the Alipay radio button checked, payProvider is "9" and the reply takes the
                // Alipay path; otherwise it is "17" and the whole reply goes to useWX.
                params.put("payProvider", rb_zfb.isChecked() ? "9" : "17");


                ShopApiHolder.getInstance()
                        .createAppOrder(params)
                        .compose(BaseActivity.setThread())
                        .compose(mActivity.bindToLifecycle())
                        .subscribe(new CustomObserver<String>() {
                            @Override
                            public void onFail(String message) {
                                ToastUtil2.showToast(mActivity, message);
                            }

                            @Override
                            public void onSuccess(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.optString("error").equals("0")) {
                                        JSONObject data = jsonObject.getJSONObject("data");

                                        // Saved before either payment starts so noticeServer can
                                        // query this order afterwards.
                                        business = data.getString("business");
                                        trade_no = data.getString("trade_no");

                                        if (rb_zfb.isChecked()) {
                                            // The same reply is parsed again as HomeZFBPayInfo,
                                            // and only its pay_code string is handed to the SDK.
                                            HomeZFBPayInfo homeZFBPayInfo = JsonUtils.fromJson(s, HomeZFBPayInfo.class);
                                            useZFB(homeZFBPayInfo.getData().getPay_code());
                                        } else {
                                            useWX(s);
                                        }
                                    } else {
                                        ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                // The dialog closes as soon as the order request is started, without waiting for
                // its result.
                dio.dismiss();
            }
        });

    }

    /**
     * Queries the order using the business and trade_no saved by the last successful order reply
     * in immediatelyPay; errors are printed to the stack trace.
     */
    public void noticeServer() {

        ShopApiHolder.getInstance().queryPaymentOrder(business, trade_no)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable t) throws Exception {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * The confirmation cannot be cancelled; tapping sure posts MessageEvent 3 and then 22 to
     * EventBus and finishes this activity.
     */
    public void showDialog() {
        ZxxDialogSure mZxxDialogSure = new ZxxDialogSure(mActivity);
        mZxxDialogSure.withCancelable(false);
        mZxxDialogSure.setContentText(mActivity.getResources().getString(R.string.toast_become_owner_big));
        mZxxDialogSure.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(3, ""));
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(22, ""));
                ActivityCollector.finishActivity(mActivity);
            }
        });
        mZxxDialogSure.show();
    }

    /**
     * Copies the seven pay_code fields of the reply into a WeChat PayReq, turning the numeric
     * timestamp into a string, and sends it through the app-wide wxApi.
     */
    public void useWX(String response) {
        HomeWXPayInfo homeWXPayInfo = JsonUtils.fromJson(response, HomeWXPayInfo.class);
        PayReq payReq;
        payReq = new PayReq();
        payReq.appId = homeWXPayInfo.getData().getPay_code().getAppid();
        payReq.partnerId = homeWXPayInfo.getData().getPay_code().getPartnerid();
        payReq.prepayId = homeWXPayInfo.getData().getPay_code().getPrepayid();
        payReq.packageValue = homeWXPayInfo.getData().getPay_code().getPackageX();
        payReq.nonceStr = homeWXPayInfo.getData().getPay_code().getNoncestr();
        payReq.timeStamp = String.valueOf(homeWXPayInfo.getData().getPay_code().getTimestamp());
        payReq.sign = homeWXPayInfo.getData().getPay_code().getSign();

        BaseApp.wxApi.sendReq(payReq);
    }

    /**
     * PayTask.payV2 blocks until the payment flow returns, so it runs inside Observable.create
     * composed with setThread; the result map is wrapped in PayResult, and only resultStatus
     * "9000" posts MessageEvent 8, while any other status shows a failure toast.
     */
    public void useZFB(String body) {

        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(body, true);
                emitter.onNext(result);
            }
        }).compose(BaseActivity.setThread()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(@NonNull Map<String, String> result) throws Exception {
                PayResult payResult = new PayResult(result);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();

                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(8, ""));
                } else {
                    ToastUtil2.showToast(mActivity, "支付失败");
                }
            }
        });

    }
}
