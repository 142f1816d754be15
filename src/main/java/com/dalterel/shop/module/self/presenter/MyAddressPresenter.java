/*
 * Loads the user's address list and deletes single addresses for an activity, reporting through an
 * AddressCallback. Both requests return a raw string that is parsed as JSON. An error field of "0"
 * leads to the view callback, and any other value shows the server's msg as a toast. Request
 * failures show their message as a toast, and both requests are bound to the activity lifecycle.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.MyAddressInfo;
import com.dalterel.shop.module.self.view.AddressCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的地址
 */
public class MyAddressPresenter extends BasePresenter<AddressCallback> {

    private RxAppCompatActivity mActivity;
    private AddressCallback mView;

    public MyAddressPresenter(RxAppCompatActivity activity, AddressCallback view) {
        this.mActivity = activity;
        this.mView = view;
    }

    /**
     * On success the whole reply string, not just its data part, is converted to MyAddressInfo and
     * handed to getAddressuccess.
     */
    public void getAddressList() {

        ShopApiHolder.getInstance().getAddressList()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optString("error").equals("0")) {
                                MyAddressInfo info = JsonUtils.fromJson(s, MyAddressInfo.class);
                                mView.getAddressuccess(info);
                            } else {
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON is only printed, so neither the view nor a
                            // toast is reached.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }

    /**
     * Only addressId is sent to the server; position is not. position is returned unchanged
     * through deleteSuccess when the reply's error is "0", so it refers to the list as it was when
     * delete was called.
     */
    public void delete(int position, String addressId) {
        ShopApiHolder.getInstance().deleteAddress(addressId)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optString("error").equals("0")) {
                                mView.deleteSuccess(position);
                            } else {
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }

}
