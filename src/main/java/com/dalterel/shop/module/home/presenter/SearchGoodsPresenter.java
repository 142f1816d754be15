/*
 * Backs the search screen: suggestion keywords, search history and its deletion, hot search words,
 * guess-you-like items and paged goods search. Each method builds its own request from
 * ShopApiHolder, runs it through BaseActivity.setThread() and the activity lifecycle, and forwards
 * results to SearchView. The methods are independent of each other; the only state they share is
 * the loading dialog, which only searchGoods shows and dismisses. Most methods pass data on only
 * when the response's error field is "0", and several ignore network failures entirely.
 */
package com.dalterel.shop.module.home.presenter;

import android.text.TextUtils;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.view.SearchView;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.KeyWordsInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.entity.SearchInfo;
import com.dalterel.shop.module.home.entity.ShopGoodsHistory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.orhanobut.logger.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGoodsPresenter extends BasePresenter<SearchView> {

    private RxAppCompatActivity mActivity;
    private SearchView mView;
    /**
     * Created once with the activity and reused by every searchGoods call; each call shows it
     * before sending and dismisses it in both callbacks.
     */
    private final ZxxDialogLoading mLoading;

    public SearchGoodsPresenter(RxAppCompatActivity activity, SearchView searchView) {
        this.mActivity = activity;
        this.mView = searchView;
        mLoading = new ZxxDialogLoading(mActivity);
    }

    public void getKeyWords(String key_word) {
        // The parsed KeyWordsInfo goes to the view without any error-code check; only a network
        // failure is toasted.
        ShopApiHolder.getInstance().searchSuggest(key_word)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<KeyWordsInfo>() {
                    @Override
                    public void onSuccess(KeyWordsInfo res) {
                        mView.setKeyWords(res);
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }

    /**
     * 查看历史记录
     */
    public void getShopSearchHistory(String correlation_id) {
        ShopApiHolder.getInstance().getSearchHistory(correlation_id)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        Logger.d(res);
                        ShopGoodsHistory goodsHistory = JsonUtils.fromJson(res, ShopGoodsHistory.class);

                        // A non-zero error code and a network failure are both silent, so the view
                        // keeps whatever history it already shows.
                        if (goodsHistory.getError().equals("0")) {
                            mView.shopSearchHistory(goodsHistory);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    /**
     * 删除历史记录
     */
    public void deleteSearch(String correlation_id) {
        ShopApiHolder.getInstance().deleteUserSearch(correlation_id)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        Logger.d(res);
                        JSONObject object = null;
                        try {
                            object = new JSONObject(res);
                            // The view is told only on error "0"; a rejected delete or an
                            // unparsable body leaves it unaware.
                            if (object.optString("error").equals("0")) {
                                mView.deleteSuccess();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    /**
     * 热门搜索词
     */
    public void hotSearch() {
        ShopApiHolder.getInstance().getKeywordRecommendations()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<SearchInfo>() {
                    @Override
                    public void onSuccess(SearchInfo res) {
                        // Guards against a null body or null data, so setHotSearch always receives
                        // a list holder it can read.
                        if (res != null && res.getData() != null) {
                            mView.setHotSearch(res);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }

    /**
     * 获取猜你喜欢
     */
    public void getRecommend() {
        ShopApiHolder.getInstance().getGuessYouLike("4")
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        Logger.d(res);
                        RecommendLikeInfo recommendLikeInfo = JsonUtils.fromJson(res, RecommendLikeInfo.class);
                        // Only error "0" passes the recommendation data on; failures of any kind
                        // produce no callback.
                        if (recommendLikeInfo.getError().equals("0")) {
                            mView.recommendInfo(recommendLikeInfo.getData());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    /**
     * 搜索
     */
    public void searchGoods(int page, boolean isMore, String sort_name, String goods_name, String sort_rule, String suppliers_id) {
        // The dialog is shown before the request and must be dismissed in every callback path.
        // Page size is fixed at 10, and isMore is passed unchanged to whichever view callback
        // runs, so the view can tell a first page from an appended one.
        mLoading.show();
        Map<String, String> map = ShopApiHolder.createParams();
        map.put("page", String.valueOf(page));
        map.put("pageSize", "10");
        map.put("goods_name", goods_name);
        map.put("sort_name", sort_name);
        map.put("sort_rule", sort_rule);
        // The supplier filter is optional and sent only when it holds text; the other search
        // fields are always put.
        if (!TextUtils.isEmpty(suppliers_id)) {
            map.put("suppliers_id", suppliers_id);
        }
        ShopApiHolder.getInstance().postUrlForm("/app/goods/searchGoods", map)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        // Dismissed before parsing, so a JSON error below still closes the dialog.
                        mLoading.dismiss();
                        Logger.d(res);

                        try {
                            JSONObject object = new JSONObject(res);
                            if (object.optString("error").equals("0")) {
                                HomeDirectOptimizationInfo homeDirectOptimizationInfo = JsonUtils.fromJson(res, HomeDirectOptimizationInfo.class);
                                mView.initPageSuccess(homeDirectOptimizationInfo, isMore);
                            } else {
                                // For a server-side error the view is told first, then the message
                                // is shown. A network failure (onFail) also toasts and calls
                                // mView.fail.
                                mView.fail(isMore);
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body is reported the same way as a server error, through
                            // fail(isMore), but without a toast.
                            mView.fail(isMore);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Dismiss, then tell the view, then show the network message; the dialog
                        // never stays open after a failed request.
                        mLoading.dismiss();
                        mView.fail(isMore);
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }


}
