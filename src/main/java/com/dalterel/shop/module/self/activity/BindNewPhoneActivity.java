/*
 * Lets the user enter a new phone number, request an SMS code for it and submit the change, on a
 * layout that can also display a number. initData switches that layout to entry mode and reads
 * "changeId" from the intent. The submit click passes the new number, the code and changeId to
 * AlterPhonePresenter.getAlterPhone, and onSuccess opens ChangeMobileSuccessActivity. onDestroy
 * calls the presenter's cancel after the base teardown.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.presenter.AlterPhonePresenter;
import com.dalterel.shop.module.self.view.ResultCallback;

public class BindNewPhoneActivity extends BaseActivity<ResultCallback, AlterPhonePresenter> implements ResultCallback {

    @BindView(2131297462)
    TextView mPhone;
    @BindView(2131296976)
    EditText mEtCode;
    @BindView(R.id.get_code)
    Button mGetCode;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(2131296979)
    EditText mNewPhone;
    /**
     * Read from the "changeId" intent extra; it is null if the extra is missing and is passed on
     * unchanged.
     */
    private String changId;

    @Override
    public void initData() {
        super.initData();
        mTitleBarView.setTitle(getResources().getString(2131820614));
        // This screen enters a new number, so the field that displays a number is hidden and the
        // entry field is shown; of the shared layout, only this screen's views show.
        mPhone.setVisibility(View.GONE);
        mNewPhone.setVisibility(View.VISIBLE);
        findViewById(R.id.old_phone_layout).setVisibility(View.GONE);
        findViewById(R.id.new_phone_layout).setVisibility(View.VISIBLE);
        changId = getIntent().getStringExtra("changeId");
    }

    @Override
    public void initListener() {
        super.initListener();
        mTitleBarView.setClickBack(s -> ActivityCollector.finishActivity(this));
    }

    @OnClick({2131298449, R.id.get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // The code is requested for the number typed in mNewPhone, the visible field, not
                // the hidden mPhone.
                mPresenter.getSMSCode(mGetCode, mNewPhone.getText().toString(), null, null);
                break;
            case 2131298449:
                // No local check is made; the untrimmed field text goes straight to the presenter.
                mPresenter.getAlterPhone(mNewPhone.getText().toString(), mEtCode.getText().toString(), changId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.cancel();
    }

    @Override
    public void onSuccess(String s) {
        ActivityCollector.startActivity(this, ChangeMobileSuccessActivity.class);
    }

    @Override
    protected AlterPhonePresenter createPresenter() {
        return new AlterPhonePresenter(this, this);
    }

    @Override
    public int bindView() {
        return 2131492911;
    }

}
