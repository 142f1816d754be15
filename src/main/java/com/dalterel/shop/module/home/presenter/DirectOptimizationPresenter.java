/*
 * Loads the home screen's recommended goods and a paged goods list, either filtered or searched by
 * keyword, and forwards the results to a HomeRecommendListener. Both requests go through the
 * shared thread transformer and the activity's lifecycle binding. Both parse the body as JSON and
 * treat an error field equal to "0" as success. getRecommend never tells the view or the user
 * about a failure. initPage reports each failure to the view with its isLoadMore flag, and toasts
 * when a network or server message exists. initPage writes into a parameter map that the presenter
 * creates once in the constructor.
 */
package com.dalterel.shop.module.home.presenter;

import android.text.TextUtils;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.view.HomeRecommendListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.orhanobut.logger.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 商品列表P层
 */

public class DirectOptimizationPresenter extends BasePresenter<HomeRecommendListener> {

    private RxAppCompatActivity mActivity;
    private HomeRecommendListener mView;
    /**
     * Created once from the API holder's base parameters and reused by every initPage call.
     */
    private final Map<String, String> mEmptyParams;

    public DirectOptimizationPresenter(RxAppCompatActivity activity, HomeRecommendListener recommendListener) {
        mActivity = activity;
        mView = recommendListener;
        mEmptyParams = ShopApiHolder.createParams();
    }

    /**
     * 请求首页由你推荐数据
     */
    public void getRecommend() {
        // Asks for guess-you-like items with the fixed argument "4". The parsed list's data goes
        // straight to the view's recommendInfo.
        ShopApiHolder.getInstance()
                .getGuessYouLike("4")
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    // Network failures are ignored, and so are non-zero codes and parse errors
                    // below, so the view is never told a request failed.
                    @Override
                    public void onFail(String msg) {

                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        Logger.d(jsonStr);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                RecommendLikeInfo recommendLikeInfo = JsonUtils.fromJson(jsonStr, RecommendLikeInfo.class);
                                mView.recommendInfo(recommendLikeInfo.getData());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 商品列表
     */
    public void initPage(int page, boolean isLoadMore, int binding, String keywords) {
        // Each list page asks for 10 items.
        mEmptyParams.put("page", String.valueOf(page));
        mEmptyParams.put("pageSize", "10");
        // With null keywords, binding picks one filter: 0 sets is_hot, 1 is_best, 2 is_new, and
        // any other value adds none. Non-null keywords become goods_name instead, even when they
        // are empty.
        if(keywords == null){
            if (binding == 0) {
                mEmptyParams.put("is_hot", "1");
            } else if (binding == 1) {
                mEmptyParams.put("is_best", "1");
            } else if (binding == 2) {
                mEmptyParams.put("is_new", "1");
            }
        }else{
            mEmptyParams.put("goods_name", keywords);
        }

        // The endpoint is chosen by emptiness rather than by null. For keywords "" the map gets
        // goods_name="" and the list path is still used; only a non-empty keyword switches to the
        // search path.
        String url = "/app/goods/getList";
        if(!TextUtils.isEmpty(keywords)){
            url = "/app/goods/searchGoods";
        }
        // postUrlForm sends the shared map as form fields to whichever path was chosen.
        ShopApiHolder.getInstance()
                .postUrlForm(url, mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        // Network failures notify the view, then toast the message.
                        mView.fail(isLoadMore);
                        ToastUtil2.show(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        Logger.d(jsonStr);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            // On success the parsed HomeDirectOptimizationInfo and the unchanged
                            // isLoadMore flag go to initPageSuccess.
                            if (error.equals("0")) {
                                HomeDirectOptimizationInfo recommendInfo = JsonUtils.fromJson(jsonStr, HomeDirectOptimizationInfo.class);
                                mView.initPageSuccess(recommendInfo, isLoadMore);
                            } else {
                                // On a non-zero code the view is told first, and then the server's
                                // msg field is toasted.
                                mView.fail(isLoadMore);
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // Parse failures are logged and reported to the view.
                            e.printStackTrace();
                            mView.fail(isLoadMore);
                        }
                    }
                });
    }
}
