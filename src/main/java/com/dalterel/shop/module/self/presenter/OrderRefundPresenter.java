/*
 * Fetches one page of return orders for an activity and hands it to a ReturnListCallback. The
 * request runs through the shared thread transformer and is bound to the activity's lifecycle. A
 * response whose "error" is "0" becomes a ReturnListInfo. Any other code calls onFail with isMore
 * and shows the server's "msg" as a toast.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.ReturnListInfo;
import com.dalterel.shop.module.self.view.ReturnListCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRefundPresenter extends BasePresenter<ReturnListCallback> {

    private RxAppCompatActivity mActivity;
    private ReturnListCallback mView;

    public OrderRefundPresenter(RxAppCompatActivity activity, ReturnListCallback view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * 退货列表
     */
    public void getReturnList(final int page, final boolean isMore) {
        // Only the page number is passed from here, so this presenter sets no page size.
        ShopApiHolder.getInstance()
                .getReturnOrders(page)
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
                                ReturnListInfo returnListInfo = JsonUtils.fromJson(json, ReturnListInfo.class);
                                mView.getReturnListSuccess(returnListInfo, isMore);
                            } else {
                                // onFail runs before the toast, so the view receives the isMore
                                // flag even when "msg" is empty.
                                mView.onFail(isMore);
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only printed, and the view gets no
                            // callback in that case.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
