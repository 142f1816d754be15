/*
 * Dialog where the user enters how much of the balance to deduct, up to maxAmount; setGravity
 * anchors it to the bottom. The text watcher trims input to two decimals and strips leading zeros,
 * and the TextInputLayout flags an empty field or an amount above the limit. Confirm parses the
 * text and rejects amounts over the limit with a toast. A positive amount goes to
 * OnMoneyDeductionListener before the dialog closes, and "more" fills in the limit. init works on
 * the bound views, so binding must happen before it.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.talvefen.mvphelper.utils.LinkUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;

/*
  余额抵扣dialog
 */
public class RemainSumDialog extends BaseDialog {



    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.moneySum)
    TextView moneySum;
    @BindView(R.id.deductible_title)
    TextView deductible_title;
    @BindView(2131298194)
    TextInputLayout mTextInput;
    @BindView(R.id.input_num)
    EditText input_num;

    @BindView(R.id.deductible_num)
    TextView deductible_num;
    @BindView(R.id.real_amount)
    TextView real_amount;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.more)
    TextView more;
    private Context context;
    //显示的余额
    private String balance;
    /**
     * The limit is kept as text and parsed with Double.parseDouble at each check, so a non-numeric
     * value throws NumberFormatException.
     */
    private String maxAmount;
    //接口
    public interface OnMoneyDeductionListener {
        void moneyDeduction(double amount);
    }
    private OnMoneyDeductionListener listener;

    /**
     * Amount read on the last confirm; it is reset to 0 when it exceeds the limit.
     */
    private double selectedAmount;
    public RemainSumDialog(Context context, String balance, String maxAmount,OnMoneyDeductionListener listener) {
        super(context, 2131493292, 2131886331, 0);
        this.context = context;
        this.balance = balance;

        this.maxAmount = maxAmount;
        this.listener = listener;
    }


    /**
     * 文本内容
     */
    private void initTexts() {
        input_num.setHint("请输入使用余额");

        deductible_title.setText("我的余额");

        moneySum.setText("¥"+balance);
        confirm.setText("确认");
    }

    private void listener() {
        more.setOnClickListener(view ->{
            // Setting the text runs the watcher below, so the limit is also cut to two decimals.
            input_num.setText(maxAmount);
        });
        confirm.setOnClickListener(view -> {
            // Only text that LinkUtils.isAmount accepts is parsed; any other text just gets the
            // toast.
            if (LinkUtils.isAmount(input_num.getText().toString())){
                selectedAmount = TextUtils.isEmpty(input_num.getText().toString()) ? 0 : Double.parseDouble(input_num.getText().toString());
                // With maxAmount "100" and input "120.5", the toast shows and the dialog stays
                // open.
                if (selectedAmount > Double.parseDouble(maxAmount)){
                    ToastUtil2.show(context,"输入金额有误");
                    selectedAmount = 0;
                    return;
                }
                // Zero closes the dialog without calling the listener.
                if (selectedAmount > 0) {
                    listener.moneyDeduction(selectedAmount);
                }
                hideKeyboard();
                dismiss();
            }else{
                ToastUtil2.show(context,"输入金额有误");
            }

        });

        cancel.setOnClickListener(view -> {
            hideKeyboard();
            dismiss();
        });
        input_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    //小数点之后被保留的位数
                    int decimals = 2;
                    // For "8.999", the length is 5 and the dot is at index 1, so 5-1-1=3 decimals,
                    // which is more than 2. The text becomes "8.99" with the cursor at the end,
                    // and setText re-enters this watcher with the shorter text.
                    if (s.length() - 1 - s.toString().indexOf(".") > decimals) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + decimals + 1);
                        input_num.setText(s);
                        input_num.setSelection(s.length());
                    }
                }

                // Input that starts with a dot, such as ".3", is replaced by "0".
                if (s.toString().trim().startsWith(".")) {
                    input_num.setText("0");
                    return;
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "007" becomes "0" with the cursor after it. "0.07" is kept because its
                    // second character is the dot.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        input_num.setText(s.subSequence(0, 1));
                        input_num.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String s = editable.toString();
                if (!LinkUtils.isAmount(s)){
                    return;

                }
                if (s.length()<=0){
                    mTextInput.setErrorEnabled(true);
                    mTextInput.setError("最高可使用余额"+maxAmount);
                }else{
                    mTextInput.setErrorEnabled(false);
                }
                // This check runs after the empty check, so an over-limit value turns the error
                // back on. With maxAmount "100", "150" shows it.
                if (s.length()>0
                        && Double.parseDouble(s)>Double.parseDouble(maxAmount)){
                    mTextInput.setErrorEnabled(true);
                    mTextInput.setError("超出可使用金额");
                }

            }
        });
    }

    @Override
    public void init() {
        setCanceledOnTouchOutside(false);
        initTexts();
        listener();
    }

    @Override
    public void setGravity() {
        window.setGravity(Gravity.BOTTOM);
    }

    private void hideKeyboard(){
        // Both closing paths call this first, so the keyboard shown for input_num goes away with
        // the dialog.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
