/*
 * Shows a screen with two buttons; each asks the presenter to check an invitation code and then
 * open the owner page for the chosen option. The activity stays subscribed to EventBus from
 * bindView until onDestroy. It closes itself when a type-22 MessageEvent arrives on the main
 * thread. After a successful check it posts a type-3 MessageEvent.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.presenter.ShopOwnerPresenter;
import com.dalterel.shop.module.self.view.InvitationCodeCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopOwnerActivity extends BaseActivity<InvitationCodeCallback,ShopOwnerPresenter> implements InvitationCodeCallback{
  @BindView(R.id.title_bar)
  TitleBarView mTitleBarView;
  @BindView(R.id.tv_owner)
  Button mTvOwner;
  @BindView(R.id.tv_has_owner)
  Button mTvHasOwner;

  @Override
  public int bindView() {
    // This register call pairs with the unregister in onDestroy. EventBus throws if the same
    // object registers twice, so this must remain the activity's only register call.
    EventBus.getDefault().register(this);
    return R.layout.activity_shop_owner;
  }

  @Override
  public void initData() {
    super.initData();
    mTitleBarView.setTitle(getResources().getString(R.string.shop_owner_));
  }

  @Override
  protected ShopOwnerPresenter createPresenter() {
    return new ShopOwnerPresenter(this,this);
  }

  @Override
  public void initListener() {
    super.initListener();
    // The back arrow closes through ActivityCollector, the same way the type-22 handler closes the
    // screen.
    mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(ShopOwnerActivity.this));

  }

  @OnClick({R.id.tv_owner, R.id.tv_has_owner})
  public void onClick(View view) {
    // The number passed to validateInvitationCode comes back unchanged as type in
    // validateInvitationCodeSuccess: 1 is the owner button, 2 is the has-owner button.
    switch (view.getId()) {
      case R.id.tv_owner:
        mPresenter.validateInvitationCode(1);
        break;
      case R.id.tv_has_owner:
        mPresenter.validateInvitationCode(2);
        break;
    }
  }

  @Override
  public void validateInvitationCodeSuccess(String code,int type) {
    // type picks the page opened. The type-3 event then goes to every registered subscriber.
    mPresenter.toBecomeOwnerPage(code,type);
    EventBus.getDefault().post(new MessageEvent(3,""));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Every other type is ignored, including the type 3 that this activity itself posts and, as a
    // subscriber, also receives.
    if (event.getType()==22){
      ActivityCollector.finishActivity(this);
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering here keeps later type-22 events from reaching a destroyed activity.
    EventBus.getDefault().unregister(this);
  }
}
