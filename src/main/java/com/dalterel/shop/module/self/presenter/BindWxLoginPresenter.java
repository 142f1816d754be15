/*
 * Starts WeChat authorization and binds the returned code to the user's account. WXThird sends a
 * SendAuth request with scope snsapi_userinfo through the shared wxApi and returns nothing; a
 * caller must pass the resulting code to bindLogin, which posts it to bindWechat. On error 0 it
 * stores is_bind_wechat as 1 in CacheUtils and finishes the activity; any other reply or a parse
 * failure is shown as a toast.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.view.MarkerCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe: 绑定微信登录
 */
public class BindWxLoginPresenter extends BasePresenter<MarkerCallback> {

    private RxAppCompatActivity mRxAppCompatActivity;
    private MarkerCallback mView;

    public BindWxLoginPresenter(RxAppCompatActivity rxAppCompatActivity, MarkerCallback view) {
        mRxAppCompatActivity = rxAppCompatActivity;
        mView = view;
    }

    //微信第三方登录
    public void WXThird() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wxlogin.example";
        BaseApp.wxApi.sendReq(req);
    }

    public void bindLogin(String code) {
        Map<String, String> params = ShopApiHolder.createParams();
        params.put("code", code);
        ShopApiHolder.getInstance()
                .bindWechat(params)
                .compose(BaseActivity.setThread())
                .compose(mRxAppCompatActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        ToastUtil2.showToast(mRxAppCompatActivity, message);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppLog.log(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("error").equals("0")) {
                                // The flag is written before the activity is finished, so it is
                                // already stored when this screen closes.
                                CacheUtils.putInt("is_bind_wechat", 1);
                                ActivityCollector.finishActivity(mRxAppCompatActivity);
                            } else {
                                ToastUtil2.showToast(mRxAppCompatActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that is not valid JSON shows the parser's message as the
                            // toast.
                            ToastUtil2.showToast(mRxAppCompatActivity, e.getMessage());
                        }
                    }
                });

    }
}
