/*
 * Lets the user choose between two payment options shown as checkboxes and then submit. The two
 * checkbox listeners keep the options from being checked together. onViewClicked, bound to
 * tv_submit, calls requestPay with false for cb_zhifubao and true for cb_mitao, and toasts a
 * prompt when neither is checked. initData also stores the "user_money" extra.
 */
package com.dalterel.shop.module.self.activity;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.presenter.InviteShopPresenter;
import com.dalterel.shop.module.self.view.EmptyCallback;

public class InviteShopActivity extends BaseActivity<EmptyCallback, InviteShopPresenter> implements EmptyCallback {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @BindView(R.id.cb_mitao)
    CheckBox cbMitao;

    private String user_money;

    @Override
    public int bindView() {
        return R.layout.activity_invite_shop;
    }

    @Override
    protected InviteShopPresenter createPresenter() {
        return new InviteShopPresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        titleBar.setTitle("邀请店铺");
        // A missing or empty extra is stored as "0".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("user_money"))) {
            user_money = getIntent().getStringExtra("user_money");
        } else {
            user_money = "0";
        }
    }


    @Override
    public void initListener() {
        titleBar.setClickBack(v -> {
            finish();
        });
        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking a box unchecks the other one. Unchecking leaves the other box
                // alone, so both can end up unchecked.
                if (isChecked) {
                    cbMitao.setChecked(false);
                }
            }
        });
        cbMitao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbZhifubao.setChecked(false);
                }
            }
        });
    }

    public void error(String msg) {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        // cb_zhifubao is tested first; because the listeners make the boxes exclusive, at most one
        // of the two branches can apply.
        if (cbZhifubao.isChecked()) {
            mPresenter.requestPay(false);
        } else if (cbMitao.isChecked()) {
            mPresenter.requestPay(true);
        } else {
            ToastUtil2.showToast(this, "请选择支付方式");

        }
    }
}
