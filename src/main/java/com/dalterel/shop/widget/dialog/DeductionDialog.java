/*
 * Asks how much money to take off with 蜜桃 points, at a rate of 12 for every 100 points. While the
 * user types, refusal checks the text and the point cost and the real deduction are shown live.
 * Confirm checks the text again and hands the deduction to DeductionListener. balance and
 * maxAmount arrive as strings and are parsed on every check, so both must hold numbers.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.talvefen.mvphelper.utils.MoneyUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DeductionDialog extends BaseDialog {

    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.moneySum)
    public TextView moneySum;
    @BindView(R.id.deductible_title)
    TextView deductible_title;
    @BindView(R.id.mTextInput)
    public TextInputLayout mTextInput;
    @BindView(R.id.input_mitao_num)
    public EditText input_mitao_num;
    @BindView(R.id.deductible_num)
    public TextView deductible_num;
    @BindView(R.id.real_amount)
    public TextView real_amount;
    @BindView(R.id.confirm)
    public Button confirm;
    @BindView(R.id.more)
    public TextView more;

    public interface DeductionListener {
        void deduction(double money, double useMitao);
    }

    /**
     * Digits with an optional point and up to two decimals, matched against the whole text: "5",
     * "5." and "5.25" pass, while ".5", "5.255" and empty text do not.
     */
    private static final String NUMBER = "[0-9]+\\.?[0-9]{0,2}";
    private DeductionListener listener;
    //持有的蜜桃
    private String balance;
    //需要支付的金额
    private String maxAmount;

    /**
     * 蜜桃抵扣 (type 2; type 1, cash, is opened by nothing): balance is the 蜜桃 held, maxAmount the
     * amount to pay.
     */
    public DeductionDialog(Context context, int type, String balance, String maxAmount) {
        super(context, R.layout.dialog_deduction, R.style.Dialog, 0.0);
        this.balance = balance;
        this.maxAmount = maxAmount;
    }

    @Override
    protected void init() {
        // Outside touches are ignored, so the user must cancel or confirm.
        setCanceledOnTouchOutside(false);
        title.setText("蜜桃抵扣");
        deductible_title.setText("我的蜜桃");
        moneySum.setText(balance);
        input_mitao_num.setHint("请输入抵扣的金额");
        // The cancel icon cancels the dialog, as the back key does: the caller's cancel listener
        // turns its switch off.
        cancel.setOnClickListener(view -> cancel());
        input_mitao_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                String error = refusal(num);
                // Valid text clears the error and turns the error area off; invalid text shows the
                // reason under the field.
                mTextInput.setErrorEnabled(error != null);
                mTextInput.setError(error);
                // The previews are computed only for text that matches NUMBER, because new
                // BigDecimal throws on anything else; an amount over a limit still shows its cost.
                boolean typed = num.matches(NUMBER);
                deductible_num.setText(typed ? String.valueOf(moneyToPoints(num)) : "0");
                real_amount.setText(typed ? MoneyUtils.format(realAmount(num)) : "0");
            }
        });
        confirm.setOnClickListener(view -> {
            String num = input_mitao_num.getText().toString();
            String error = refusal(num);
            if (error != null) {
                ToastUtil2.show(getContext(), error);
                return;
            }
            // 0 蜜桃 take nothing off: the same as cancelling.
            if (moneyToPoints(num) == 0) {
                cancel();
                return;
            }
            // The listener gets the amount negated and the points as a double. With maxAmount "5"
            // and "5" typed, refusal passes and the cost is 42 points; 42 × 12 / 100 = 5.04
            // exceeds 5, so deduction(-5.0, 42) is called. setListener must have been called
            // before this point.
            listener.deduction(-realAmount(num), moneyToPoints(num));
            dismiss();
        });
    }

    /**
     * Why the amount typed is refused, or null: empty, over the amount to pay, or costing more
     * 蜜桃 than held.
     */
    private String refusal(String num) {
        if (!num.matches(NUMBER)) {
            return "请输入抵扣的金额";
        } else if (Double.parseDouble(num) > Double.parseDouble(maxAmount)) {
            return "超出商品金额";
        } else if (moneyToPoints(num) > Double.parseDouble(balance)) {
            return "超出蜜桃积分";
        }
        return null;
    }

    /**
     * 蜜桃 = amount × 100 / 12, rounded up: 5 gives 42.
     */
    private long moneyToPoints(String money) {
        return new BigDecimal(money).multiply(new BigDecimal(100)).divide(new BigDecimal(12), 0, RoundingMode.CEILING).longValue();
    }

    /**
     * The amount taken off, 蜜桃 × 12 / 100 (42 gives 5.04); where that passes the amount to pay,
     * the amount typed.
     */
    private double realAmount(String money) {
        double amount = MoneyUtils.divide(moneyToPoints(money) * 12, 100, 2);
        return amount > Double.parseDouble(maxAmount) ? Double.parseDouble(money) : amount;
    }

    public void setListener(DeductionListener listener) {
        this.listener = listener;
    }
}
