/*
 * Feeds the home main screen. One request adds up unread notification counts across three types,
 * and another loads recommended categories. Both are tied to the fragment's lifecycle and report
 * to the HomeClassesView only on success.
 */
package com.dalterel.shop.module.home.presenter;

import android.app.Activity;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;
import com.dalterel.shop.module.home.view.HomeClassesView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragmentPresenter extends BasePresenter<HomeClassesView> {
    private RxFragment mRxFragment;
    private HomeClassesView mView;
    private Activity mActivity;

    public MainFragmentPresenter(Activity activity, RxFragment rxFragment, HomeClassesView view) {
        mRxFragment = rxFragment;
        mActivity = activity;
        mView = view;
    }


    /**
     * 获取消息数量
     */
    public void getMessage() {
        // The response comes as raw JSON text and is parsed by hand rather than into a bean.
        ShopApiHolder.getInstance().getUnreadNotifyCount()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String message) {
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            if (jsonObject.optString("error").equals("0")) {
                                // Reached only when error is "0". data must hold type_0, type_1
                                // and type_2 as ints, because getInt throws on a missing or
                                // non-numeric key; the exception is swallowed and the view is not
                                // called. Example: 2, 0 and 3 report 5.
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                int type_0 = dataObject.getInt("type_0");
                                int type_1 = dataObject.getInt("type_1");
                                int type_2 = dataObject.getInt("type_2");
                                mView.getMessageNum(type_0 + type_1 + type_2);
                            }
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }


    /**
     * 获取分类
     */
    public void requestCategory() {
        ShopApiHolder.getInstance().getCategoryRecommend()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<HomeClassesInfo>() {
                    @Override
                    public void onSuccess(HomeClassesInfo response) {
                        // Category loading fails silently: non-"0" codes and onFail leave the view
                        // untouched.
                        if (response.getError().equals("0"))
                            mView.successInfo(response);
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }


}
