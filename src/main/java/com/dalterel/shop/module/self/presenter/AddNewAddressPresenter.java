/*
 * Sends a new or edited address to the shop API and reacts to the JSON reply. Both methods fill
 * one shared parameter map from a MyAddressInfo.DataBean and post it through ShopApiHolder, with
 * the request bound to the activity's lifecycle. When the reply's error is "0" they post
 * MessageEvent code 7 and finish the activity. Otherwise they show the server's msg as a toast.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.MyAddressInfo;
import com.dalterel.shop.module.self.view.BaseCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewAddressPresenter extends BasePresenter<BaseCallback> {

    private BaseCallback mView;
    private RxAppCompatActivity mActivity;
    /**
     * One map is reused by both methods, and each call clears it first, so a key from the previous
     * request (such as addressId after a modify) never reaches the next one.
     */
    private final Map<String, String> mEmptyParams;

    public AddNewAddressPresenter(RxAppCompatActivity activity) {
        mActivity = activity;
        mEmptyParams = ShopApiHolder.createParams();
    }

    public void addAddress(MyAddressInfo.DataBean bean) {
        mEmptyParams.clear();
        mEmptyParams.put("consignee", bean.getConsignee());
        // country is always sent as the constant "1", whatever the bean holds.
        mEmptyParams.put("country", "1");
        mEmptyParams.put("mobile", bean.getMobile());
        mEmptyParams.put("address", bean.getAddress());
        // String.valueOf turns the bean's default flag and region values into text, because the
        // form map holds only strings.
        mEmptyParams.put("is_default", String.valueOf(bean.getDefaultX()));
        mEmptyParams.put("province", String.valueOf(bean.getProvince()));
        mEmptyParams.put("city", String.valueOf(bean.getCity()));
        mEmptyParams.put("district", String.valueOf(bean.getDistrict()));

        // bindToLifecycle ties the subscription to mActivity, so a reply that arrives after the
        // activity is torn down is not delivered to this observer.
        ShopApiHolder.getInstance()
                .addAddress(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // optString returns an empty string for a missing error key, which
                            // fails the "0" test and falls to the toast branch.
                            if (object.optString("error").equals("0")) {
                                EventBus.getDefault().post(new MessageEvent(7, ""));//刷新地址
                                ActivityCollector.finishActivity(mActivity);
                            } else {
                                ToastUtil2.showToast(mActivity, object.optString("msg"));
                            }

                        } catch (JSONException e) {
                            // A reply that is not valid JSON only prints the stack trace, so the
                            // activity stays open and no toast appears.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * This method differs from addAddress only in three ways: it sends addressId, it calls
     * updateAddress, and it finishes the activity before posting the event instead of after.
     */
    public void modifyAddress(MyAddressInfo.DataBean bean) {
        mEmptyParams.clear();
        mEmptyParams.put("addressId", String.valueOf(bean.getAddress_id()));
        mEmptyParams.put("consignee", bean.getConsignee());
        mEmptyParams.put("country", "1");
        mEmptyParams.put("mobile", bean.getMobile());
        mEmptyParams.put("address", bean.getAddress());
        mEmptyParams.put("is_default", String.valueOf(bean.getDefaultX()));
        mEmptyParams.put("province", String.valueOf(bean.getProvince()));
        mEmptyParams.put("city", String.valueOf(bean.getCity()));
        mEmptyParams.put("district", String.valueOf(bean.getDistrict()));

        ShopApiHolder.getInstance()
                .updateAddress(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error").equals("0")) {
                                ActivityCollector.finishActivity(mActivity);
                                EventBus.getDefault().post(new MessageEvent(7, ""));//刷新地址
                            } else {
                                ToastUtil2.showToast(mActivity, object.optString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
