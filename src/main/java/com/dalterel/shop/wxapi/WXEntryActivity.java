/*
 * Receives WeChat SDK callbacks for login and share requests and turns them into app reactions.
 * onCreate hands the launching intent to the API object kept in BaseApp.wxApi, and the SDK then
 * calls back onResp on this activity. A successful login response has its authorization code
 * posted on the default EventBus, and a successful share shows a toast. Each failure code shows a
 * message. Every handled branch then finishes the activity, so it does not stay on screen.
 */
package com.dalterel.shop.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared against resp.getType() in onResp to tell a login reply from a share reply.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.wxApi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            //发送成功
            case BaseResp.ErrCode.ERR_OK:
                // Only the two types below are handled; a successful response of any other type is
                // ignored here.
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到了微信返回的code
                        String code = ((SendAuth.Resp) resp).code;
                        //用EventBus把code发送出去
                        MessageEvent messageEvent=new MessageEvent(1,code);
                        EventBus.getDefault().post(messageEvent);
                        finish();
                        break;

                    case RETURN_MSG_TYPE_SHARE:
                        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                        finish();
                        break;
                }
                break;
            //发送取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil2.show(this, getResources().getString(2131820793));
                finish();
                break;
            //发送被拒绝
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil2.show(this, getResources().getString(2131820794));
                finish();
                break;
            //不支持错误
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtil2.show(this, getResources().getString(2131820797));
                finish();
                break;
            default:
                ToastUtil2.show(this, getResources().getString(2131820796));
                finish();
                break;
        }
    }
}
