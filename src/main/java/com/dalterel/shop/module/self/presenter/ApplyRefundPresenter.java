/*
 * Loads the list of after-sale reasons and submits a refund request with optional photos.
 * getReturnCauseList maps a reply whose error is "0" into ReturnCauseInfo for the
 * ReturnCauseCallback. submit fills a shared parameter map from a GoodsBean, compresses and
 * Base64-encodes pictures into picList entries, and posts the form, showing a loading dialog until
 * the reply. onPlusNum and onSubNum keep a quantity from going above a given maximum or below 1.
 */
package com.dalterel.shop.module.self.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.Base64Utils;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.nanchen.compresshelper.CompressHelper;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.GoodsBean;
import com.dalterel.shop.module.self.entity.ReturnCauseInfo;
import com.dalterel.shop.module.self.view.ReturnCauseCallback;
import com.dalterel.shop.utils.PathUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyRefundPresenter extends BasePresenter<ReturnCauseCallback> {
    private ReturnCauseCallback mView;
    private RxAppCompatActivity mActivity;
    /**
     * The map is not cleared between submits: scalar keys are overwritten each time, and old
     * picList keys are removed explicitly at the start of submit.
     */
    private final Map<String, String> mEmptyParams;
    private final ZxxDialogLoading mLoading;


    public ApplyRefundPresenter(RxAppCompatActivity activity, ReturnCauseCallback mView) {
        this.mActivity = activity;
        this.mView = mView;
        this.mEmptyParams = ShopApiHolder.createParams();
        this.mLoading = new ZxxDialogLoading(mActivity);
    }

    //获取售后原因：
    public void getReturnCauseList() {
        ShopApiHolder.getInstance().getReturnCauses()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        mView.onFail(message);
                    }

                    @Override
                    public void onSuccess(String respones) {
                        try {
                            JSONObject obj = new JSONObject(respones);
                            if (obj.optString("error").equals("0")) {
                                // The whole reply text, not just its data part, is mapped into
                                // ReturnCauseInfo.
                                ReturnCauseInfo causeInfo = JsonUtils.fromJson(respones, ReturnCauseInfo.class);

                                mView.getReturnCauseListSuccess(causeInfo);
                            } else {
                                mView.onFail(obj.optString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed reply reaches the view as onFail with the parser's
                            // message.
                            mView.onFail(e.getMessage());
                        }
                    }
                });
    }

    //提交售后申请：
    public void submit(GoodsBean goodsBean) {
        // Picture keys from an earlier submit are removed before new ones are added.
        Iterator<String> keys = mEmptyParams.keySet().iterator();
        while (keys.hasNext()) {
            if (keys.next().startsWith("picList[")) {
                keys.remove();
            }
        }
        // The dialog is shown before compression, because the picture loop below runs on the
        // calling thread before the request starts.
        mLoading.show();
        mEmptyParams.put("order_id", String.valueOf(goodsBean.getOrder_id()));
        mEmptyParams.put("rec_id", String.valueOf(goodsBean.getRec_id()));
        mEmptyParams.put("num", goodsBean.getReturn_num());
        mEmptyParams.put("cause_id", String.valueOf(goodsBean.getCause_id()));
        mEmptyParams.put("return_brief", goodsBean.getReturn_cause());
        // Only entries before the last one in getUrl() are sent. With 4 entries, i runs from 0 to
        // 2 and yields picList[0] to picList[2]. With 0 or 1 entries, no picture is sent.
        if (goodsBean.getUrl().size() > 1) {
            for (int i = 0; i < goodsBean.getUrl().size() - 1; i++) {
                try {
                    CompressHelper.Builder builder = new CompressHelper.Builder(mActivity);
                    // Each image is scaled to fit within 1200 by 1200 at quality 100 and written
                    // to the public Pictures directory before being decoded and encoded.
                    builder.setMaxWidth(1200f);
                    builder.setMaxHeight(1200f);
                    builder.setQuality(100);
                    builder.setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());


                    // The Uri comes from getUrlList() at index i, while the loop bound comes from
                    // getUrl(), so both lists must line up index by index.
                    File thumbFile = builder.build()
                            .compressToFile(PathUtils.getFileFromUri(mActivity, (Uri) goodsBean.getUrlList().get(i)));

                    final Bitmap bit = ImageUtil.decodeSampledBitmap(thumbFile.getPath());
                    final String str = Base64Utils.bitmapToBase64(bit);
                    mEmptyParams.put("picList[" + i + "]", str);
                } catch (IOException e) {
                    // An IOException skips only that picture, so the keys can have gaps, for
                    // example picList[0] and picList[2] without picList[1].
                    e.printStackTrace();
                }
            }
        }
        ShopApiHolder.getInstance().submitGoodsReturn(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        mView.onFail(message);
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String respones) {
                        try {
                            JSONObject obj = new JSONObject(respones);
                            if (obj.optString("error").equals("0")) {
                                mView.submitSuccess(obj.optString("msg"));
                            } else {
                                mView.onFail(obj.optString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.onFail(e.getMessage());
                        }
                        // The dialog is dismissed after either branch, including a parse failure.
                        mLoading.dismiss();
                    }
                });
    }

    //增减数量：
    public int onPlusNum(int number, int max) {
        // At or above max the result is max. For example, number 5 with max 3 gives 3, and number
        // 2 with max 3 also gives 3.
        if (max <= number) {
            return max;
        } else {
            return ++number;
        }
    }

    public int onSubNum(int number) {
        // The result never drops below 1. For example, number 1 or 0 gives 1, and number 4 gives
        // 3.
        if (number <= 1) {
            return 1;
        } else {
            return --number;
        }

    }
}
