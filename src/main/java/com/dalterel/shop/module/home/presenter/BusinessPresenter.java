/*
 * Fetches a brand's paged goods list and supplies an image loader for a banner widget.
 * requestGoodsInfo builds query parameters and sends them through the shared thread transformer
 * and the activity's lifecycle binding. It then parses the JSON body and gives the view either a
 * BusinessDetailInfo or a failure. Every path passes isMore back unchanged. The Glide-backed
 * loader is separate from the request and keeps no state.
 */
package com.dalterel.shop.module.home.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.BusinessDetailInfo;
import com.dalterel.shop.module.home.view.BusinessDetailListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.orhanobut.logger.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 品牌页P层
 */

public class BusinessPresenter extends BasePresenter<BusinessDetailListener> {

    /**
     * Supplies the lifecycle binding, so callbacks stop once the activity's lifecycle ends the
     * stream.
     */
    private RxAppCompatActivity mRxActivity;
    private BusinessDetailListener mView;
    private ZxxDialogLoading mLoading;

    public BusinessPresenter(RxAppCompatActivity mRxActivity, BusinessDetailListener mView) {
        this.mRxActivity = mRxActivity;
        this.mView = mView;
        mLoading = new ZxxDialogLoading(mRxActivity);
    }


    /**
     * 商品内容
     */
    public void requestGoodsInfo(int page, int businessId,String order, String by, final boolean isMore) {

        // Starts from the API holder's base parameter map. order and by are added only when
        // non-empty, so a null or blank sort leaves them out of the request.
        Map<String, String> map = ShopApiHolder.createParams();
        map.put("brand_id", String.valueOf(businessId));
        if(!TextUtils.isEmpty(order)){
            map.put("order", order);
        }
        if(!TextUtils.isEmpty(by)){
            map.put("by", by);
        }
        map.put("page", String.valueOf(page));
        // The page size is fixed at 30, unlike the 10 used by the goods list in
        // DirectOptimizationPresenter.
        map.put("pageSize", "30");

        ShopApiHolder.getInstance().getGoodsListByParams(map)
                .compose(BaseActivity.setThread())
                .compose(mRxActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onFail(String msg) {
                        mView.onFail(msg, isMore);
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        Logger.d(jsonStr);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            // optString returns an empty string for a missing field, so a body
                            // without an error field falls into the failure branch, just as any
                            // code other than "0" does.
                            if (error.equals("0")) {
                                Logger.d(jsonStr);
                                BusinessDetailInfo businessDetailInfo = JsonUtils.fromJson(jsonStr,BusinessDetailInfo.class);
                                mView.initGoodsInfo(businessDetailInfo, isMore);
                            } else {
                                // A server-side error reaches the view with an empty message; the
                                // body's msg field is not forwarded here.
                                mView.onFail("", isMore);
                            }
                        } catch (JSONException e) {
                            // A malformed body is logged and reported to the view as a failure.
                            e.printStackTrace();
                            mView.onFail("", isMore);
                        }
                    }
                });
    }

    /**
     * Banner轮播图适配
     */
    public GlideImageLoader getGlideImageLoader() {
        return new GlideImageLoader();
    }
    /**
     * Static, so an instance holds no reference to the presenter and can outlive it.
     */
    public static class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY is set on the view while the Glide request applies fitCenter to the image, as
            // the note below describes. The same drawable resource serves as both the placeholder
            // and the error image.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(path)
                    //是指图片大小完全匹配ImageView，完全显示，比例不变。最差效果就是有一边和ImageView相同，另一边比ImageView小。
                    .apply(RequestOptions.fitCenterTransform().placeholder(2131230833).error(2131230833))
                    .into(imageView);
        }
    }
}
