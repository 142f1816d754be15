/*
 * Runs the phone-binding screen's network flows: it checks the phone and SMS input, requests SMS
 * codes (falling back to an image-captcha dialog), logs in by SMS or binds a phone, and then loads
 * the user's profile. Each public method builds a parameter map and sends it through
 * ShopApiHolder. The call is moved to threads by BaseActivity.setThread() and bound to the
 * activity lifecycle, and then JSON whose "error" equals "0" is treated as success. getSMSCode and
 * binding share one parameter map, while the captcha dialog and countdown timer are kept across
 * calls. Successful SMS login and successful binding both end in getUserInfo, which closes the
 * activity once the profile is saved.
 */
package com.dalterel.shop.module.enter.presenter;

import android.content.Context;
import android.widget.Button;

import com.talvefen.mvphelper.base.BaseActivity;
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
import com.dalterel.shop.module.enter.InviteCodeActivity;
import com.dalterel.shop.push.JPushResultDispatcher;
import com.dalterel.shop.widget.CodeDialog;
import com.dalterel.video.VideoHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhonePresenter extends BasePresenter<Object> {
    /**
     * Replaced with a new 60-second timer after each successful SMS send; it is public, so the
     * screen can reach the running timer.
     */
    public CountDownButtonTimer mCountDownTimer;
    private RxAppCompatActivity mActivity;
    /**
     * Shared by getSMSCode and binding; each of them clears it before filling it, so keys such as
     * "captcha" or "isCheck" from an earlier request are not sent again.
     */
    private final Map<String, String> mEmptyParams;
    private final ZxxDialogLoading mLoading;
    /**
     * One captcha dialog is reused for every captcha round; its confirm and refresh listeners are
     * replaced each time the server asks for a captcha.
     */
    private CodeDialog mCodeDialog;

    /**
     * Builds both dialogs up front, so every request and captcha retry reuses them; build() runs
     * after the title is set.
     */
    public BindingPhonePresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mEmptyParams = ShopApiHolder.createParams();
        mLoading = new ZxxDialogLoading(this.mActivity);
        mCodeDialog = new CodeDialog(this.mActivity);
        mCodeDialog.setTitle("图片验证码");
        mCodeDialog.build();
    }

    public void getPhoneLogin(String phone, String SMSCode) {
        // Blank input is checked before format, so an empty phone gets the generic prompt, not the
        // format prompt. Both arguments must be non-null, because isEmpty() would throw on null.
        if (phone.isEmpty() || SMSCode.isEmpty()) {
            ToastUtil2.show(this.mActivity, this.mActivity.getResources().getString(R.string.enter_personal_information));
        } else if (!LinkUtils.isPhoneNumber(phone)) {
            ToastUtil2.show(this.mActivity, this.mActivity.getResources().getString(R.string.prompt_phone_number));
        } else {
            // A fresh map from createParams() is used here instead of the shared field, so this
            // request cannot disturb a pending SMS or binding request.
            Map<String, String> params = ShopApiHolder.createParams();
            params.put("phone", phone);
            params.put("sms", SMSCode);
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
                                // optString turns a numeric 0 into "0", so the check matches
                                // whether the server sends the code as a number or a string.
                                if (jsonObject.optString("error").equals("0")) {
                                    // getInt throws JSONException if "data" or any of these keys
                                    // is missing; the catch below only prints it, so the user sees
                                    // nothing.
                                    int is_bind_wechat = jsonObject.getJSONObject("data").getInt("is_bind_wechat");
                                    int is_old_user = jsonObject.getJSONObject("data").getInt("is_old_user");
                                    int is_new = jsonObject.getJSONObject("data").getInt("is_new");
                                    CacheUtils.putInt("is_bind_wechat", is_bind_wechat);
                                    // The video module sends this session token in its "token" header (UserSessionStore).
                                    mActivity.getSharedPreferences("shared_vediomitao", Context.MODE_PRIVATE).edit().putString("token", jsonObject.getJSONObject("data").optString("token")).apply();
                                    // A new user goes to the invite-code screen and this screen
                                    // closes; no profile is loaded on this path.
                                    if (is_new == 1) { //判断是否新用户
                                        // 进入输入邀请码界面
                                        ActivityCollector.startActivity(mActivity, InviteCodeActivity.class);
                                        ActivityCollector.finishActivity(mActivity);
                                    } else {
                                        // Both branches load the profile; a nonzero flag is stored
                                        // again as 1, so a value of 2 ends up cached as 1.
                                        if (is_bind_wechat == 0) {
                                            getUserInfo();
                                        } else {
                                            CacheUtils.putInt("is_bind_wechat", 1);
                                            getUserInfo();
                                        }
                                    }
                                } else {
                                    // Any nonzero error code shows the server's "msg" text and
                                    // leaves the user on this screen.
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
        // 60 × 1000 ms in total, ticking every 1000 ms, gives a 60-second countdown.
        mCountDownTimer = new CountDownButtonTimer(1000 * 60, 1000);
        // The suffix goes after the remaining seconds on the button, and the string resource is
        // the text shown once counting stops.
        mCountDownTimer.bindButton(button, "s" + "后重新获取", mActivity.getResources().getString(R.string.send_phone_sms), true);
        mCountDownTimer.start();

        // On finish the timer is cancelled and the button's active colours are restored, undoing
        // the grey style set above.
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
    public void getSMSCode(Button button, String phone, String codes, String isRefresh, int flag) {
        // Validation happens before the loading dialog appears, so an invalid number never shows
        // the spinner.
        if (!LinkUtils.isPhoneNumber(phone)) {
            ToastUtil2.show(mActivity, this.mActivity.getResources().getString(R.string.prompt_phone_number));
            return;
        }
        // The spinner is dismissed in onFail and in onSuccess's finally block, so every response
        // hides it.
        mLoading.show();
        mEmptyParams.clear();
        mEmptyParams.put("phone", phone);
        // Only flag 3 sends type "3"; any other value, for example 1 or 2, sends type "1".
        if (flag == 3) {
            mEmptyParams.put("type", "3");
        } else {
            mEmptyParams.put("type", "1");
        }
        // The captcha and refresh keys are added only when non-empty; captcha retries reach them
        // through the dialog listeners below.
        if (!InputUtils.isEmpty(codes)) {
            mEmptyParams.put("captcha", codes);
        }
        if (!InputUtils.isEmpty(isRefresh)) {
            mEmptyParams.put("refresh", isRefresh);
        }
        ShopApiHolder.getInstance().sendSmsCode(mEmptyParams)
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
                            // A success starts the countdown, shows the server message and closes
                            // the captcha dialog if a captcha round had opened it.
                            if (jsonObject.optString("error").equals("0")) {
                                setButtonStyle(button);
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                                mCodeDialog.dismiss();
                            } else if (jsonObject.optString("error").equals("3050")) {
                                mCodeDialog.setCodeImage(jsonObject.optString("data"));
                                mCodeDialog.setOnConfirmListener(code -> getSMSCode(button, phone, code, "", flag));
                                mCodeDialog.setOnRefreshListener(() -> getSMSCode(button, phone, "", "1", flag));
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
     * 获取并保存用户信息
     */

    public void getUserInfo() {
        // Loads the profile after login or binding. On success it registers the push alias, stores
        // the login state and profile, notifies listeners and closes this screen. onFail shows
        // the error.
        ShopApiHolder.getInstance().getUserInfo()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String error) {
                        // A failed request only shows the error; login state and cache are left
                        // untouched.
                        ToastUtil2.show(mActivity, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        AppLog.print(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optString("error").equals("0")) {
                                UserInfo info = JsonUtils.fromJson(result, UserInfo.class);
                                JPushResultDispatcher.PushOptions options = new JPushResultDispatcher.PushOptions();
                                // The push alias is the full user_no; only the sequence number
                                // below uses a shortened form.
                                options.setAlias(String.valueOf(info.getData().getUser_no()));
                                options.setAliasAction(true);
                                options.setAction(2);
                                String alias = String.valueOf(info.getData().getUser_no());
                                // Keeps the last 8 digits so that parseInt stays in int range; for
                                // example, 1234567890 becomes "34567890", which is then added to
                                // the current epoch seconds.
                                if (alias.length() > 8) {
                                    alias = alias.substring(alias.length() - 8);
                                }
                                int sequence = (int) (System.currentTimeMillis() / 1000) + Integer.parseInt(alias);
                                // The sequence is cached so that the push result can later be
                                // matched to this request.
                                CacheUtils.putInt("sequence", sequence);
                                JPushResultDispatcher.getInstance().handleAction(mActivity, sequence, options);
                                // The login state and profile are stored before the event is
                                // posted and the screen closes, so listeners reading the cache see
                                // the new user.
                                CacheUtils.putBoolean("user_status", true);
                                // 保存用户信息
                                UserInfoManager.getInstance().saveUserInfo(result);
                                VideoHelper.postVideoEvent();
                                EventBus.getDefault().post(new MessageEvent(2, ""));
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
     * 绑定手机
     */
    public void binding(String phone, String smsCode, int bindCheck) {
        // Uses the same blank-then-format validation as SMS login; null arguments would throw.
        if (phone.isEmpty() || smsCode.isEmpty()) {
            ToastUtil2.show(mActivity, this.mActivity.getResources().getString(R.string.enter_personal_information));
        } else if (!LinkUtils.isPhoneNumber(phone)) {
            ToastUtil2.show(mActivity, this.mActivity.getResources().getString(R.string.prompt_phone_number));
        } else {
            mEmptyParams.clear();
            mEmptyParams.put("phone", phone);
            mEmptyParams.put("authcode", smsCode);
            // "isCheck" is sent only when bindCheck is 1; any other value omits the key.
            if (bindCheck == 1) {
                mEmptyParams.put("isCheck", "1");
            }
            ShopApiHolder.getInstance().bindPhone(mEmptyParams)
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
                                JSONObject jb = new JSONObject(result);
                                // A successful bind caches the WeChat flag as 1 and loads the
                                // profile, which also closes the screen.
                                if (jb.optString("error").equals("0")) {
                                    CacheUtils.putInt("is_bind_wechat", 1);
                                    getUserInfo();
                                }
                                // Runs for success and error codes alike, so the server message is
                                // always shown.
                                ToastUtil2.show(mActivity, jb.optString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
