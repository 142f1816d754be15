/*
 * Runs the cash-withdrawal screen: SMS codes with an image-captcha fallback, a 60-second resend
 * countdown on the button, identity and bank certification, and three money-transfer requests.
 * Each request goes through ShopApiHolder, bound to the activity's lifecycle; an "error" of "0"
 * counts as success, and other codes reach the CashWithdrawCallback or a toast as the "msg" text.
 * The SMS path shares mEmptyParams, mLoading and mCodeDialog. A captcha reply shows the dialog,
 * its listeners call getSMSCode again, and success dismisses it and starts the countdown. The
 * transfer methods add fixed provider and type values to the caller's map before sending.
 */
package com.dalterel.shop.module.self.presenter;

import android.os.Bundle;
import android.widget.Button;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.widght.SmsCountDownTimer;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.activity.WebAdvActivity;
import com.dalterel.shop.module.self.entity.CashPutForwardInfo;
import com.dalterel.shop.module.self.view.CashWithdrawCallback;
import com.dalterel.shop.widget.CodeDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>des:提现</p>
 */
public class WithdrawalPresenter extends BasePresenter<CashWithdrawCallback> {
    /**
     * Built once in the constructor and reused for every captcha round; each 3050 reply replaces
     * its two listeners.
     */
    CodeDialog mCodeDialog;
    RxAppCompatActivity mActivity;
    private CashWithdrawCallback mView;
    /**
     * Used only by getSMSCode, which clears it before each fill.
     */
    private final Map<String, String> mEmptyParams;
    final ZxxDialogLoading mLoading;
    /**
     * At most one countdown is kept, because setButtonStyle cancels and drops the old timer before
     * it creates a new one.
     */
    public SmsCountDownTimer mCountDownTimer;

    public WithdrawalPresenter(RxAppCompatActivity activity, CashWithdrawCallback iView) {
        this.mActivity = activity;
        this.mView = iView;
        mEmptyParams = ShopApiHolder.createParams();
        mLoading = new ZxxDialogLoading(mActivity);
        mCodeDialog = new CodeDialog(mActivity);
        mCodeDialog.setTitleText("图片验证码");
        // Title and view setup run once here, so later captcha rounds only change the image, the
        // input text and the listeners.
        mCodeDialog.setupView();
    }

    /**
     * Starts the resend countdown on the given button: a gray style while it counts, and a red
     * style once it ends.
     */
    final void setButtonStyle(final Button getSMSCode) {
        // 倒计时
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        getSMSCode.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_gray_40px_bg));
        getSMSCode.setTextColor(mActivity.getResources().getColor(R.color.white));
        // 60000 ms in steps of 1000 ms gives 60 ticks before the finish listener fires.
        mCountDownTimer = new SmsCountDownTimer(60000L, 1000L);
        mCountDownTimer.bindView(getSMSCode, "s后重新获取", mActivity.getResources().getString(R.string.sms_default), true);
        mCountDownTimer.start();
        // The listener is attached after start(); it runs only when the 60 seconds end, not when
        // cancel() is called from this method.
        mCountDownTimer.setOnFinishListener(new SmsCountDownTimer.OnFinishListener() {
            @Override
            public void onCountDownFinish() {
                mCountDownTimer.cancel();
                getSMSCode.setTextColor(mActivity.getResources().getColor(R.color.common_red));
                getSMSCode.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_red_40px_bg));
            }
        });
    }

    /**
     * Opens the withdrawal guide page in WebAdvActivity, passing the page title and address in the
     * bundle.
     */
    public void ToGuide() {
        Bundle bundle = new Bundle();
        bundle.putString("title", mActivity.getResources().getString(R.string.cash_withdraw_guide));
        bundle.putString("url", "https://mp.weixin.qq.com/s/qFKmKz_73RTDslnzDWVE4g");
        ActivityCollector.startActivity(mActivity, WebAdvActivity.class, bundle);
    }

    /**
     * Changes the caller's map: the stored mobile number from UserInfoManager replaces any "phone"
     * entry already there.
     */
    public void cashToMitao(Map<String, String> map) {

        map.put("phone", UserInfoManager.getInstance().getMobilePhone());
        AppLog.log(map);
        ShopApiHolder.getInstance().cashToMoney(map)
                .compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        AppLog.log(msg);
                        mView.onFail(msg);
                    }
                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                // The whole body, not just "data", is parsed into
                                // CashPutForwardInfo.
                                CashPutForwardInfo cashPutForwardInfo = JsonUtils.fromJson(s, CashPutForwardInfo.class);
                                mView.cashToMitaoSuccess(cashPutForwardInfo);
                            } else {
                                mView.onFail(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a new map for each call, so certification never touches the shared mEmptyParams.
     */
    public void certification(String name, String idNumber, String bankNumber) {

        Map<String, String> map = ShopApiHolder.createParams();
        map.put("name", name);
        map.put("idNumber", idNumber);
        map.put("bankNum", bankNumber);

        ShopApiHolder.getInstance().addGongmallInfo(map)
                .compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        AppLog.log(msg);
                        mView.onFail(msg);
                    }
                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                // getJSONObject throws when "data" is missing; the catch then
                                // swallows it and resultCertification is not called.
                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                mView.resultCertification(dataJson.optString("url"));
                            } else {
                                mView.onFail(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * The phone argument is only passed on to retries; the request itself sends UserInfoManager's
     * stored number.
     */
    public void getSMSCode(final Button getSMSCode, final String phone, String captcha, String refresh, final String
            type) {
        //请求验证码
        mEmptyParams.clear();
        mEmptyParams.put("phone", UserInfoManager.getInstance().getMobilePhone());
        mEmptyParams.put("type", type);
        // Captcha and refresh are added only when non-empty: a typed captcha sends captcha with no
        // refresh, and skipping sends refresh "1" with no captcha.
        if (!InputUtils.isEmpty(captcha)) {
            mEmptyParams.put("captcha", captcha);
        }
        if (!InputUtils.isEmpty(refresh)) {
            mEmptyParams.put("refresh", refresh);
        }
        // Shown before the request and dismissed in both onFail and the finally block.
        mLoading.show();
        ShopApiHolder.getInstance().sendSmsCode(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                        mLoading.dismiss();
                    }
                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                // Success starts the countdown, shows the server message and
                                // closes the captcha dialog if an earlier round opened it.
                                setButtonStyle(getSMSCode);
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                                mCodeDialog.dismiss();
                            } else if (jsonObject.optString("error").equals("3050")) {
                                CodeDialog codeDialog = mCodeDialog;
                                codeDialog.setCaptchaImage(jsonObject.optString("data"));
                                codeDialog.setOnCodeInputListener(new CodeDialog.OnCodeInputListener() {
                                    @Override
                                    public void onCaptchaEntered(String captcha) {
                                        getSMSCode(getSMSCode, phone, captcha, "", type);
                                    }
                                });
                                codeDialog.setOnResendListener(new CodeDialog.OnResendListener() {
                                    @Override
                                    public void onSkipCaptcha() {
                                        getSMSCode(getSMSCode, phone, "", "1", type);
                                    }
                                });
                                codeDialog.show();
                            } else if (jsonObject.optString("error").equals("3051")) {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                                mCodeDialog.setInputText("");
                                String data = jsonObject.optString("data");
                                mCodeDialog.setCaptchaImage(data);
                            } else if (jsonObject.optString("error").equals("3052")) {
                                String data = jsonObject.optString("data");
                                mCodeDialog.setCaptchaImage(data);
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            mLoading.dismiss();
                        }
                    }
                });
    }

    /**
     * Adds pay_provider "19" and pay_type "1" to the caller's map with underscore keys; withdrawal
     * uses camel-case keys for the same values on its own endpoint.
     */
    public void putForward(Map<String, String> map) {
        map.put("pay_provider", "19");
        map.put("pay_type", "1");
        AppLog.log(map);
        ShopApiHolder.getInstance().transferToAliPay(map)
                .compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        AppLog.log(msg);
                        mView.onFail(msg);
                    }
                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                CashPutForwardInfo cashPutForwardInfo = JsonUtils.fromJson(s, CashPutForwardInfo.class);
                                // Success parses the whole body into CashPutForwardInfo, as
                                // cashToMitao does, but reports it through cashWithdrawalSuccess.
                                mView.cashWithdrawalSuccess(cashPutForwardInfo);
                            } else {
                                mView.onFail(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Adds payProvider "19" and payType "1" to the caller's map, so a map reused across calls
     * keeps these entries.
     */
    public void withdrawal(Map<String, String> map) {
        map.put("payProvider", "19");
        map.put("payType", "1");
        AppLog.log(map);
        ShopApiHolder.getInstance().withdrawToAccount(map)
                .compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        mView.onFail(msg);
                    }

                    @Override
                    public void onSuccess(String withdrawalInfoSuccess) {
                        try {
                            JSONObject jsonObject = new JSONObject(withdrawalInfoSuccess);
                            if (jsonObject.optString("error").equals("0")) {
                                // Success passes only the server's "msg" text to the view; the
                                // rest of the body is not read.
                                mView.withdrawalSuccess(jsonObject.optString("msg"));
                            } else {
                                mView.onFail(jsonObject.optString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
