/*
 * Drives a form screen with three modes, chosen by the "mode" string in the intent's "bundle"
 * extra. In "cash" mode it shows the certification layout and hides ll_layout; in "mitao" mode it
 * withdraws to a wallet address; any other value is handled as the "toMitao" balance conversion.
 * initData reads the mode and total and relabels the views. The amount watcher and the confirm
 * button then check input against mTotal_money for each mode. Valid input goes into one shared
 * parameter map that is sent to the presenter, whose callbacks either show a toast or finish with
 * a result code.
 */
package com.dalterel.shop.module.self.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.AppUtils;
import com.talvefen.mvphelper.utils.ContextHolder;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.CashPutForwardInfo;
import com.dalterel.shop.module.self.presenter.WithdrawalPresenter;
import com.dalterel.shop.module.self.view.CashWithdrawCallback;
import com.dalterel.shop.utils.KeyboardUtils;

import java.util.Map;

public class WithdrawalActivity extends BaseActivity<CashWithdrawCallback, WithdrawalPresenter> implements CashWithdrawCallback {
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_getcode)
    Button mTvGetcode;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.title_bar)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_take_cash_hint)
    TextView mTakeCashHint;
    @BindView(R.id.tv_withdraw_guide)
    TextView mTvWithdrawGuide;
    @BindView(R.id.approve_layout)
    LinearLayout approve_layout;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.papers_num)
    EditText papers_num;
    @BindView(R.id.cart_num)
    EditText cart_num;
    @BindView(R.id.user_name)
    EditText user_name;
    @BindView(R.id.tv_remind_sum)
    TextView mRemindSum;
    @BindView(R.id.account_name)
    EditText mAccountName;
    @BindView(R.id.token_layout)
    LinearLayout mTokenLayout;
    @BindView(R.id.activity_deposit)
    LinearLayout mActivityDeposit;
    @BindView(R.id.all_mitao)
    TextView mAllConvert;
    @BindView(R.id.layout_all_mitao)
    RelativeLayout mAllMitaoLayout;
    @BindView(R.id.text_input_layout)
    TextInputLayout mTextInputLayout;
    @BindView(R.id.text_name_layout)
    LinearLayout mNameLayout;
    @BindView(R.id.address_title)
    TextView mAddressTitle;
    @BindView(R.id.all_charge)
    TextView mChargeTitle;
    @BindView(R.id.im_token)
    TextView mImToken;
    @BindView(R.id.withdrawal_title)
    TextView mWithdrawalTitle;
    @BindView(R.id.convert_title)
    TextView mConvertTitle;

    /**
     * Created once in initData and reused for every submit. Each submit overwrites the same keys
     * for the fixed mode, so values from an earlier attempt are replaced, not added.
     */
    private Map<String, String> mEmptyParams;
    //总金额（数值）
    private double mTotal_money;
    //总金额
    private String mTotal;
    //Mode
    private String mType;

    /**
     * Set only by the amount watcher in toMitao mode; the confirm check in that mode reads it
     * instead of the field.
     */
    private String inputConvertMitaoNum;

    /**
     * Groups a card number into blocks of four separated by spaces while the user types. Deleting
     * removes a trailing space together with the last character.
     */
    class CardNumberFormatWatcher implements TextWatcher {
        private EditText editText;
        /**
         * Length before the current edit, recorded in beforeTextChanged so afterTextChanged can
         * tell typing from deleting.
         */
        int previousLength = 0;
        int currentLength = 0;

        public CardNumberFormatWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String str = editText.getText().toString();
            currentLength = str.length();

            if (currentLength > previousLength) {
                // Lengths 5, 10, 15 and 20 mark the fifth character of a new group. For example,
                // typing "12345" becomes "1234 5", and then "1234 56789" becomes "1234 5678 9".
                if (str.length() == 5 || str.length() == 10 || str.length() == 15 || str.length() == 20) {
                    StringBuffer str_buffer = new StringBuffer(str);
                    str_buffer.insert((str.length() - 1), " ");
                    // setText runs the watcher again. In that nested run the length grows by only
                    // one past the recorded length, to a value outside 5/10/15/20, so it inserts
                    // nothing and the change does not loop.
                    editText.setText(str_buffer.toString());
                    // Puts the cursor back at the end, because setText would otherwise leave it
                    // elsewhere.
                    editText.setSelection(editText.getText().length());
                }
            } else {
                // Deleting "5" from "1234 5" leaves "1234 ", and this branch trims it to "1234".
                // The nested run sees no trailing space and stops.
                if (str.endsWith(" ")) {
                    StringBuffer str_buffer = new StringBuffer(str);
                    str_buffer.delete((currentLength - 1), currentLength);
                    editText.setText(str_buffer.toString());
                    editText.setSelection(editText.getText().length());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousLength = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    @Override
    public int bindView() {
        return R.layout.activity_invite;
    }

    @Override
    protected WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // The base parameters come from ShopApiHolder; the confirm handler adds its mode's keys on
        // top of them.
        mEmptyParams = ShopApiHolder.createParams();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mType = bundle.getString("mode");
        mTextInputLayout.setHintEnabled(false);
        mTotal = bundle.getString("total_money");
        mTvTotalPrice.setText(mTotal);
        // When the total is missing or empty, mTotal_money stays 0.0, so any positive amount then
        // counts as exceeding it.
        if (!TextUtils.isEmpty(mTotal)) {
            mTotal_money = Double.valueOf(mTotal);
        }
        //设置最多输入两位小数
        ContextHolder.setDecimalLimit(mEtNumber,2);
        // "cash" mode swaps the form for the certification layout, which the bt_authentication
        // click submits.
        if (TextUtils.equals(mType, "cash")) {
            ll_layout.setVisibility(View.GONE);
            approve_layout.setVisibility(View.VISIBLE);
            mTitleBarView.setTitle("实名认证");
        } else {
            if (TextUtils.equals(mType,"mitao")) {
                mTitleBarView.setTitle(getResources().getString(R.string.wallet_withdraw));
                mAddressTitle.setText("钱包地址");
                mConvertTitle.setText("可提取数量");
                mChargeTitle.setVisibility(View.VISIBLE);
                mImToken.setVisibility(View.VISIBLE);
                mChargeTitle.setVisibility(View.VISIBLE);
                mTvWithdrawGuide.setVisibility(View.VISIBLE);
            } else{
                mTokenLayout.setVisibility(View.GONE);
                mAllMitaoLayout.setVisibility(View.VISIBLE);
                mEtNumber.setHint("请输入转换金额");
                mEtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                mTitleBarView.setTitle("兑换蜜桃积分");
                mConvertTitle.setText("我的余额");
                mWithdrawalTitle.setText("转换金额");
                mBtConfirm.setText("确认兑换");
            }
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(WithdrawalActivity.this));
        // Only the card-number field gets the grouping watcher; certification removes the spaces
        // again before it sends the number.
        cart_num.addTextChangedListener(new CardNumberFormatWatcher(cart_num));
        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String num = editable.toString();
               // In "mitao" mode the limits are at least 100 and at most the total. With a total
               // of 250, typing 80 or 300 shows an error, and 150 clears it.
               if (num.length() > 0 && TextUtils.equals(mType,"mitao")){
                   if (Double.valueOf(num)< 100){
                       mTextInputLayout.setErrorEnabled(true);
                       errorHint(getResources().getString(R.string.input_number));
                   }else if (Double.valueOf(num) > mTotal_money){
                       mTextInputLayout.setErrorEnabled(true);
                       errorHint("超出可提取数量");
                   }else if(Double.valueOf(num)>= 100){
                       mTextInputLayout.setErrorEnabled(false);
                   }
               }else if (num.length() > 0 && TextUtils.equals(mType, "cash")){
                   if (Double.valueOf(num) < 100){
                       mTextInputLayout.setErrorEnabled(true);
                       errorHint("请输入提取金额需大于等于100");
                   }else if (Double.valueOf(num)>= 100 && Double.valueOf(num) > mTotal_money){
                       mTextInputLayout.setErrorEnabled(true);
                       errorHint(getResources().getString(R.string.input_cash_money));
                   }else if (Double.valueOf(num)>=100){
                       mTextInputLayout.setErrorEnabled(false);
                   }
               }else if (num.length()>0 && TextUtils.equals(mType,"toMitao")){
                   // Stored here so the confirm handler can check the conversion amount without
                   // reading the field again.
                   inputConvertMitaoNum = num;
                   //输入金额大于总金额时
                   if(Double.valueOf(num) > mTotal_money){
                       mTextInputLayout.setErrorEnabled(true);
                       errorHint("超出可兑换余额");
                   }else{
                       mTextInputLayout.setErrorEnabled(false);
                   }
                   // Shows ten times the typed amount as the expected result. For example, typing
                   // 12 shows 120.
                   mRemindSum.setText(String.valueOf(Long.parseLong(inputConvertMitaoNum) * 10));
               }
               // Clearing the field resets the preview to 0, because the branch above runs only
               // for non-empty input.
               if (num.length()==0&&TextUtils.equals(mType,"toMitao")){
                   mRemindSum.setText("0");
               }
            }
        });
    }

    /**
     * 金额错误提示语
     */
    private void errorHint(String hint) {
        mTextInputLayout.setError(hint);
    }

    @OnClick({R.id.tv_getcode, R.id.bt_confirm, R.id.tv_withdraw_guide, R.id.all_mitao, R.id.bt_authentication})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_guide://提现教程
                mPresenter.ToGuide();
                break;
            case R.id.tv_getcode://获取验证码
                // Passes the button itself and the constant "4", as the presenter's getSMSCode
                // expects; the presenter handles the request and the button from there.
                mPresenter.getSMSCode(mTvGetcode, null, null, null, "4");
                break;
            case R.id.bt_confirm://确认
                // Amount, address and SMS code are required. In toMitao mode the address check is
                // given a fixed non-empty string, so the address field is not required there.
                if (InputUtils.isEmpty(mEtNumber.getText().toString()) || InputUtils.isEmpty(TextUtils.equals(mType,"toMitao") ? "mitao" :  mEtAddress.getText().toString())
                        || InputUtils.isEmpty(mEtCode.getText().toString())) {
                    ToastUtil2.show(this, getResources().getString(R.string.form_complete));
                } else {
                    // The checks run in order and only the first failing one shows a toast. Only
                    // when all of them pass does the else branch build and send the request.
                    if (TextUtils.equals(mType, "cash") && (Double.valueOf(mEtNumber.getText().toString()) < 100)) {
                        ToastUtil2.show(this, "请输入提取金额需大于等于100");
                    } else if (TextUtils.equals(mType, "toMitao") && Integer.parseInt(inputConvertMitaoNum) > mTotal_money) {
                        ToastUtil2.show(this, "输入的金额大于余额！");
                    } else if (!TextUtils.equals(mType,"toMitao") && ((Double.valueOf(mEtNumber.getText().toString())) > mTotal_money)) {
                        ToastUtil2.show(this, "输入数额错误！");
                    } else if (TextUtils.equals(mType,"mitao") && Double.valueOf(mEtNumber.getText().toString())< 100){
                        ToastUtil2.show(this,getResources().getString(R.string.input_number));
                    }else if (TextUtils.equals(mType,"cash") && InputUtils.isEmpty(mAccountName.getText().toString())) {
                        ToastUtil2.show(this,getResources().getString(R.string.wx_type_hint));
                    }
                    else {
                        // authCode is added in every mode; the keys that follow depend on the
                        // mode, and each mode calls a different presenter method.
                        mEmptyParams.put("authCode", mEtCode.getText().toString().trim());
                        if (TextUtils.equals(mType, "cash")) {
                            mEmptyParams.put("name", mAccountName.getText().toString().trim());
                            mEmptyParams.put("version", AppUtils.getVersionName(this));
                            mEmptyParams.put("account", mEtAddress.getText().toString().trim());
                            mEmptyParams.put("amount", mEtNumber.getText().toString().trim());
                            mPresenter.putForward(mEmptyParams);
                        } else if (TextUtils.equals(mType, "toMitao")){
                            mEmptyParams.put("cash", mEtNumber.getText().toString().trim());
                            mPresenter.cashToMitao(mEmptyParams);
                        }else {
                            mEmptyParams.put("account", mEtAddress.getText().toString().trim());
                            mEmptyParams.put("amount", mEtNumber.getText().toString().trim());
                            mEmptyParams.put("version", AppUtils.getVersionName(this));
                            mPresenter.withdrawal(mEmptyParams);
                        }
                    }
                }
                break;
            case R.id.bt_authentication://立即认证
                // All three certification fields must be non-empty before the presenter is called.
                if (TextUtils.isEmpty(papers_num.getText().toString()) || TextUtils.isEmpty(cart_num.getText().toString())
                        || TextUtils.isEmpty(user_name.getText().toString())) {
                    ToastUtil2.show(this, getResources().getString(R.string.form_complete));
                } else {
                    // Removes the spaces added by CardNumberFormatWatcher, so "1234 5678 9" is
                    // sent as "123456789".
                    mPresenter.certification(user_name.getText().toString(), papers_num.getText().toString(), cart_num.getText().toString().replace(" ", ""));
                }
                break;
            case R.id.all_mitao://全部蜜桃
                // Fills in the integer part of the total, for example 250.75 becomes "250". This
                // also runs the amount watcher, which updates the preview.
                mEtNumber.setText(String.valueOf((int) mTotal_money));
                break;
            default:
                break;
        }
    }

    /**
     * Presenter failures from any request appear only as a toast; the screen stays open for
     * another try.
     */
    @Override
    public void onFail(String errorMsg) {
        ToastUtil2.show(this, errorMsg);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down hides the soft keyboard while a view holds focus. The event is still
        // dispatched normally afterwards, so taps on other views still work.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                KeyboardUtils.hideKeyboard(WithdrawalActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void resultCertification(String url) {
        // Certification opens GongMallVisaActivity with the returned url and closes this screen,
        // so Back does not return to the form.
        ActivityCollector.startActivity(WithdrawalActivity.this, GongMallVisaActivity.class, "url", url);
        ActivityCollector.finishActivity(WithdrawalActivity.this);
    }

    @Override
    public void withdrawalSuccess(String msg) {
        ToastUtil2.show(WithdrawalActivity.this, msg);
        // The "mitao" withdrawal returns result code 4 with no data, while both cash callbacks
        // return code 3 with the remaining balance.
        setResult(4);
        WithdrawalActivity.this.finish();
    }

    @Override
    public void cashWithdrawalSuccess(CashPutForwardInfo putForwardInfo) {
        ToastUtil2.show(WithdrawalActivity.this, putForwardInfo.getMsg());
        // The new balance is taken from the response's cash_account, shown and also returned as
        // "remainCash" for the calling screen.
        mTvTotalPrice.setText(putForwardInfo.getData().getCash_account());
        Intent intent = new Intent();
        intent.putExtra("remainCash", putForwardInfo.getData().getCash_account());
        setResult(3, intent);
        WithdrawalActivity.this.finish();
    }

    @Override
    public void cashToMitaoSuccess(CashPutForwardInfo putForwardInfo) {
        ToastUtil2.show(WithdrawalActivity.this, putForwardInfo.getMsg());
        mTvTotalPrice.setText(putForwardInfo.getData().getCash_account());
        Intent intent = new Intent();
        intent.putExtra("remainCash", putForwardInfo.getData().getCash_account());
        setResult(3, intent);
        WithdrawalActivity.this.finish();
    }


}
