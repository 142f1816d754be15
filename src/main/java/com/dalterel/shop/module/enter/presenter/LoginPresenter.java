/*
 * Drives the login screen: it starts WeChat authorization, exchanges a code through loginByWechat,
 * logs in by SMS and requests SMS codes with an image-captcha fallback. Server flags in each login
 * response choose the next step: the invite-code screen, the phone-binding screen, or getUerInfo.
 * getUerInfo stores the profile, registers a push alias and posts events. It also opens the
 * WeChat-binding screen if asked, then closes this activity. Every request builds its own
 * parameter map and parses "error" == "0" as success. The captcha dialog and countdown timer are
 * the only state kept across calls.
 */
package com.dalterel.shop.module.enter.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.UserInfo;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.LinkUtils;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.widght.CountDownButtonTimer;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.enter.BingdingPhoneActivity;
import com.dalterel.shop.module.enter.InviteCodeActivity;
import com.dalterel.shop.module.self.activity.BindWxActivity;
import com.dalterel.shop.push.JPushResultDispatcher;
import com.dalterel.shop.widget.CodeDialog;
import com.dalterel.video.VideoHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<Object> {
    /**
     * Replaced with a new 60-second timer after each successful SMS send; it is public, so the
     * screen can reach it.
     */
    public CountDownButtonTimer mCountDownTimer;
    private RxAppCompatActivity mActivity;
    private final ZxxDialogLoading mLoading;
    /**
     * A single captcha dialog whose listeners are rebound each time the server asks for a captcha.
     */
    private CodeDialog mCodeDialog;

    /**
     * Both dialogs are created once here and reused by every request and captcha retry.
     */
    public LoginPresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
        mLoading = new ZxxDialogLoading(this.mActivity);
        mCodeDialog = new CodeDialog(this.mActivity);
        mCodeDialog.setTitle("图片验证码");
        mCodeDialog.build();
    }

    public void phoneLogin() {
    }

    public void WXThird() {
        // Asks the WeChat SDK for an authorization with the user-info scope; the state string is
        // sent with the request, and the request goes through the app-wide API object.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login.example";
        BaseApp.wxApi.sendReq(req);
    }

    //
    //  验证码登录
    //
    public void getPhoneLogin(String phone, String SMSCode) {
        // Blank input is rejected before format checks; null arguments would throw.
        if (phone.isEmpty() || SMSCode.isEmpty()) {
            ToastUtil2.show(mActivity, this.mActivity.getResources().getString(R.string.enter_personal_information));
        } else if (!LinkUtils.isPhoneNumber(phone)) {
            ToastUtil2.show(mActivity, this.mActivity.getResources().getString(R.string.prompt_phone_number));
        } else {
            Map<String, String> params = ShopApiHolder.createParams();
            params.put("phone", phone);
            params.put("sms", SMSCode);
            // "is_normal" is the extra parameter this login sends beyond phone and SMS code.
            params.put("is_normal", "1");
            ShopApiHolder.getInstance().loginBySms(params)
                    .compose(BaseActivity.setThread())
                    .compose(mActivity.bindToLifecycle())
                    .subscribe(new CustomObserver<String>() {
                        @Override
                        public void onFail(String error) {
                            ToastUtil2.show(mActivity, error);
                        }

                        @Override
                        public void onSuccess(String result) {
                            AppLog.print(result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.optString("error").equals("0")) {
                                    // Missing "data" keys throw JSONException; the catch only
                                    // prints it and shows nothing.
                                    int is_bind_wechat = jsonObject.getJSONObject("data").getInt("is_bind_wechat");
                                    int is_old_user = jsonObject.getJSONObject("data").getInt("is_old_user");
                                    int is_new = jsonObject.getJSONObject("data").getInt("is_new");
                                    CacheUtils.putInt("is_bind_wechat", is_bind_wechat);
                                    // The video module sends this session token in its "token" header (UserSessionStore).
                                    mActivity.getSharedPreferences("shared_vediomitao", Context.MODE_PRIVATE).edit().putString("token", jsonObject.getJSONObject("data").optString("token")).apply();
                                    // A new user is sent to the invite-code screen and this screen
                                    // closes without a profile load.
                                    if (is_new == 1) { //判断是否新用户
                                        // 进入输入邀请码界面
                                        ActivityCollector.startActivity(mActivity, InviteCodeActivity.class);
                                        ActivityCollector.finishActivity(mActivity);
                                    } else {
                                        // Passing 0 makes getUerInfo open the WeChat-binding
                                        // screen after the profile loads; -1 skips it, and the
                                        // cached flag is then set to 1.
                                        if (is_bind_wechat == 0) {
                                            getUerInfo(is_bind_wechat);
                                        } else {
                                            CacheUtils.putInt("is_bind_wechat", 1);
                                            getUerInfo(-1);
                                        }
                                    }
                                } else {
                                    // Nonzero error codes show the server's "msg" and keep the
                                    // user here.
                                    ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 验证码倒计时
     */
    private void setButtonStyle(Button button) {
        if (mCountDownTimer != null) {
            mCountDownTimer = null;
        }
        button.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_gray_bg));
        button.setTextColor(mActivity.getResources().getColor(R.color.login_black_663));
        // 60 × 1000 ms in total with a 1000 ms tick gives a 60-second countdown.
        mCountDownTimer = new CountDownButtonTimer(1000 * 60, 1000);
        // The suffix follows the remaining seconds on the button, and the string resource is the
        // text shown when counting ends.
        mCountDownTimer.bindButton(button, "s" + "后重新获取", mActivity.getResources().getString(R.string.send_phone_sms), true);
        mCountDownTimer.start();

        // On finish the timer is cancelled and the active colours replace the grey ones set above.
        mCountDownTimer.setOnFinishListener(new CountDownButtonTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                if (null != mCountDownTimer) {
                    mCountDownTimer.cancel();
                }
                button.setTextColor(mActivity.getResources().getColor(R.color.global));
                button.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_sure_bg));
            }
        });
    }

    /**
     * 获取手机验证码
     */
    public void getSMSCode(Button button, String phone, String codes, String isRefresh) {
        // The number is checked before the spinner is shown.
        if (!LinkUtils.isPhoneNumber(phone)) {
            ToastUtil2.show(mActivity, this.mActivity.getResources().getString(R.string.prompt_phone_number));
            return;
        }
        mLoading.show();
        // Every call, including captcha retries, builds a new map, so no keys carry over between
        // requests.
        Map<String, String> params = ShopApiHolder.createParams();
        params.put("phone", phone);
        // The type is fixed at "3" for every SMS request from this screen.
        params.put("type", "3");
        // The captcha and refresh keys are added only when the caller passes non-empty values.
        if (!InputUtils.isEmpty(codes)) {
            params.put("captcha", codes);
        }
        if (!InputUtils.isEmpty(isRefresh)) {
            params.put("refresh", isRefresh);
        }
        ShopApiHolder.getInstance().sendSmsCode(params)
                .compose(BaseActivity.setThread())
                .compose(this.mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onFail(String error) {
                        ToastUtil2.show(mActivity, error);
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A success starts the countdown, shows the message and closes the
                            // captcha dialog if it was open.
                            if (jsonObject.optString("error").equals("0")) {
                                setButtonStyle(button);
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                                mCodeDialog.dismiss();
                            } else if (jsonObject.optString("error").equals("3050")) {
                                mCodeDialog.setCodeImage(jsonObject.optString("data"));
                                mCodeDialog.setOnConfirmListener(code -> getSMSCode(button, phone, code, ""));
                                mCodeDialog.setOnRefreshListener(() -> getSMSCode(button, phone, "", "1"));
                                mCodeDialog.show();
                            } else if (jsonObject.optString("error").equals("3051")) {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                                mCodeDialog.setCodeText("");
                                mCodeDialog.setCodeImage(jsonObject.optString("data"));
                            } else if (jsonObject.optString("error").equals("3052")) {
                                mCodeDialog.setCodeImage(jsonObject.optString("data"));
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            mLoading.dismiss();
                        }
                    }
                });
    }

    /**
     * 获取并保存用户信息，未绑定微信时进入绑定微信界面
     */
    public void getUerInfo(int is_bind_wechat) {
        ShopApiHolder.getInstance().getUserInfo()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    // Failures are not shown to the user here.
                    @Override
                    public void onFail(String error) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        AppLog.print(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optString("error").equals("0")) {
                                UserInfo info = JsonUtils.fromJson(result, UserInfo.class);
                                JPushResultDispatcher.PushOptions options = new JPushResultDispatcher.PushOptions();
                                // The alias registered with the push service is the full user_no.
                                options.setAlias(String.valueOf(info.getData().getUser_no()));
                                options.setAliasAction(true);
                                options.setAction(2);
                                String alias = String.valueOf(info.getData().getUser_no());
                                // Uses only the last 8 digits so parseInt fits an int; for
                                // example, user_no 1234567890 gives 34,567,890, which is added to
                                // the current seconds.
                                if (alias.length() > 8) {
                                    alias = alias.substring(alias.length() - 8);
                                }
                                int sequence = (int) (System.currentTimeMillis() / 1000) + Integer.parseInt(alias);
                                // The sequence is cached so that a later push result can be
                                // matched to this request.
                                CacheUtils.putInt("sequence", sequence);
                                JPushResultDispatcher.getInstance().handleAction(mActivity, sequence, options);
                                // Login state and profile are saved before the event is posted and
                                // the screen changes.
                                CacheUtils.putBoolean("user_status", true);
                                // 保存用户信息
                                UserInfoManager.getInstance().saveUserInfo(result);
                                VideoHelper.postVideoEvent();
                                EventBus.getDefault().post(new MessageEvent(2, ""));
                                // Only the value 0 opens the WeChat-binding screen, with
                                // "LoginBind" set to true; the SMS path passes 0 when the account
                                // has no WeChat binding, while -1 from other callers skips it.
                                if (is_bind_wechat == 0) {
                                    ActivityCollector.startActivity(mActivity, BindWxActivity.class, "LoginBind", true);
                                }
                                ActivityCollector.finishActivity(mActivity);
                            } else {
                                //token失效，退出登录
                                if (jsonObject.optInt("error") == 2006) {
                                    //更新登录状态
                                    CacheUtils.putBoolean("user_status", false);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 微信登录
     */
    public void login(String code) {
        // The code is sent as-is in a new map; no local check is made on it.
        Map<String, String> params = ShopApiHolder.createParams();
        params.put("code", code);
        ShopApiHolder.getInstance().loginByWechat(params)
                .compose(BaseActivity.setThread())
                .compose(this.mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String error) {
                        ToastUtil2.show(mActivity, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        AppLog.print(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optString("error").equals("0")) {
                                // The server message is shown first, before any branching on the
                                // returned flags.
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                                JSONObject jObjectData = jsonObject.getJSONObject("data");
                                // getInt throws if any of these keys is missing, so the whole
                                // response is then dropped after printing the stack trace.
                                int bindPhone = jObjectData.getInt("is_bind_phone");
                                int curThirdUid = jObjectData.getInt("cur_third_uid");
                                int is_new = jObjectData.getInt("is_new");
                                // The video module sends this session token in its "token" header (UserSessionStore).
                                mActivity.getSharedPreferences("shared_vediomitao", Context.MODE_PRIVATE).edit().putString("token", jObjectData.optString("token")).apply();
                                // When cur_third_uid is 0, the phone-binding flag decides the next
                                // step; any other value opens the phone-binding screen with check
                                // 3.
                                if (curThirdUid == 0) {
                                    // An unbound phone opens the phone-binding screen with
                                    // bindPhone_check 2; this screen is not closed here.
                                    if (bindPhone == 0) { //手机号未绑定
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("bindPhone_check", 2);
                                        ActivityCollector.startActivity(mActivity, BingdingPhoneActivity.class, bundle);
                                    } else {
                                        // With a bound phone the WeChat flag is cached as 1; a new
                                        // user goes to the invite-code screen, and others load the
                                        // profile without the WeChat-binding step.
                                        CacheUtils.putInt("is_bind_wechat", 1);
                                        if (is_new == 1) { //判断是否新用户
                                            // 邀请码界面
                                            ActivityCollector.startActivity(mActivity, InviteCodeActivity.class);
                                        } else {
                                            getUerInfo(-1);
                                        }
                                    }
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("bindPhone_check", 3);
                                    ActivityCollector.startActivity(mActivity, BingdingPhoneActivity.class, bundle);
                                }
                            } else {
                                // Nonzero error codes show the server's "msg" text only.
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
