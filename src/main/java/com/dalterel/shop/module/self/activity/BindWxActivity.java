/*
 * Screen that offers binding a WeChat account, driven by clicks and by EventBus messages. initData
 * pads the content below the status bar and registers for events. It shows the skip button only
 * when the launching intent carries LoginBind true, and onDestroy unregisters. A WeChat-login
 * click hands off to the presenter, and a type 1 message later feeds its text to the presenter's
 * bindLogin. Skip posts a type 2 message, which this screen also receives and answers by
 * finishing.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.presenter.BindWxLoginPresenter;
import com.dalterel.shop.module.self.view.MarkerCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 绑定微信号
* */
public class BindWxActivity extends BaseActivity<MarkerCallback, BindWxLoginPresenter> implements MarkerCallback {


    @BindView(R.id.m_back)
    ImageView mBack;
    @BindView(R.id.m_skip)
    TextView mSkip;

    @Override
    public void initData() {
        super.initData();
        // The screen lies under the transparent status bar: its content starts below it.
        ((View) mBack.getParent()).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Registration must come before any type 1 or 2 message, or onMessageEvent never runs. It
        // is undone in onDestroy so the bus holds no reference to a destroyed screen.
        EventBus.getDefault().register(this);
        if (getIntent().getBooleanExtra("LoginBind", false)) {
            mSkip.setVisibility(View.VISIBLE);
        } else {
            mSkip.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.m_wx_login, R.id.m_back, R.id.m_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_wx_login:
                mPresenter.WXThird();
                break;
            case R.id.m_back:
                ActivityCollector.finishActivity(this);
                break;
            case R.id.m_skip:
                // Skip does not finish directly: the posted type 2 event comes back through
                // onMessageEvent, and other registered MessageEvent subscribers receive it too.
                EventBus.getDefault().post(new MessageEvent(2, ""));
                break;
        }

    }

    @Override
    protected BindWxLoginPresenter createPresenter() {
        return new BindWxLoginPresenter(this, this);
    }

    @Override
    public int bindView() {
        return R.layout.activity_bind_wx;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 1) {
            mPresenter.bindLogin(event.getMessage());
        } else if (event.getType() == 2) {
            ActivityCollector.finishActivity(this);
        }

    }
}
