/*
 * Shows a pay result screen while the WeChat SDK delivers the outcome of a payment. onCreate sets
 * the layout and passes the launching intent to BaseApp.wxApi, which calls onResp on this
 * activity. For pay responses, the error code is posted on the default EventBus as a MessageEvent
 * tagged by outcome, and the activity then shows a toast and finishes. Responses of other types do
 * nothing.
 */
package com.dalterel.shop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.common.MessageEvent;
import com.dalterel.shop.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        BaseApp.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so any later getIntent() returns the newest launch instead of
        // the first one.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: 微信支付回调
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_OK:
                    // 8: 支付成功
                    MessageEvent messageEvent=new MessageEvent(8,""+resp.errCode);
                    EventBus.getDefault().post(messageEvent);
                    Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    // 17: 支付出错
                    MessageEvent messageEvent1=new MessageEvent(17,""+resp.errCode);
                    EventBus.getDefault().post(messageEvent1);
                    Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 18: 支付取消
                    MessageEvent messageEvent2=new MessageEvent(18,""+resp.errCode);
                    EventBus.getDefault().post(messageEvent2);
                    Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                    // Any other pay error code posts no event, so subscribers hear only of
                    // success, error and cancel.
                    default:
                        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                        finish();
            }

    }
    }
}
