/*
 * Lets the user enter a phone number and an SMS code and submit them through
 * BindingPhonePresenter, either to bind the number or to log in with it. initData reads the mode
 * value isCheck from the launching intent. The two text watchers in initListener make the confirm
 * button clickable only while both fields hold text. onClick sends the code request or the submit
 * to the presenter, passing isCheck along, and onDestroy cancels the presenter's countdown timer.
 */
package com.dalterel.shop.module.enter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.enter.presenter.BindingPhonePresenter;

/**
 * 绑定手机号
 */

public class BingdingPhoneActivity extends BaseActivity<Object,BindingPhonePresenter> {

    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.bt_getcode)
    Button mBtGetcode;
    @BindView(R.id.bt_determine)
    Button mBtDetermine;
    @BindView(R.id.delete_phone)
    ImageView mDeletePhone;

    /**
     * Mode passed from the launching screen under "bindPhone_check"; it stays 0 when no bundle or
     * key is given. A value of 3 selects phone login in onClick, and any other value goes to
     * binding with the value forwarded.
     */
    private int isCheck;


    @Override
    protected BindingPhonePresenter createPresenter() {
        return new BindingPhonePresenter(this);
    }

    @Override
    public int bindView() {
        return 2131492919;
    }

    @Override
    public void initData() {
        super.initData();
        // The screen lies under the transparent status bar: its content starts below it.
        ((View) findViewById(R.id.back).getParent()).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            isCheck = bundle.getInt("bindPhone_check",0);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new account text arrives in s while the code field is read directly, so
                // after each edit the button reflects both fields; both must be non-empty for it
                // to be clickable.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(mEtCode.getText().toString())) {
                    mBtDetermine.setBackgroundResource(2131231601);
                    mBtDetermine.setClickable(false);
                } else {
                    mBtDetermine.setBackgroundResource(2131231542);
                    mBtDetermine.setClickable(true);
                }
                // The clear icon follows only the account field.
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
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the account watcher with the two fields' roles swapped; this watcher
                // does not touch the clear icon.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(mEtAccount.getText().toString())) {
                    mBtDetermine.setBackgroundResource(2131231601);
                    mBtDetermine.setClickable(false);
                } else {
                    mBtDetermine.setBackgroundResource(2131231542);
                    mBtDetermine.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.bt_getcode, R.id.bt_determine, R.id.delete_phone, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_getcode:
                // The number is sent as typed, with no local check; the get-code button and
                // isCheck go to the presenter with it.
                mPresenter.getSMSCode(mBtGetcode, mEtAccount.getText().toString(), null, null, isCheck);
                break;
            case R.id.bt_determine:
                if (isCheck == 3) {//手机号登录
                    mPresenter.getPhoneLogin(mEtAccount.getText().toString(), mEtCode.getText().toString());
                } else {
                    mPresenter.binding(mEtAccount.getText().toString(), mEtCode.getText().toString(), isCheck);
                }
                break;
            case R.id.delete_phone:
                // setText("") also fires the account watcher, which makes the confirm button
                // unclickable.
                mEtAccount.setText("");
                mDeletePhone.setVisibility(View.GONE);
                break;
            //返回
            case R.id.back:
                ActivityCollector.finishActivity(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer lives on the presenter. It is cancelled and cleared here so it no longer runs
        // after the screen is destroyed.
        if (mPresenter.mCountDownTimer != null) {
            mPresenter.mCountDownTimer.cancel();
            mPresenter.mCountDownTimer = null;
        }
    }
}
