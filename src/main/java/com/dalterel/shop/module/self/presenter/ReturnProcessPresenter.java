/*
 * Loads the progress of one return, identified by its id, for an activity and passes it to a
 * ReturnProcessCallback. The request is bound to the activity's lifecycle. A body whose "error" is
 * "0" is parsed into ReturnProcessInfo and sent to getReturnProcessSuccess. A non-zero code shows
 * the server's "msg" as a toast, so the view is called only on success.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.ReturnProcessInfo;
import com.dalterel.shop.module.self.view.ReturnProcessCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnProcessPresenter extends BasePresenter<ReturnProcessCallback> {

    private RxAppCompatActivity mActivity;
    private ReturnProcessCallback mView;

    public ReturnProcessPresenter(RxAppCompatActivity activity, ReturnProcessCallback view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * 获取退货进度
     */
    public void getReturnProcess(int returnId) {
        // returnId goes to getReturnFlow as given, with no range check in this method.
        ShopApiHolder.getInstance()
                .getReturnFlow(returnId)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {

                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optString("error").equals("0")) {
                                ReturnProcessInfo info = JsonUtils.fromJson(json, ReturnProcessInfo.class);
                                mView.getReturnProcessSuccess(info);
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // Invalid JSON is only printed, so, like a failed request, it leaves
                            // the view unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }

}
