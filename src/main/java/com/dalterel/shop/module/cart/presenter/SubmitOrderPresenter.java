/*
 * Presenter for the order-submission screen that builds form-parameter maps for ShopApiHolder
 * calls (identity check, coupon list, settlement refresh, order placement, account binding). It
 * parses each JSON reply, where an "error" value of "0" means success, and forwards the result to
 * SubmitOrderView or shows a toast. Every request is composed with BaseActivity.setThread and the
 * fragment's bindToLifecycle, so results stop arriving once that fragment's lifecycle ends. The
 * helper methods produce the inputs the requests need: optionalCoupon builds the goods string that
 * checkCoupon splits, and couponId builds the array that submitOrder sends as coupon_info entries.
 */
package com.dalterel.shop.module.cart.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;
import com.talvefen.mvphelper.common.bean.deserializer.CouponDeserializer;
import com.talvefen.mvphelper.constans.ExceptionHandler;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.cart.callback.SubmitOrderView;
import com.dalterel.shop.module.self.entity.MyCouponInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

import com.talvefen.mvphelper.utils.AppLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderView> {

    /**
     * Context for every toast and for the loading dialog; it must be non-null when the constructor
     * runs because its resources are read there.
     */
    private Activity mActivity;
    private SubmitOrderView mView;
    /**
     * Only submitOrder shows and dismisses this dialog; the other requests run without a progress
     * indicator.
     */
    private final ZxxDialogLoading mLoading;
    /**
     * Supplies bindToLifecycle for each request so subscriptions end with this fragment rather
     * than with the activity.
     */
    private RxFragment mRxFragment;

    /**
     * Builds the loading dialog at once with the "in progress" message, so a later submitOrder
     * only has to call show.
     */
    public SubmitOrderPresenter(RxFragment fragment, SubmitOrderView mView, Activity mActivity) {
        this.mActivity = mActivity;
        this.mView = mView;
        mRxFragment = fragment;
        mLoading = new ZxxDialogLoading(mActivity);
        mLoading.setMessage(mActivity.getResources().getString(R.string.message_doing));
    }

    /**
     * Sends the ID number and real name for verification and reports the result through
     * identitySuccess or identityError.
     */
    public void checkIdentity(String identity, String userName) {
        Map<String, String> params = ShopApiHolder.createParams();
        params.put("id_card", identity);
        params.put("real_name", userName);
        ShopApiHolder.getInstance().checkIdCard(params)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        // A transport failure reports an empty message, so the view gets no server
                        // text to display in this case.
                        mView.identityError("");
                    }

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only an error of "0" counts as a verified identity. A body that is
                            // not JSON is logged and reported as a failed check.
                            if (jsonObject.optString("error").equals("0")) {
                                mView.identitySuccess();
                            } else {
                                mView.identityError(jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.identityError("");
                        }
                    }
                });
    }

    /**
     * Fetches the user's coupons that apply to the given goods; goods_info is the comma-separated
     * string from optionalCoupon, and each piece becomes goods_infos[0], goods_infos[1], and so
     * on.
     */
    public void checkCoupon(String goods_info) {
        final Map<String, String> map = ShopApiHolder.createParams();
        // A status of "0" with a page size of 999 asks for one large page of coupons instead of
        // paging through them.
        map.put("status", "0");
        map.put("pageSize", "999");
        // An empty or null goods string sends no goods_infos keys at all, and the request still
        // goes out.
        if (!TextUtils.isEmpty(goods_info)) {
            String[] strings = goods_info.split(",");
            for (int i = 0; i < strings.length; i++) {
                map.put("goods_infos[" + i + "]", strings[i]);
            }
        }
        ShopApiHolder.getInstance().getMyCouponsPost(map)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.<MyCouponInfo>bindToLifecycle())
                .subscribe(new CustomObserver<MyCouponInfo>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.showToast(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(MyCouponInfo goodsInfo) {
                        // A reply that parsed but carries a non-"0" error only shows its message;
                        // the view is not told.
                        if (goodsInfo.getError().equals("0")) {
                            mView.couponSuccess(goodsInfo);
                        } else {
                            ToastUtil2.showToast(mActivity, goodsInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * Places the order from the settlement data in goodsSubmitInfo. isCart == 1 sends the cart
     * ids, and any other value sends a single goods item. On success it routes to
     * orderDetailSuccess when nothing is left to pay, or to submitOrderSuccess otherwise.
     */
    public void submitOrder(GoodsSubmitInfo goodsSubmitInfo, String idCard, JSONArray jsonArray, int isCart, String redPrice, String goodsRemark, String groupId, String liveUser) {
        // The dialog is shown before the parameters are built, and each response path dismisses
        // it.
        mLoading.show();
        final Map<String, String> map = ShopApiHolder.createParams();
        map.put("use_seckill", "1");
        map.put("version", "2.2.6");
        map.put("business", "OrderInfo");
        // The isRed flag maps to is_use_buy_money and isYuE to is_use_money, each sent as "1" or
        // "0".
        map.put("is_use_buy_money", goodsSubmitInfo.getData().isRed() ? "1" : "0");
        map.put("cou_id", String.valueOf(goodsSubmitInfo.getData().getUc_id()));
        map.put("address_id", String.valueOf(goodsSubmitInfo.getData().getAddress().getAddress_id()));
        map.put("is_use_money", goodsSubmitInfo.getData().isYuE() ? "1" : "0");
        map.put("payProvider", "9");
        map.put("cash_account", goodsSubmitInfo.getData().getCash_account());
        map.put("user_money", goodsSubmitInfo.getData().getUser_money());
        map.put("verid", "20190123");
        map.put("shipping_type", "1");
        // liveUser and group_id are added only when present, so an empty value leaves the key out.
        if (!TextUtils.isEmpty(liveUser)) {
            map.put("liveUser", liveUser);
        }
        if (groupId != null && !groupId.isEmpty()) {
            map.put("group_id", groupId);
        }
        // Each element is expected to be a JSON string from couponId and is sent as
        // coupon_info[0], coupon_info[1], and so on.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                map.put("coupon_info[" + i + "]", jsonArray.optString(i));
            }
        }
        // The ID number is sent only when the settlement data has is_xt equal to 1.
        if (goodsSubmitInfo.getData().getIs_xt() == 1) {
            map.put("id_card", idCard);
        }
        List<GoodsSubmitInfo.DataBeanX.GoodsListBean> goodsList = goodsSubmitInfo.getData().getGoodsList();
        // In cart mode, only lines with is_support == 1 are sent. Because k is incremented before
        // use, keys start at cartIds[1]; for example, three supported lines give cartIds[1]
        // through cartIds[3].
        if (isCart == 1) {
            int k = 0;
            for (int i = 0; i < goodsList.size(); i++) {
                List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> data = goodsList.get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).getIs_support() == 1) {
                        k++;
                        map.put("cartIds[" + k + "]", String.valueOf(data.get(j).getCart_id()));
                    }
                }
            }
            // Cart orders send the remark as goodsRemarks, while single-goods orders use
            // goodsRemark.
            if (!TextUtils.isEmpty(goodsRemark)) {
                map.put("goodsRemarks", goodsRemark);
            }
        } else {
            if (!TextUtils.isEmpty(goodsRemark)) {
                map.put("goodsRemark", goodsRemark);
            }
            // Single-goods mode reads only the first line of the first group, so both lists must
            // be non-empty here.
            GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean bean = goodsList.get(0).getData().get(0);
            map.put("goods_id", String.valueOf(bean.getGoods_id()));
            map.put("goods_number", String.valueOf(bean.getGoods_number()));
            map.put("pay_type", String.valueOf(bean.getPay_type()));
            if (!TextUtils.isEmpty(bean.getGoods_attr_id())) {
                // The pipe is escaped because String.split takes a regex; "12|34" becomes
                // goods_attr_list[0]=12 and goods_attr_list[1]=34.
                String[] strings = bean.getGoods_attr_id().split("\\|");
                if (strings.length > 0) {
                    for (int i = 0; i < strings.length; i++) {
                        map.put("goods_attr_list[" + i + "]", strings[i]);
                    }
                }
            }
        }
        // The red-envelope amount is passed through as given and is omitted when empty.
        if (!TextUtils.isEmpty(redPrice)) {
            map.put("red_envelope_amount", redPrice);
        }
        AppLog.log(map);
        ShopApiHolder.getInstance().addOrder(map).compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        // The dialog is dismissed before the view is told, so the view may show
                        // its own UI without the dialog over it.
                        mLoading.dismiss();
                        mView.onFail(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // An error value of "1" means a recommender must be bound first, so
                            // the view is asked to start that flow instead of showing a failure.
                            if (jsonObject.optString("error").equals("1")) {

                                mView.bindingRecommendId();
                            } else if (jsonObject.optString("error").equals("0")
                                    && jsonObject.optJSONObject("data").getLong("order_id") > 0) {
                                // need_pay decides the route; for example, 12.5 calls
                                // submitOrderSuccess(id, "12.5"), and 0 goes straight to
                                // orderDetailSuccess(id).
                                double needPay = jsonObject.optJSONObject("data").getDouble("need_pay");
                                String id = String.valueOf(jsonObject.optJSONObject("data").getLong("order_id"));
                                if (needPay == 0) {
                                    mView.orderDetailSuccess(id);
                                } else {
                                    mView.submitOrderSuccess(id, String.valueOf(needPay));
                                }
                            } else {
                                // Any other error value, or an order_id of zero or less, shows the
                                // server's msg as a failure.
                                mView.onFail(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing order_id or need_pay throws JSONException, which reaches
                            // the view as the message from ExceptionHandler.
                            mView.onFail(ExceptionHandler.handleException(e).message);
                        }
                        // The dismiss runs after every branch above, including the JSONException
                        // path.
                        mLoading.dismiss();
                    }
                });
    }


    /**
     * Reloads the settlement data for cart items with the chosen address and hands the parsed
     * result to updateData together with that address.
     */
    public void updateCartOrder(JSONArray cart_id, final String address_id) {
        final Map<String, String> map = ShopApiHolder.createParams();
        if (cart_id != null && cart_id.length() != 0) {
            for (int i = 0; i < cart_id.length(); i++) {
                // These cartIds keys are indexed from 0.
                map.put("cartIds[" + i + "]", cart_id.optString(i));
            }
        }
        map.put("use_seckill", "1");
        map.put("address_id", address_id);
        ShopApiHolder.getInstance().submitCart(map)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.<String>bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.showToast(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String goodsInfo) {
                        AppLog.log(goodsInfo);
                        try {
                            JSONObject jsonObject = new JSONObject(goodsInfo);
                            if (jsonObject.optString("error").equals("0")) {
                                // The custom deserializer for CouponInfoBean is registered so Gson
                                // can map the coupon section into GoodsSubmitInfo; the same setup
                                // appears in updateGoodOrder.
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                gsonBuilder.registerTypeAdapter(GoodsSubmitInfo.DataBeanX.CouponInfoBean.class, new CouponDeserializer());
                                Gson gson = gsonBuilder.create();
                                GoodsSubmitInfo submitInfo = gson.fromJson(goodsInfo, GoodsSubmitInfo.class);

                                mView.updateData(submitInfo, address_id);
                            } else {
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reloads the settlement data for one goods item, its attribute list, the quantity, the pay
     * type and the address, then passes the parsed result to updateData.
     */
    public void updateGoodOrder(long goods_id, JSONArray product_id, String buy_count, String address_id, int payType) {
        final Map<String, String> map = ShopApiHolder.createParams();
        map.put("shipping_type", "1");
        map.put("goods_id", String.valueOf(goods_id));
        map.put("address_id", address_id);
        if (product_id != null && product_id.length() != 0) {
            for (int i = 0; i < product_id.length(); i++) {
                // Attribute entries are sent as goods_attr_list[0], goods_attr_list[1], and so on,
                // in the array's order.
                map.put("goods_attr_list[" + i + "]", product_id.optString(i));
            }
        }
        map.put("goods_num", buy_count);
        // The caller's payType value is sent to the server as pay_type.
        map.put("pay_type", String.valueOf(payType));
        map.put("use_seckill", "1");
        map.put("address_id", address_id);
        ShopApiHolder.getInstance().submitGoods(map)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.<String>bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.showToast(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String goodsInfo) {
                        AppLog.log(goodsInfo);
                        try {
                            JSONObject jsonObject = new JSONObject(goodsInfo);
                            if (jsonObject.optString("error").equals("0")) {
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                gsonBuilder.registerTypeAdapter(GoodsSubmitInfo.DataBeanX.CouponInfoBean.class, new CouponDeserializer());
                                Gson gson = gsonBuilder.create();
                                GoodsSubmitInfo submitInfo = gson.fromJson(goodsInfo, GoodsSubmitInfo.class);

                                // The address is passed back with the data so the view can tie the
                                // refreshed totals to the address it asked for.
                                mView.updateData(submitInfo, address_id);
                            } else {
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void noticeServer() {

    }

    /**
     * Binds the given account name as the parent account; on success the view receives
     * data.targetUrl.
     */
    public void requestBinding(String accountName) {
        ShopApiHolder.getInstance().bindParentNo(accountName)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.showToast(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                // data is read without a null check, so a reply with error "0" is
                                // expected to include a data object.
                                JSONObject jsonObject2 = jsonObject.optJSONObject("data");
                                String targetUrl = jsonObject2.optString("targetUrl");
                                mView.bindingSuccess(targetUrl);
                            } else {
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //计算米淘抵扣的金额
    public long miTaoRadio(float money) {
        // The amount is multiplied by 100 and divided by 12, rounding up twice. For 0.5f: new
        // BigDecimal gives 0.5 (scale 1), times 100 gives 50.0, divided by 12 with CEILING at
        // scale 1 gives 4.2, and Math.ceil gives 5. For 1.0f the result is 9.
        BigDecimal value = new BigDecimal(money);
        BigDecimal hundred = new BigDecimal(100);
        BigDecimal maxgoods = new BigDecimal(12);
        value = value.multiply(hundred);
        // Two-argument divide keeps the dividend's scale, so the precision of the float's exact
        // binary value decides how fine this rounding is.
        value = value.divide(maxgoods, RoundingMode.CEILING);
        return (long) Math.ceil(value.floatValue());
    }

    //计算当前选择优惠券的省钱金额
    public double countMoney(List<MyCouponInfo.DataBeanX.DataBean> couponId) {
        // Only coupons of type 2 add their cou_money, so an empty list or a list with no type-2
        // coupons returns 0. A cou_money that is not numeric makes parseDouble throw.
        double money = 0;
        for (int i = 0; i < couponId.size(); i++) {
            if (couponId.get(i).getType() == 2) {
                money += Double.parseDouble(couponId.get(i).getCou_money());
            }
        }
        return money;
    }

    //计算可选的优惠券
    public JSONArray couponId(MyCouponInfo couponList, GoodsSubmitInfo goodsSubmitInfo) {
        // Returns an empty array when there are no coupons, so submitOrder then sends no
        // coupon_info keys.
        JSONArray jsonArray = new JSONArray();
        if (couponList != null && couponList.getData() != null && couponList.getData().getData() != null && couponList.getData().getData().size() > 0) {
            List<MyCouponInfo.DataBeanX.DataBean> data = couponList.getData().getData();
            for (int i = 0; i < data.size(); i++) {

                MyCouponInfo.DataBeanX.DataBean dataBean = data.get(i);
                // The settlement data's coupon id list must be present, because it is read once
                // for every coupon in the user's list.
                List<Long> collect = goodsSubmitInfo.getData().getCouponInfo().getList();
                for (long j : collect) {
                    if (dataBean.getUc_id() == j) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("cou_id", dataBean.getCou_id());
                            jsonObject.put("uc_id", dataBean.getUc_id());
                            // Each element is the object's JSON text rather than the object, which
                            // is why submitOrder can read it back with optString.
                            jsonArray.put(jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Stopping at the first matching uc_id means each coupon is added at most
                        // once, even if the id list repeats.
                        break;
                    }
                }
            }
        }
        return jsonArray;
    }

    /**
     * Builds the goods description as goodsId_productId_number entries joined by commas; for
     * example, lines (5,7,2) and (8,0,1) give "5_7_2,8_0_1", which checkCoupon splits back into
     * goods_infos entries.
     */
    public String optionalCoupon(GoodsSubmitInfo goodsSubmitInfo) {
        String couponId = "";
        // Missing data or an empty goods list leaves the string empty, and it is returned
        // unchanged.
        if (goodsSubmitInfo.getData() == null || goodsSubmitInfo.getData().getGoodsList() == null || goodsSubmitInfo.getData().getGoodsList().size() <= 0) {
        } else {
            for (int i = 0; i < goodsSubmitInfo.getData().getGoodsList().size(); i++) {
                List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> data = goodsSubmitInfo.getData().getGoodsList().get(i).getData();
                for (GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean bean : data) {
                    // A trailing comma is added after each entry and removed once at the end.
                    couponId += bean.getGoods_id() + "_" + bean.getProduct_id() + "_" + bean.getGoods_number() + ",";
                }
            }
        }
        // strip the trailing comma, if any entry was added
        return couponId.isEmpty() ? couponId : couponId.substring(0, couponId.length() - 1);
    }


}
