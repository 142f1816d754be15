/*
 * Dialog where the user enters how much red-packet money to spend, up to maxAmount; setGravity
 * anchors it to the bottom. While the user types, the text watcher keeps at most two decimals and
 * drops leading zeros, and the TextInputLayout shows an error for an empty field or an amount over
 * the limit. Confirm parses the text and refuses amounts over the limit with a toast. A positive
 * amount goes to OnRedPacketSelectListener before the dialog closes. init sets texts and listeners
 * on the bound views, so binding must come first.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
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

public class RedPacketDialog extends BaseDialog {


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
    public interface OnRedPacketSelectListener {
        void onAmountSelected(double amount);
    }
    private OnRedPacketSelectListener listener;

    /**
     * Amount read on the last confirm; it is set back to 0 whenever it exceeds the limit.
     */
    private double selectedAmount = 0;

    public RedPacketDialog(Context context, String balance, String maxAmount,OnRedPacketSelectListener listener) {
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
        title.setText("可用红包");
        input_num.setHint("请输入使用红包金额");

        deductible_title.setText("我的红包金额");

        moneySum.setText("¥"+balance);
        confirm.setText("确认");
    }

    private void listener() {

        confirm.setOnClickListener(view -> {
            // Text that LinkUtils.isAmount rejects never reaches parseDouble; it only gets the
            // error toast.
            if (LinkUtils.isAmount(input_num.getText().toString())) {
                selectedAmount = TextUtils.isEmpty(input_num.getText().toString()) ? 0 : Double.parseDouble(input_num.getText().toString());

                // With maxAmount "50" and input "60", the toast shows and the dialog stays open.
                if (selectedAmount > Double.parseDouble(maxAmount)){
                    ToastUtil2.show(context,"输入红包金额有误");
                    selectedAmount = 0;
                    return;
                }
                // An amount of 0 closes the dialog without calling the listener.
                if (selectedAmount > 0) {
                    listener.onAmountSelected(selectedAmount);
                }
                hideKeyboard();
                dismiss();
            }else{
                ToastUtil2.show(context,"输入红包金额有误");
            }

        });

        more.setOnClickListener(view ->{
            // setText fires the text watcher, so the filled-in limit also goes through the
            // two-decimal trim.
            input_num.setText(maxAmount);
        });

        cancel.setOnClickListener((View view) -> {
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
                    // The number of digits after the dot is the length minus one minus the dot
                    // index. "12.345" gives 6-1-2=3, which is more than 2, so it is cut to "12.34"
                    // and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > decimals) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + decimals + 1);
                        // setText runs this watcher again on the shortened text, which then passes
                        // the check.
                        input_num.setText(s);
                        input_num.setSelection(s.length());
                    }
                }

                // A leading dot replaces everything typed with "0"; for example ".5" becomes "0".
                if (s.toString().trim().startsWith(".")) {
                    input_num.setText("0");
                    return;
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "05" is cut back to "0" with the cursor after it. "0.5" is kept because its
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
                // An empty field reaches this branch only if LinkUtils.isAmount accepts it; the
                // error line then shows the limit.
                if (s.length()<=0){
                    mTextInput.setErrorEnabled(true);
                    mTextInput.setError("最高可使用红包"+maxAmount);
                }else{
                    mTextInput.setErrorEnabled(false);
                }
                // This check runs after the branch above, so an over-limit value turns the error
                // back on. With maxAmount "50", "60.5" shows it.
                if (s.length()>0
                        && Double.parseDouble(s)>Double.parseDouble(maxAmount)){
                    mTextInput.setErrorEnabled(true);
                    mTextInput.setError("超出可使用红包金额");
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
        // Both closing paths call this before dismiss, so the keyboard opened for input_num does
        // not stay up after the dialog closes.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
