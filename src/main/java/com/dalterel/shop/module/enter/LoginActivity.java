/*
 * Drives the phone-and-code login screen. The presenter built in createPresenter does the network
 * work, while this activity gates the inputs. initData wires the views and registers with
 * EventBus, and initListener adds watchers that enable the login button only when both the phone
 * field and the code field hold text. Clicks reach onClick, which checks that the agreement toggle
 * is selected before handing phone login or the bt_wx path to the presenter. Bus events either
 * pass a message to the presenter's login or close the screen, and onDestroy stops the presenter's
 * countdown timer and unregisters from the bus.
 */
package com.dalterel.shop.module.enter;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.enter.presenter.LoginPresenter;
import com.dalterel.shop.web.DalteRelBrowserActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/login", name = "登录")
public class LoginActivity extends BaseActivity<Object, LoginPresenter> {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.bt_login)
    TextView mBtLogin;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.delete_phone)
    ImageView mDeletePhone;
    @BindView(R.id.et_code)
    EditText mBtCode;
    @BindView(R.id.tv_getcode)
    Button tvGetcode;
    /**
     * Serves as the agreement checkbox: its selected state, not a checked state, records consent,
     * and both login paths in onClick read it.
     */
    @BindView(R.id.radio_button)
    ImageButton mRadioButton;
    @BindView(R.id.protocol)
    TextView mProtocol;


    @Override
    public int bindView() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The screen lies under the transparent status bar: its content starts below it.
        ((View) mIvBack.getParent()).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Starts disabled because both fields are empty; the text watchers in initListener are the
        // only place that turns it back on.
        mBtLogin.setClickable(false);
        // Paired with the unregister in onDestroy; onMessageEvent receives events only after this
        // call.
        EventBus.getDefault().register(this);
        // The agreement starts accepted, so the user is blocked by the toast in onClick only after
        // unticking it.
        mRadioButton.setSelected(true);
        mProtocol.setText(getClickableSpan());
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the agreement sentence with two orange, tappable regions, each opening the in-app
     * browser on a page under R.string.server_url.
     */
    private SpannableString getClickableSpan() {

        String content = "我已阅读并同意《用户服务协议》和《隐私政策》";
        SpannableString spanStr = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ActivityCollector.startActivity(LoginActivity.this, DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/userAgreement");
            }
        };
        // Offsets are character indices into content, and setSpan throws when an end exceeds its
        // length, so they must change with the text: 7 to 15 covers characters 7 through 14, the
        // first bracketed title.
        spanStr.setSpan(clickableSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.rgb(247, 109, 31));
        spanStr.setSpan(span, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ActivityCollector.startActivity(LoginActivity.this, DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/privacyAgreement");
            }
        };
        // content has 22 characters, so 17 to 22 covers characters 17 through 21 and ends at the
        // last character of the sentence.
        spanStr.setSpan(privacyClickableSpan, 17, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.rgb(247, 109, 31));
        spanStr.setSpan(span2, 17, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spanStr;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Flips the selected flag on each tap; nothing else reacts until a login button is
        // pressed.
        mRadioButton.setOnClickListener(view -> {
            if (mRadioButton.isSelected()) {
                mRadioButton.setSelected(false);
            } else {
                mRadioButton.setSelected(true);

            }
        });
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the other field at call time, so the button is enabled only when both
                // fields are non-empty. For example, typing a phone number while the code is empty
                // keeps the round_login background and leaves the button not clickable.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mBtCode.getText().toString())
                ) {
                    mBtLogin.setBackgroundResource(R.drawable.bg_btn_login);
                    mBtLogin.setClickable(true);
                } else {
                    mBtLogin.setBackgroundResource(R.drawable.round_login);
                    mBtLogin.setClickable(false);
                }
                // The delete icon follows only the phone field's length, independent of the code
                // field.
                if (s.length() > 0) {
                    mDeletePhone.setVisibility(View.VISIBLE);
                } else {
                    mDeletePhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        mBtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher's check, so whichever field changes last decides the
                // button state.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mPhone.getText().toString())
                ) {
                    mBtLogin.setBackgroundResource(R.drawable.bg_btn_login);
                    mBtLogin.setClickable(true);
                } else {
                    mBtLogin.setBackgroundResource(R.drawable.round_login);
                    mBtLogin.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Every click listener installed by the binding class funnels into this one switch on the view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.bt_login, R.id.bt_wx, R.id.tv_getcode,  R.id.delete_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityCollector.finishActivity(this);
                break;
            case R.id.bt_login://登录按钮
                // Phone login goes ahead only with the agreement selected; the field values are
                // passed exactly as typed, without trimming.
                if (mRadioButton.isSelected()) {
                    mPresenter.getPhoneLogin(mPhone.getText().toString(), mBtCode.getText().toString());
                } else {
                    ToastUtil2.show(this, "勾选协议后，才能登录");
                }
                break;
            case R.id.bt_wx:
                if (mRadioButton.isSelected()) {
                    // The bt_wx path needs both the agreement and a positive
                    // ClipboardUtil.isWxAvailable result before the presenter's WXThird runs;
                    // otherwise the R.string.alipay text is shown as a toast.
                    boolean isXYLogin = ClipboardUtil.isWxAvailable(LoginActivity.this);
                    if (isXYLogin) {
                        mPresenter.WXThird();
                    } else {
                        ToastUtil2.show(this, getResources().getString(R.string.alipay));
                    }
                } else {
                    ToastUtil2.show(this, "勾选协议后，才能登录");
                }
                break;
            case R.id.tv_getcode:
                // An empty phone number stops here with a toast. Otherwise the presenter receives
                // the getcode button along with the number and two null arguments.
                if (TextUtils.isEmpty(mPhone.getText().toString())) {
                    ToastUtil2.show(LoginActivity.this, "请输入手机号");
                    return;
                } else {

                    mPresenter.getSMSCode(tvGetcode, mPhone.getText().toString(), null, null);
                }
                break;
            case R.id.delete_phone:
                // Clearing the text also fires the phone watcher, which disables the login button
                // and hides this icon.
                mPhone.setText("");
                mDeletePhone.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter holds the countdown timer; cancelling it here and clearing the reference
        // keeps it from firing after the screen is gone.
        if (mPresenter.mCountDownTimer != null) {
            mPresenter.mCountDownTimer.cancel();
            mPresenter.mCountDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread. Type 1 hands the event's message to the presenter's login, type 2
     * closes this screen, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 1) {
            mPresenter.login(messageEvent.getMessage());

        } else if (messageEvent.getType() == 2) {
            ActivityCollector.finishActivity(this);
        }
    }
}
