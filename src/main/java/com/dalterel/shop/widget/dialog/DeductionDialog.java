package com.dalterel.shop.widget.dialog;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;

public class DeductionDialog extends BaseDialog {

    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.title)
    TextView title;
    /**
     * Public views let callers fill and read them directly. They are null before binding and again
     * after unbind.
     */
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
     * Passes a null context and zero ids to BaseDialog.
     */
    protected DeductionDialog() {
        super(null, 0, 0, 0.0);
    }

    @Override
    protected void init() {
        throw new AbstractMethodError();
    }

    public void setListener(DeductionListener listener) {
        throw null;
    }
}
