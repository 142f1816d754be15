/*
 * Requests a category's paged goods list behind a loading dialog, and supplies a Glide-backed
 * loader for a banner widget. requestGoodsInfo shows the dialog and rebuilds the presenter's own
 * parameter map. It sends the map through the shared thread transformer and the fragment's
 * lifecycle binding, then parses the JSON reply. The view receives a ClassesDetailInfo or a
 * failure together with the isMore flag. Each callback path dismisses the dialog, and a
 * doOnDispose hook also dismisses it when the stream is disposed.
 */
package com.dalterel.shop.module.home.presenter;

import android.app.Activity;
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
import com.dalterel.shop.module.home.entity.ClassesDetailInfo;
import com.dalterel.shop.module.home.view.ClassesDetailListener;
import com.trello.rxlifecycle2.components.support.RxFragment;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 分类商品列表P层
 */

public class GoodsClassesPresenter extends BasePresenter<ClassesDetailListener> {

    /**
     * Used only to host the loading dialog. Lifecycle binding comes from the fragment, so the
     * request ends with the fragment, not the activity.
     */
    private Activity mActivity;
    private RxFragment mRxFragment;
    private ClassesDetailListener mView;
    private ZxxDialogLoading mLoading;

    /**
     * Owned by the presenter and cleared at the start of each request. An order or by value sent
     * by an earlier call is therefore not sent again when a later call omits it.
     */
    private Map<String, String> mEmptyParams;

    public GoodsClassesPresenter(Activity activity, RxFragment rxFragment, ClassesDetailListener listener) {
        mRxFragment = rxFragment;
        mView = listener;
        mActivity = activity;
        mLoading = new ZxxDialogLoading(mActivity);

        mEmptyParams = new HashMap<>();
    }


    /**
     * 商品内容
     */
    public void requestGoodsInfo(int page, int catId, String order, String by, final boolean isMore) {
        // The dialog is shown before the parameters are built and stays up until a callback or the
        // dispose hook dismisses it.
        mLoading.show();

        mEmptyParams.clear();
        // The category id is sent under catId. order and by are added only when non-empty, and the
        // page size is fixed at 30.
        mEmptyParams.put("catId", String.valueOf(catId));
        if (!TextUtils.isEmpty(order)) {
            mEmptyParams.put("order", order);
        }
        if (!TextUtils.isEmpty(by)) {
            mEmptyParams.put("by", by);
        }
        mEmptyParams.put("page", String.valueOf(page));
        mEmptyParams.put("pageSize", "30");

        ShopApiHolder.getInstance().getGoodsListByParams(mEmptyParams)
                .compose(BaseActivity.setThread())
                .doOnDispose(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        mLoading.dismiss();
                    }
                })
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onFail(String msg) {
                        mView.onFail(msg, isMore);
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        Logger.d(jsonStr);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            // An error field missing from the body reads as an empty string and
                            // takes the failure branch.
                            if (error.equals("0")) {
                                ClassesDetailInfo classesDetailInfo = JsonUtils.fromJson(jsonStr, ClassesDetailInfo.class);
                                // The view is updated before the dialog is dismissed.
                                mView.initGoodsInfo(classesDetailInfo, isMore);
                                mLoading.dismiss();
                            } else {
                                // Server-side errors reach the view with an empty message, as
                                // parse errors do.
                                mView.onFail("", isMore);
                                mLoading.dismiss();
                            }
                    } catch (JSONException e) {
                            // A malformed body dismisses the dialog and reaches the view with an
                            // empty message.
                            Logger.e("error", e);
                        e.printStackTrace();
                            mView.onFail("", isMore);
                            mLoading.dismiss();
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
     * An inner, non-static class, so each loader holds a reference to this presenter.
     */
    public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The view is stretched with FIT_XY, while Glide applies fitCenter to the loaded image.
        // One drawable resource serves as both placeholder and error image.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(path)
                //是指图片大小完全匹配ImageView，完全显示，比例不变。最差效果就是有一边和ImageView相同，另一边比ImageView小。
                .apply(RequestOptions.fitCenterTransform().placeholder(2131230833).error(2131230833))
                .into(imageView);
    }
}
}
