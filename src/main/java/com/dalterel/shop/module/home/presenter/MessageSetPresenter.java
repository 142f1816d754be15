/*
 * Reads and changes notification settings for two switches, money and point. Both requests return
 * raw JSON, are tied to the activity's lifecycle and are logged before their error field is
 * checked. Failures go to the view's error callback, and failed updates also hand back the status
 * and type that were attempted.
 */
package com.dalterel.shop.module.home.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.MessageSetInfo;
import com.dalterel.shop.module.home.view.MessageSetView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.json.JSONObject;

public class MessageSetPresenter extends BasePresenter<MessageSetView> {
    private MessageSetView mView;
    private RxAppCompatActivity mActivity;

    public MessageSetPresenter(RxAppCompatActivity activity, MessageSetView view) {
        mActivity = activity;
        mView = view;
    }


    /**
     * 消息设置信息
     */
    public void getSetMessage() {
        // The response is parsed twice: first as a JSONObject to check error, then whole into
        // MessageSetInfo with JsonUtils.
        ShopApiHolder.getInstance().getNotificationSetting()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String errorMsg) {
                        mView.error(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppLog.log(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("error").equals("0")) {
                                MessageSetInfo messageSetInfo = JsonUtils.fromJson(response, MessageSetInfo.class);
                                mView.success(messageSetInfo);
                            } else {
                                mView.error(jsonObject.optString("msg"));

                            }
                        } catch (Exception e) {
                            // A malformed body is only printed, so neither success nor error
                            // reaches the view.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 修改消息设置信息
     */
    public void updateMessage(String status, String type) {
        // Starts from ShopApiHolder's base parameters and adds exactly one setting per call.
        Map<String, String> emptyParams = ShopApiHolder.createParams();
        // Any type other than "money" updates is_point; for example, type "point" with status "1"
        // sends is_point=1.
        if (type.equals("money")) {
            emptyParams.put("is_money", status);
        } else {
            emptyParams.put("is_point", status);
        }
        ShopApiHolder.getInstance().getNotificationSettingByQuery(emptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String errorMsg) {
                        // updateFail gets the same status and type that were sent, so the view
                        // knows which switch failed and what value was requested.
                        mView.updateFail(status, type);
                        mView.error(errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppLog.log(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("error").equals("0")) {
                                // Success carries no data; the view is only told that the change
                                // was accepted.
                                mView.update();
                            } else {
                                mView.updateFail(status, type);
                                mView.error(jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
