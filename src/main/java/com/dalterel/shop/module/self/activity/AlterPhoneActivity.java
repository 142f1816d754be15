/*
 * Shows the signed-in user's current phone number and lets the user request an SMS code for it and
 * then submit that code through the presenter. When the presenter reports success, the returned
 * change id is handed to BindNewPhoneActivity. Layout and texts come from numeric resource ids.
 * The presenter is created through createPresenter and cancelled when the screen is destroyed.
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
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.presenter.AlterPhonePresenter;
import com.dalterel.shop.module.self.view.ResultCallback;

public class AlterPhoneActivity extends BaseActivity<ResultCallback, AlterPhonePresenter> implements ResultCallback {

    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.phone_hint)
    TextView mPhoneHint;
    @BindView(R.id.auth_hint)
    TextView mAuthHint;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.code_bt)
    Button mCodeBt;
    @BindView(R.id.titleBarView)
    TitleBarView mTitleBarView;

    @Override
    public int bindView() {
        return 2131492911;
    }

    @Override
    public void initData() {
        super.initData();

        // Screen texts are set here rather than in the layout, so the same layout can carry these
        // labels.
        mTitleBarView.setTitle(getResources().getString(2131820614));
        mTitle.setText(getResources().getString(2131820613));
        mAuthHint.setText(getResources().getString(2131820763));
        mPhoneHint.setText(getResources().getString(2131820782));
        mSure.setText(getResources().getString(2131821009));
        // The number comes from UserInfoManager once, at setup; both buttons later read it back
        // from this view, not from the manager.
        mPhone.setText(UserInfoManager.getInstance().getMobilePhone());
    }

    @Override
    public void initListener() {
        super.initListener();

        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(AlterPhoneActivity.this));
    }

    @OnClick({R.id.sure, R.id.code_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Sends the displayed phone and the typed code as-is; the code field is not
                // checked here, and the third argument is always an empty string.
                mPresenter.getAlterPhone(mPhone.getText().toString(), mEtCode.getText().toString(), "");
                break;
            case R.id.code_bt:
                // The button itself is handed to the presenter along with the phone; the last two
                // arguments are null on this screen.
                mPresenter.getSMSCode(mCodeBt, mPhone.getText().toString(), null, null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending work so no callback reaches this activity after it is
        // destroyed.
        mPresenter.cancel();
    }

    @Override
    public void onSuccess(String changeId) {
        // The id from the presenter is forwarded under the key "changeId", which the next screen
        // must read under the same key.
        ActivityCollector.startActivity(this, BindNewPhoneActivity.class, "changeId", changeId);
    }

    @Override
    protected AlterPhonePresenter createPresenter() {
        // The same activity instance fills both constructor arguments.
        return new AlterPhonePresenter(this, this);
    }
}
