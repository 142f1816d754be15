/*
 * Drives a phone-number change: it validates input, requests SMS codes and submits the change in
 * one or two rounds. getSMSCode posts to the SMS endpoint. Depending on the error code in the
 * reply, it starts a 60-second button countdown or drives an image-captcha CodeDialog whose
 * callbacks call getSMSCode again. getAlterPhone posts to the first-step URL when no change id is
 * given and to the second-step URL otherwise, handing the first step's change_id to the
 * ResultCallback. The loading dialog, captcha dialog and countdown timer are presenter-owned state
 * shared across calls.
 */
package com.dalterel.shop.module.self.presenter;

import android.text.TextUtils;
import android.widget.Button;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.LinkUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.CodeCountDownTimer;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.view.ResultCallback;
import com.dalterel.shop.widget.CodeDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.orhanobut.logger.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlterPhonePresenter extends BasePresenter<ResultCallback> {
    private ResultCallback mView;
    /**
     * getSMSCode shares this map and clears it on each call, while getAlterPhone builds its own
     * local map, so the two requests never mix keys.
     */
    private final Map<String, String> mEmptyParams;
    public CodeCountDownTimer mCountDownTimer;

    CodeDialog mCodeDialog;
    RxAppCompatActivity mActivity;

    final ZxxDialogLoading mLoading;

    public AlterPhonePresenter(RxAppCompatActivity activity, ResultCallback mView) {
        this.mActivity = activity;
        this.mView = mView;
        mEmptyParams = ShopApiHolder.createParams();

        mLoading = new ZxxDialogLoading(mActivity);

        // The captcha dialog is built once here and reused, and getSMSCode replaces its listeners
        // each time it prompts.
        mCodeDialog = new CodeDialog(activity);
        mCodeDialog.setTitle("图片验证码");
        mCodeDialog.init();
    }

    /**
     * 按钮倒计时
     *
     * @param button
     */
    final void setButtonStyle(Button button) {
        if (mCountDownTimer != null) {
            mCountDownTimer = null;
        }
        // During the countdown the button gets a red outline background and red text, and onFinish
        // restores white text and the normal background.
        button.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_button_red_line_selector));
        button.setTextColor(mActivity.getResources().getColor(R.color.colorMainRed));
        // A total of 60 * 1000 ms with 1000 ms ticks gives a 60-step countdown on the button
        // label.
        mCountDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        mCountDownTimer.bindButton(button, "s后重新获取", mActivity.getResources().getString(R.string.getSmsCode), true);
        mCountDownTimer.start();
        mCountDownTimer.setOnFinishListener(new CodeCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // onFinish reads the field, so it cancels whichever timer is current when it
                // fires.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                button.setTextColor(mActivity.getResources().getColor(R.color.colorMainWhite));
                button.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_topic_selector));
            }
        });
    }

    /**
     * Stops a running countdown and does nothing when no code has been sent yet.
     */
    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void getAlterPhone(String phone, String code, String changeId) {
        // An empty phone or code stops before any request and shows one shared error toast.
        if (phone.isEmpty() || TextUtils.isEmpty(code)) {
            ToastUtil2.showToast(mActivity, mActivity.getResources().getString(R.string.phone_code_error));
            return;
        }
        if (LinkUtils.isMobile(phone) != true) {
            ToastUtil2.showToast(mActivity, mActivity.getResources().getString(R.string.phone_error));
            return;
        }
        final Map<String, String> mEmptyParams = ShopApiHolder.createParams();
        mEmptyParams.put("mobile", phone);
        mEmptyParams.put("code", code);
        if (!TextUtils.isEmpty(changeId)) {
            mEmptyParams.put("change_id", changeId);
        }

        // An empty or null changeId selects the first step, and any non-empty id selects the
        // second step and is also sent as change_id.
        String url = TextUtils.isEmpty(changeId) ? "/app/user/changeMobileFirst" : "/app/user/changeMobileSecond";

        ShopApiHolder.getInstance().postUrl(url, mEmptyParams)
                .compose(BaseActivity.setThread()).compose(mActivity.bindToLifecycle()).subscribe(new CustomObserver<String>() {
            @Override
            public void onFail(String message) {
                ToastUtil2.showToast(mActivity, message);
            }

            @Override
            public void onSuccess(String response) {
                Logger.d(response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("error").equals("0")) {
                        // Only the first step reads data.change_id. getInt throws JSONException
                        // when that key is missing, which lands in the catch and skips both the
                        // callback and the finish.
                        if (TextUtils.isEmpty(changeId)) {
                            JSONObject data = object.getJSONObject("data");
                            int change_id = data.getInt("change_id");
                            mView.onSuccess(String.valueOf(change_id));
                        } else {
                            mView.onSuccess("");
                        }
                        // The activity finishes after either step succeeds.
                        ActivityCollector.finishActivity(mActivity);
                    }
                    // The server msg is toasted on every reply that parses, whether or not it
                    // succeeded.
                    ToastUtil2.showToast(mActivity, object.optString("msg"));


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取短信验证码
     *
     * @param btn 倒计时按钮
     */
    public void getSMSCode(final Button btn, final String phone, String captcha, String refresh) {
        // 判断手机号码是否为空
        if (TextUtils.isEmpty(phone)) {
            ToastUtil2.showToast(mActivity, "手机号码不能为空");
            return;
        }
        // 判断手机号码格式是否正确
        if (LinkUtils.isMobile(phone) != true) {
            ToastUtil2.showToast(mActivity, mActivity.getResources().getString(R.string.phone_error));
            return;
        }
        mLoading.show();
        mEmptyParams.clear();
        mEmptyParams.put("phone", phone);
        // type is the same fixed "6" for every SMS request this presenter sends.
        mEmptyParams.put("type", "6");

        // captcha and refresh are added only when InputUtils reports them non-empty, and since the
        // map was just cleared, a resend never carries an older captcha.
        if (!InputUtils.isEmpty(captcha)) {
            mEmptyParams.put("captcha", captcha);
        }
        if (!InputUtils.isEmpty(refresh)) {
            mEmptyParams.put("refresh", refresh);
        }
        ShopApiHolder.getInstance().sendSmsCode(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        ToastUtil2.showToast(mActivity, message);
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String respones) {
                        try {
                            JSONObject obj = new JSONObject(respones);
                            if (obj.optString("error").equals("0")) {
                                // On success the countdown starts on the same button, and the
                                // captcha dialog is closed if it was open.
                                setButtonStyle(btn);
                                ToastUtil2.showToast(mActivity, obj.optString("msg"));
                                mCodeDialog.dismiss();
                            } else if (obj.optString("error").equals("3050")) {
                                // For 3050 the dialog shows the data text. Entering a code resends
                                // with that captcha, and the resend action asks again with refresh
                                // "1" and no captcha.
                                mCodeDialog.setMessage(obj.optString("data"));
                                mCodeDialog.setOnCodeInputListener(code -> getSMSCode(btn, phone, code, ""));

                                mCodeDialog.setOnResendListener(() -> getSMSCode(btn, phone, "", "1"));
                                mCodeDialog.show();
                            } else if (obj.optString("error").equals("3051")) {
                                // For 3051 the dialog stays open, its typed code is cleared, and
                                // the new data text is shown along with a toast.
                                ToastUtil2.showToast(mActivity, obj.optString("msg"));
                                mCodeDialog.setCode("");
                                mCodeDialog.setMessage(obj.optString("data"));
                            } else if (obj.optString("error").equals("3052")) {
                                // For 3052 only the dialog text changes.
                                mCodeDialog.setMessage(obj.optString("data"));
                            } else {
                                ToastUtil2.showToast(mActivity, obj.optString("msg"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // finally dismisses the loading dialog for every reply on this path,
                            // including one that fails to parse, while onFail dismisses it
                            // separately.
                            mLoading.dismiss();
                        }
                    }
                });
    }


}
