/*
 * Shows the screen confirming a changed phone number, with a title and two ways back. onCreate
 * sets the layout and status bar before initView binds views, because binding looks views up in
 * the inflated layout; onDestroy releases that binding.
 */
package com.dalterel.shop.module.self.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

/*
* 修改手机号成功页面
* */
public class ChangeMobileSuccessActivity extends AppCompatActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    private Unbinder mUnbinder;

    private void initView() {
        mUnbinder = ButterKnife.bind(this);
        mTitleBarView.setTitle("修改成功");
        // Both the title bar's back action and the m_back click end the screen with finish.
        mTitleBarView.setClickBack(view -> ChangeMobileSuccessActivity.this.finish());
    }

    @OnClick({R.id.m_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_success);
        StatusBarUtils.setStatusBar(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder is set in initView, so this relies on onCreate having run to completion.
        mUnbinder.unbind();
    }
}
