/*
 * Claims a new-user red envelope for a given user number. On success it shows a confirmation
 * dialog whose button closes the current activity. The dialog and the parameter map are built once
 * in the constructor and reused for every request.
 */
package com.dalterel.shop.module.home.presenter;

import android.view.View;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.view.MarkerView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewExclusivePresenter extends BasePresenter<MarkerView> {
    private MarkerView mView;
    private RxAppCompatActivity mActivity;
    /**
     * Reused across calls; each request overwrites its userNo entry, so earlier values do not pile
     * up.
     */
    private final Map<String, String> mEmptyParams;
    private final ZxxDialogSure mZxxDialogSure;

    public NewExclusivePresenter(RxAppCompatActivity activity, MarkerView view) {
        mActivity = activity;
        mView = view;
        mEmptyParams = ShopApiHolder.createParams();
        // Built ahead of time with the txt_two_link_success text, so onSuccess only has to show
        // it.
        mZxxDialogSure = new ZxxDialogSure(mActivity);
        mZxxDialogSure.setContentText(mActivity.getResources().getString(R.string.txt_two_link_success));
        mZxxDialogSure.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭当前页面
                ActivityCollector.finishActivity(mActivity);
            }
        });
    }


    /**
     * 获取新人红包
     */
    public void getRedEnvelope(String userNo) {
        // An empty user number shows the txt_vip_two_hint text and returns before any request is
        // made.
        if (userNo.isEmpty()) {
            ToastUtil2.show(mActivity, mActivity.getResources().getString(R.string.txt_vip_two_hint));
            return;
        }
        mEmptyParams.put("userNo", userNo);
        ShopApiHolder.getInstance().getNewUserRedEnvelope(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String errorMsg) {
                        // Transport failures are shown as a toast with the error text.
                        ToastUtil2.show(mActivity, errorMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The success dialog opens only for error "0", but the msg toast is
                            // shown either way, empty if msg is absent.
                            if (jsonObject.optString("error").equals("0")) {
                                //显示成功对话框
                                mZxxDialogSure.show();
                            }
                            ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
