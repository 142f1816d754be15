/*
 * Supplies the home page's new-product feed to a NewGoodsListener. It pages through the goods list
 * filtered by is_new, parses each reply and passes it on with a flag that says whether it is an
 * extra page. It also builds the banner image loader and a fixed set of three multi-type list
 * items, and it opens the goods detail screen. Requests stop at the given fragment's lifecycle
 * end, and the single parameter map is cleared and refilled on every page request.
 */
package com.dalterel.shop.module.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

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
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.HomeMultipleItemInfo;
import com.dalterel.shop.module.home.view.NewGoodsListener;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeNewPresenter extends BasePresenter<NewGoodsListener> {

    /**
     * Reused by each page request; initPageHotGoods clears it first so that no key from an earlier
     * call carries over.
     */
    private final Map<String, String> mHotParams;

    private final NewGoodsListener mView;

    private Activity mActivity;

    /**
     * Supplies bindToLifecycle, so a request still in flight stops delivering once the fragment
     * reaches the matching lifecycle event.
     */
    private RxFragment mRxFragment;

    private final ZxxDialogLoading mLoading;

    public HomeNewPresenter(Activity activity, RxFragment rxFragment, NewGoodsListener listener) {
        mRxFragment = rxFragment;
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
     * Banner image loader. bg_default is shown while an image loads and stays in place if the load
     * fails.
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
     * Returns three items with types 2, 3 and 4, since i + 2 is taken for i = 0, 1, 2.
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
     * 底部滑动 新品首发部分
     */
    public void initPageHotGoods(int page, final boolean isMore) {
        mHotParams.clear();
        mHotParams.put("is_new", "1");
        mHotParams.put("page", String.valueOf(page));
        mHotParams.put("pageSize", "20");
        // Asks for 20 goods per page. isMore is not sent to the server and is only handed back to
        // the view with the parsed result.
        ShopApiHolder.getInstance().getGoodsList(mHotParams)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String error = jsonObject.optString("error");
                            // optString returns an empty string when "error" is absent, so a reply
                            // without it, like any code other than "0", never reaches the view. A
                            // reply that is not JSON lands in the catch and is also dropped.
                            if (error.equals("0")) {
                                HomeDirectOptimizationInfo directOptimizationInfo = JsonUtils.fromJson(json, HomeDirectOptimizationInfo.class);
                                mView.initPageNewGoodsSeccess(directOptimizationInfo, isMore);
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
     * 跳转到商品详情
     */
    public void toGoodsDetail(int goodsId) {
        // The id goes to the detail screen as a string extra under the key "goods_id".
        ActivityCollector.startActivity(mActivity, GoodsDetailActivity.class, "goods_id", String.valueOf(goodsId));
    }
}
