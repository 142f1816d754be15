/*
 * Drives a goods detail screen. It loads the detail and its comments, prices a chosen attribute
 * set, adds and removes the goods from a collection, adds it to the cart and reads the cart. It
 * also reads the user's balance, starts an immediate purchase, records a view and opens a share
 * dialog. Every request is bound to the activity lifecycle, and most parse a JSON reply in which
 * an error field of "0" means success. Results go to a GoodsDetailView, and failures usually
 * become toasts. One non-cancelable loading dialog covers the detail and stock requests. Two
 * presenter-owned maps are cleared and refilled per call: one for cart and purchase parameters,
 * one for stock lookups.
 */
package com.dalterel.shop.module.home.presenter;

import com.dalterel.shop.R;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;
import com.talvefen.mvphelper.common.bean.JsShareBean;
import com.talvefen.mvphelper.common.bean.deserializer.CouponDeserializer;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.widght.dialog.ShareDialog;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.cart.SubmitActivity;
import com.dalterel.shop.module.cart.SubmitSelectActivity;
import com.dalterel.shop.module.cart.entity.CartInfo;
import com.dalterel.shop.module.home.view.GoodsDetailView;
import com.dalterel.shop.module.self.entity.BalanceInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 商品详情P层
 */

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {

    private RxAppCompatActivity mActivity;
    private GoodsDetailView mView;
    /**
     * Shared by getGoodsAddCart and getSubmitGoods. Each clears it first, so attribute keys from
     * one call are not sent by the other.
     */
    private final Map<String, String> mEmptyParams;
    /**
     * Used only by getGoodsDetailStock and cleared at the start of each call before it writes
     * goods_id and the attribute indices.
     */
    private final Map<String, String> mDialogParams;
    private final ZxxDialogLoading mLoading;

    public GoodsDetailPresenter(RxAppCompatActivity activity, GoodsDetailView detailView) {
        mActivity = activity;
        mView = detailView;
        mEmptyParams = ShopApiHolder.createParams();
        mDialogParams = ShopApiHolder.createParams();
        mLoading = new ZxxDialogLoading(mActivity);
        // Not cancelable, so the dialog stays up until a request path dismisses it.
        mLoading.setCancelable(false);
    }

    /**
     * 收藏商品
     */
    public void addGoodsCollect(long goodsId) {
        // Adding and removing use the same endpoint; this call passes 1 and deleteGoodsCollect
        // passes 3.
        ShopApiHolder.getInstance()
                .updateMiGoods(String.valueOf(goodsId), 1)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                // true tells the view the goods is now collected. A failure only
                                // toasts and leaves the view's state alone.
                                mView.goodsCollectSuccess(true);
                                ToastUtil2.show(mActivity, "加入蜜店成功");
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 取消商品收藏
     */
    public void deleteGoodsCollect(long goodsId) {
        ShopApiHolder.getInstance()
                .updateMiGoods(String.valueOf(goodsId), 3)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                // false tells the view the goods is no longer collected.
                                mView.goodsCollectSuccess(false);
                                ToastUtil2.show(mActivity, "移除蜜店成功");
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 添加到购物车
     */
    public void getGoodsAddCart(long goodsId, JSONArray jsonArray, String goodsNumber, int payPower, String groupId, String liveUser) {
        // Cleared first because getSubmitGoods fills the same map with different keys.
        mEmptyParams.clear();
        mEmptyParams.put("goods_id", String.valueOf(goodsId));
        // Each selected attribute id becomes an indexed form key. For ["12","15"] this adds
        // attr_id[0]=12 and attr_id[1]=15; a null or empty array adds none.
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                mEmptyParams.put("attr_id[" + i + "]", jsonArray.optString(i));
            }
        }
        // liveUser and group_id are sent only when non-empty. number and pay_type are always sent.
        if (!TextUtils.isEmpty(liveUser)){
            mEmptyParams.put("liveUser", liveUser);
        }
        mEmptyParams.put("number", goodsNumber);
        mEmptyParams.put("pay_type", String.valueOf(payPower));
        if (!TextUtils.isEmpty(groupId)){
            mEmptyParams.put("group_id", groupId);
        }
        ShopApiHolder.getInstance()
                .addCartGoods(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                ToastUtil2.show(mActivity, "添加商品成功");
                                // Only a successful add posts a MessageEvent with code 9 on the
                                // default EventBus; a failure only toasts.
                                EventBus.getDefault().post(new MessageEvent(9, ""));
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取购物车列表
     */
    public void getGoodsCart(int page) {
        // A fresh map for each call, so a cart read never touches the shared cart and purchase
        // map. It sends page with the fixed values pagesize 999 and is_check 1.
        Map<String, String> stringMap = ShopApiHolder.createParams();
        stringMap.put("page", String.valueOf(page));
        stringMap.put("pagesize", "999");
        stringMap.put("is_check", "1");

        ShopApiHolder.getInstance()
                .getCartGoods(stringMap)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    // Failures are ignored, and the view gets nothing.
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
                                CartInfo regionPool = JsonUtils.fromJson(jsonStr, CartInfo.class);
                                mView.goodsCartSuccess(regionPool.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 商品详情
     */
    public void getGoodsDetailInfo(String goodsId, boolean isLogin) {
        // Two requests run in sequence under one dialog: the detail first, then the comments. Only
        // the final observer dismisses the dialog.
        mLoading.show();
        Map<String, String> initMap = ShopApiHolder.createParams();
        initMap.put("goods_id", goodsId);
        if (isLogin) {
            initMap.put("is_login", "1");
        } else {
            initMap.put("is_login", "0");
        }
        ShopApiHolder.getInstance().getGoodsInfo(initMap)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .doOnNext(jsonStr -> {
                    Logger.d(jsonStr);
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        if (jsonObject.optString("error").equals("0")) {
                            mView.getGoodsDetailInfoSuccess(jsonStr);
                        } else {
                            // Every non-zero code toasts the server msg. 400001 also calls
                            // goodsSoldOut first.
                            if (jsonObject.optString("error").equals("400001")){
                                mView.goodsSoldOut();
                            }
                            ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    initMap.put("page", "1");
                    initMap.put("pageSize", "1");
                    return ShopApiHolder.getInstance().getGoodsComments(goodsId, 1);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                // The view receives the raw comments JSON. The dialog is dismissed
                                // afterwards in every outcome of onSuccess, including a parse
                                // error.
                                mView.getGoodsCommentSuccess(jsonStr);
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mLoading.dismiss();
                    }
                });
    }

    /**
     * 商品详情库存
     */
    public void getGoodsDetailStock(long goodsId, JSONArray jsonArray) {
        // The dialog covers the price lookup for the attribute set chosen in the dialog.
        mLoading.show();
        mDialogParams.clear();
        mDialogParams.put("goods_id", String.valueOf(goodsId));
        // Attribute ids use the goods_attr_list[i] key, as getSubmitGoods does; ["7"] adds
        // goods_attr_list[0]=7.
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                mDialogParams.put("goods_attr_list[" + i + "]", jsonArray.optString(i));
            }
        }
        ShopApiHolder.getInstance()
                .getProductInfo(mDialogParams)
                .delay(500L, TimeUnit.MILLISECONDS)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        mLoading.dismiss();
                        ToastUtil2.show(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                // getJSONObject throws when data is missing or is not an object,
                                // and the catch takes it. optDouble gives NaN for a missing or
                                // non-numeric price, so the view would get "NaN". A price of 12
                                // becomes "12.0".
                                JSONObject data = jsonObject.getJSONObject("data");
                                mView.getGoodsPrice(data.optDouble("product_price")+"");
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // finally dismisses the dialog after success, a server error or a
                            // parse error alike.
                            mLoading.dismiss();
                        }
                    }
                });
    }

    /**
     * 立即购买
     */
    public void getSubmitGoods(long goodsId, JSONArray jsonArray, String goodsNumber, int payType, String groupId, String liveUser) {
        // The same attribute keys as the stock lookup are used. groupId and liveUser are not
        // posted; they are only carried into the next screen's bundle on success.
        mEmptyParams.clear();
        mEmptyParams.put("goods_id", String.valueOf(goodsId));
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                mEmptyParams.put("goods_attr_list[" + i + "]", jsonArray.optString(i));
            }
        }
        mEmptyParams.put("goods_num", goodsNumber);
        mEmptyParams.put("use_seckill", "1");
        mEmptyParams.put("pay_type", String.valueOf(payType));

        ShopApiHolder.getInstance()
                .submitGoods(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        Logger.d(jsonStr);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String error = jsonObject.optString("error");
                            if (error.equals("0")) {
                                // A dedicated Gson with CouponDeserializer registered for the
                                // coupon bean parses the reply. The result is serialized again
                                // with JsonUtils and handed on as a string.
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                gsonBuilder.registerTypeAdapter(GoodsSubmitInfo.DataBeanX.CouponInfoBean.class, new CouponDeserializer());
                                GoodsSubmitInfo submitInfo = gsonBuilder.create().fromJson(jsonStr, GoodsSubmitInfo.class);
                                String data = JsonUtils.toJson(submitInfo);
                                Bundle bundle = new Bundle();
                                bundle.putString("data", data);
                                // groupId is added only when non-null and non-empty, the same test
                                // TextUtils.isEmpty applies to liveUser.
                                if(groupId !=null && !groupId.isEmpty()){
                                    bundle.putString("group_id", groupId);
                                }
                                if (!TextUtils.isEmpty(liveUser)){
                                    bundle.putString("liveUser", liveUser);
                                }
                                // The chosen attribute array travels as its JSON text under
                                // goods_attr_id, and only when it has at least one entry.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    bundle.putString("goods_attr_id", jsonArray.toString());
                                }
                                bundle.putInt("isCart", 0);
                                // is_zt equal to 1 opens SubmitSelectActivity; any other value
                                // opens SubmitActivity. Both receive the same bundle.
                                if (submitInfo.getData().getIs_zt() == 1) {
                                    ActivityCollector.startActivity(mActivity, SubmitSelectActivity.class, bundle);
                                } else {
                                    ActivityCollector.startActivity(mActivity, SubmitActivity.class, bundle);
                                }
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存浏览记录
     */
    public void requestHistoryAdd(String goodsId) {
        // Fire and forget: both the reply and any failure are ignored.
        ShopApiHolder.getInstance()
                .addHistory(goodsId)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {

                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                    }
                });
    }

    /**
     * 获取用户积分
     */
    public void requestUserIntegral() {
        ShopApiHolder.getInstance()
                .getIncome()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<BalanceInfo>() {
                    @Override
                    public void onSuccess(BalanceInfo balanceCenterInfo) {
                        // The constant-first equals also handles a null error. Only a reply whose
                        // error is "0" reaches the view.
                        if ("0".equals(balanceCenterInfo.getError())) {
                            mView.getUserIntegral(balanceCenterInfo);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    /**
     * 分享
     */
    public void shareFriend(String goodsType, String name, String imageUrl, String goodsId){
        JsShareBean.ShareDataBean shardInfo = new JsShareBean.ShareDataBean();
        shardInfo.setGoods_type(goodsType);
        shardInfo.setImageUrl(imageUrl);
        // The current user's number and the goods id go into both the web page link and the mini
        // program path.
        long userNo = UserInfoManager.getInstance().getUserNo();
        shardInfo.setWebpageUrl(mActivity.getString(R.string.server_url) + "/#/?weChatSharing=1&id=" + goodsId
                + "&shopUserNo=" + userNo);
        shardInfo.setPath("/pages/goodsDetail/goodsDetail?goods_id=" + goodsId
                + "&referrer_user_no=" + userNo);
        shardInfo.setUserName("YOUR_MINI_PROGRAM_ID");
        shardInfo.setTitle(name);
        shardInfo.setIsMini(1);

        final ShareDialog shareDialog = new ShareDialog(mActivity, shardInfo);
        // Building a QR code is left to the view, through one listener for each QR kind.
        shareDialog.setQrListener(() -> mView.createQR());
        shareDialog.setMiniQrListener(() -> mView.createMiniQR());
        shareDialog.show();
        shareDialog.showFirstOption();
        shareDialog.showLastOption();
    }
}
