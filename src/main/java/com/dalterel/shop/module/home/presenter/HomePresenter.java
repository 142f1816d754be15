/*
 * Loads every section of the home page for a HomePageView: top banner and announcements,
 * flash-sale slots and goods, goods per category, hot-sale ads, recommended goods, brand shops,
 * points goods, gift packs, and the paged "best" goods feed. Each method starts its own request
 * chain, switches threads through BaseActivity.setThread and binds to the given fragment's
 * lifecycle. When a reply's "error" field is "0", the method parses it and calls the matching view
 * method, handing back the section View it was given. Calls chain in two places: getSecKill feeds
 * the first slot's begin time to getSecKillGoodS, and initPageAdvertising runs the announcement
 * request after the ad request.
 */
package com.dalterel.shop.module.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.entity.BrandBusinessInfo;
import com.dalterel.shop.module.home.entity.ClassesDetailInfo;
import com.dalterel.shop.module.home.entity.HomeAdvertisingInfo;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.HomeGonggaoInfo;
import com.dalterel.shop.module.home.entity.HomeMultipleItemInfo;
import com.dalterel.shop.module.home.entity.HomePresentIntegralInfo;
import com.dalterel.shop.module.home.entity.SecKillGoodsInfo;
import com.dalterel.shop.module.home.entity.SecKillTimeInfo;
import com.dalterel.shop.module.home.entity.UpgradeGiftInfo;
import com.dalterel.shop.module.home.view.HomePageView;
import com.dalterel.shop.utils.Box;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.youth.banner.loader.ImageLoader;

import com.talvefen.mvphelper.utils.AppLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenter<HomePageView> {

    /**
     * initPageUniversalGoods clears and refills this map for each page. initClassesGoods only
     * clears it and builds a separate map for each category.
     */
    private final Map<String, String> mEmptyParams;

    /**
     * Refilled by initNewRecommend, which leaves only is_recommend in it.
     */
    private final Map<String, String> mHotParams;

    private final HomePageView mView;

    private Activity mActivity;

    /**
     * Each chain passes through its bindToLifecycle, which ends the chain at the matching fragment
     * lifecycle event.
     */
    private RxFragment mRxFragment;

    /**
     * Shown and dismissed only around initPageAdvertising.
     */
    private final ZxxDialogLoading mLoading;

    public HomePresenter(Activity activity, RxFragment rxFragment, HomePageView listener) {
        mRxFragment = rxFragment;
        mEmptyParams = ShopApiHolder.createParams();
        mHotParams = ShopApiHolder.createParams();
        mView = listener;
        mActivity = activity;
        mLoading = new ZxxDialogLoading(activity);
    }


    /**
     * 返回自定义Glide加载控件
     */
    public GlideImageLoader getGlideImageLoader() {
        return new GlideImageLoader();

    }

    /**
     * Banner image loader. bg_default serves as both the loading placeholder and the error image.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, final ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //这里用的的Glide 4.+版本
            Glide.with(context).load(path).apply(new RequestOptions()
                    .error(R.mipmap.bg_default).placeholder(R.mipmap.bg_default).fitCenter()).into(imageView);

        }
    }

    /**
     * Three items typed 2, 3 and 4 (i + 2 for i = 0 to 2).
     */
    public List<HomeMultipleItemInfo> getList() {
        List<HomeMultipleItemInfo> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HomeMultipleItemInfo itemBean = new HomeMultipleItemInfo(i + 2);
            data.add(itemBean);
        }
        return data;
    }

    /**
     * 秒杀专区
     */
    public void getSecKill(final View inflate) {
        // Requests the flash-sale time slots. When the list is not empty, the view gets the slots
        // first, and only then does the goods request start, for the first slot alone.
        ShopApiHolder.getInstance().getSeckillTime()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        AppLog.log(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                SecKillTimeInfo secKillInfo = JsonUtils.fromJson(json, SecKillTimeInfo.class);
                                // A null result, null data and an empty list all go to the view's
                                // onFail with two empty strings, and in those cases no goods
                                // request is made.
                                if (secKillInfo != null && secKillInfo.getData() != null
                                        && secKillInfo.getData().size() > 0) {
                                    mView.secKillSuccess(inflate, secKillInfo);
                                    // Only slot 0 is used. Its begin_time is turned into a string
                                    // with String.valueOf before being passed on.
                                    getSecKillGoodS(inflate, String.valueOf(secKillInfo.getData().get(0).getBegin_time()));
                                } else {
                                    mView.onFail("", "");
                                }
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
     * 秒杀专区商品
     */
    public void getSecKillGoodS(final View inflate, String time) {
        // The time string goes to the API as given, so the goods returned belong to whichever slot
        // the caller picked.
        ShopApiHolder.getInstance().getSeckillGoods(time)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        AppLog.log(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                SecKillGoodsInfo secKillInfo = JsonUtils.fromJson(json, SecKillGoodsInfo.class);
                                // The parsed result goes to the view without a null check, unlike
                                // the slot list in getSecKill.
                                mView.secKillGoodsSuccess(inflate, secKillInfo);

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
     * 从第三个分类起，按分类请求商品并附带其序号
     */
    public void initClassesGoods(final View inflate, HomeClassesInfo classesInfo) {
        // The shared map is cleared here, but each category request below builds its own HashMap
        // holding catId and pageSize 6.
        mEmptyParams.clear();
        List<HomeClassesInfo.DataBean> data = classesInfo.getData();
        // A null list is treated as empty. The chain then completes without emitting anything, and
        // the view receives no category goods.
        if (data == null) {
            data = new ArrayList<>();
        }
        // The first two categories are skipped, and each remaining one is paired with its position
        // in the full list, counting from 2. With 5 categories, skip leaves entries 2, 3 and 4
        // while range(2, 4) yields 2 to 5, so the pairs are (2,2), (3,3) and (4,4), and zip ends
        // when the shorter side completes. Math.max keeps the count at zero for an empty list,
        // because range rejects a negative count.
        Observable.fromIterable(data)
                .skip(2)
                .zipWith(Observable.range(2, Math.max(0, data.size() - 1)), Pair::new)
                .flatMap(pair -> {
                    HomeClassesInfo.DataBean dataBean = pair.first;
                    Integer index = pair.second;
                    Map<String, String> params = new HashMap<>();
                    params.put("catId", String.valueOf(dataBean.getCat_id()));
                    params.put("pageSize", "6");
                    return ShopApiHolder.getInstance().getGoodsListByParams(params)
                            .map(s -> new Box<>(s, index, dataBean));
                })
                .sorted((tBox, tBox2) -> tBox.second.compareTo(tBox2.second)) //重新排序，因为Observable的flatMap并不保持顺序
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<Box<String, Integer, HomeClassesInfo.DataBean>>() {
                    @Override
                    public void onSuccess(Box<String, Integer, HomeClassesInfo.DataBean> tBox) {
                        // first is the raw reply, second is the category's position in the full
                        // list, and third is the category itself. The position and the category go
                        // to the view unchanged.
                        String first = tBox.first;
                        Integer index = tBox.second;
                        HomeClassesInfo.DataBean bean = tBox.third;

                        AppLog.logJson(first);
                        try {
                            JSONObject jsonObject = new JSONObject(first);
                            String error = jsonObject.optString("error");
                            // Each box is judged on its own: a category whose code is not "0" is
                            // skipped while the others still reach the view.
                            if (error.equals("0")) {
                                ClassesDetailInfo classesDetailInfo = JsonUtils.fromJson(tBox.first, ClassesDetailInfo.class);
                                mView.classesGoodsSuccess(inflate, classesDetailInfo, index, bean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }


    /**
     * 热销爆款
     */
    public void initHotSale(final View inflate) {
        // Builds a fresh map on each call, so this request shares no parameters with the others.
        // Position 446 is sent as is.
        Map<String, String> params = ShopApiHolder.createParams();
        params.put("position", "446");
        ShopApiHolder.getInstance().getArticleAd(params)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                HomeAdvertisingInfo advertisingInfo = JsonUtils.fromJson(s, HomeAdvertisingInfo.class);
                                mView.hotSaleSuccess(inflate, advertisingInfo);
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
     * 新品首发部分
     */
    public void initNewRecommend(final View inflate) {
        mHotParams.clear();
        mHotParams.put("is_recommend", "1");
        // The reply is held back 500 ms before the thread switch and lifecycle binding apply.
        ShopApiHolder.getInstance().getGoodsList(mHotParams)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                HomeDirectOptimizationInfo directOptimizationInfo = JsonUtils.fromJson(s, HomeDirectOptimizationInfo.class);
                                mView.newRecommendSuccess(inflate, directOptimizationInfo);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    /**
     * 获取商城所有分类
     */
    public void initOtherClasses(final View inflate) {
        // The reply is held back 500 ms. The response arrives already typed, so no JSON parsing
        // happens here.
        ShopApiHolder.getInstance().getCategoryRecommend()
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<HomeClassesInfo>() {
                    @Override
                    public void onSuccess(HomeClassesInfo homeClassesInfo) {
                        // Any code other than "0" is dropped without telling the view.
                        if (homeClassesInfo.getError().equals("0")) {
                            mView.otherClassesSuccess(inflate, homeClassesInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * 初始化页面 顶部广告
     */
    public void initPageAdvertising(final View view) {
        // The dialog is dismissed when the chain ends by any path, including when the lifecycle
        // binding ends it before either callback runs.
        mLoading.show();
        // Runs two requests in sequence. The first asks for ads at position 290 with is_active set
        // to 1, and the second fetches the announcement list.
        Map<String, String> params = ShopApiHolder.createParams();
        params.put("position", "290");
        params.put("is_active", "1");
        ShopApiHolder.getInstance().getArticleAd(params)
                .compose(BaseActivity.setThread())
                .doOnNext(s -> {
                    // The banner goes to the view as a side step. Whatever the ad reply's code,
                    // the string still flows on to concatMap, so the announcement request runs
                    // even when that reply is not "0" or is not JSON.
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String error = jsonObject.optString("error");
                        if (error.equals("0")) {
                            HomeAdvertisingInfo advertisingInfo = JsonUtils.fromJson(s, HomeAdvertisingInfo.class);
                            mView.initPageAdvertSeccess(view, advertisingInfo);
                        }
                    } catch (JSONException e) {

                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<String, ObservableSource<HomeGonggaoInfo>>() {
                    @Override
                    public ObservableSource<HomeGonggaoInfo> apply(@NonNull String s) {
                        // The ad reply's content is ignored and "20" is passed to getArticleList.
                        // concatMap starts this request only after the ad reply arrives, on an io
                        // thread because of the observeOn above.
                        return ShopApiHolder.getInstance().getArticleList("20");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mRxFragment.bindToLifecycle())
                .doFinally(() -> mLoading.dismiss())
                .subscribe(new CustomObserver<HomeGonggaoInfo>() {
                    @Override
                    public void onSuccess(HomeGonggaoInfo homeGonggaoInfo) {

                        // The announcements reach the view only when the code is "0", but the
                        // dialog is dismissed either way.
                        if (homeGonggaoInfo.getError().equals("0")) {
                            mView.initPageAnnouncementSeccess(view, homeGonggaoInfo);
                        }
                        mLoading.dismiss();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mLoading.dismiss();
                    }
                });
    }

    /**
     * 初始化页面特色商家
     */
    public void initPageBusiness(final View inflate) {
        // The reply is held back 500 ms before it is parsed.
        ShopApiHolder.getInstance().getBrandRecommend()
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                BrandBusinessInfo businessInfo = JsonUtils.fromJson(json, BrandBusinessInfo.class);
                                mView.initPageBusinessSeccess(inflate, businessInfo);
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
     * 底部滑动 猜你喜欢部分
     */
    public void initPageUniversalGoods(int page, final boolean isMore) {

        // The shared map is cleared first, then filled with is_best set to 1, the page and a page
        // size of 10. The reply is held back one second.
        mEmptyParams.clear();
        mEmptyParams.put("is_best", "1");
        mEmptyParams.put("page", String.valueOf(page));
        mEmptyParams.put("pageSize", "10");
        ShopApiHolder.getInstance().getGoodsListByParams(mEmptyParams)
                .delay(1, TimeUnit.SECONDS)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        AppLog.logJson(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                HomeDirectOptimizationInfo directOptimizationInfo = JsonUtils.fromJson(json, HomeDirectOptimizationInfo.class);
                                mView.initPageUniversalGoodsSeccess(directOptimizationInfo, isMore);
                            } else {
                                mView.onFail(jsonObject.optString("msg"), isMore);
                            }


                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A failed request reaches the view through the same onFail with isMore,
                        // so the view hears of both kinds of failure in one place.
                        mView.onFail(errorMsg, isMore);
                    }
                });
    }




    /**
     * 赠送积分
     */
    public void initPresentIntegral(final View inflate) {
        // "1" is passed as is. There is no error-code check, so whatever arrives as a
        // HomePresentIntegralInfo goes straight to the view.
        ShopApiHolder.getInstance().getPickGoods("1")
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<HomePresentIntegralInfo>() {
                    @Override
                    public void onSuccess(HomePresentIntegralInfo presentIntegralInfo) {
                        mView.presentIntegralSuccess(inflate, presentIntegralInfo);
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    /**
     * 升级礼包
     */
    public void initUpgradeGift(final View inflate) {
        // The view hears from this request only when the code is "0". A failed request is only
        // logged.
        ShopApiHolder.getInstance().getGiftGoodsList("1")
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<UpgradeGiftInfo>() {
                    @Override
                    public void onFail(String errorMsg) {
                        AppLog.log(errorMsg);
                    }

                    @Override
                    public void onSuccess(UpgradeGiftInfo giftInfo) {
                        if (giftInfo.getError().equals("0")) {
                            mView.upgradeGiftSuccess(inflate, giftInfo);
                        }
                    }
                });
    }

    /**
     * 跳转到商品详情
     */
    public void toGoodsDetail(int goodsId) {
        // The goods id goes to the detail screen as a string extra named "goods_id".
        ActivityCollector.startActivity(mActivity, GoodsDetailActivity.class, "goods_id", String.valueOf(goodsId));
    }
}
