/*
 * Runs the cart screen's server calls for a CartView: loading the cart together with the balance,
 * changing quantities or attributes, checking stock, fetching guess-you-like items and goods
 * details, deleting, and starting checkout. Each request comes from ShopApiHolder, is switched by
 * BaseActivity.setThread(), is tied to the fragment's lifecycle, and is answered through a
 * CustomObserver that treats an error value of "0" as success. Results go to the view, while some
 * failures only show a toast or print a stack trace. initPage, modifyGoodsNum, toAccount and
 * deleteGoods share mInitParams and clear it before filling it; the other requests build their own
 * map.
 */
package com.dalterel.shop.module.cart.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.cart.SubmitActivity;
import com.dalterel.shop.module.cart.callback.CartView;
import com.dalterel.shop.module.cart.entity.CartInfo;
import com.dalterel.shop.module.cart.entity.UpdateCartGoodsInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.self.entity.BalanceInfo;
import com.trello.rxlifecycle2.components.support.RxFragment;

import com.talvefen.mvphelper.utils.AppLog;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartPresenter extends BasePresenter<CartView> {

    /**
     * Receives every result this presenter routes to the screen; it is set once in the
     * constructor.
     */
    CartView mView;
    Activity mActivity;
    private RxFragment mFragment;
    /**
     * Created once and reused by four methods, each of which clears it first so keys from an
     * earlier request do not carry into the next one.
     */
    private final Map<String, String> mInitParams;
    /**
     * Built in the constructor, shown only by initPage and dismissed on both the success and
     * failure paths of that request.
     */
    private ZxxDialogLoading mLoading;

    public CartPresenter(Activity activity, RxFragment fragment, CartView cartManageView) {
        mFragment = fragment;
        mActivity = activity;
        mInitParams = ShopApiHolder.createParams();
        this.mView = cartManageView;
        // The loading dialog is built from the activity here, so the activity must already be
        // usable when the presenter is created.
        mLoading = new ZxxDialogLoading(mActivity);
    }

    /**
     * 得到我的财富
     */
    public void getMyProfit() {
        // Any error value other than "0", and any network failure, reaches the view through
        // error(msg).
        ShopApiHolder
                .getInstance().getIncome()
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new CustomObserver<BalanceInfo>() {
                    @Override
                    public void onFail(String msg) {
                        mView.error(msg);
                    }

                    @Override
                    public void onSuccess(BalanceInfo balanceInfo) {
                        if ("0".equals(balanceInfo.getError())) {
                            mView.getMyProfitSuccess(balanceInfo);
                        } else {
                            mView.error(balanceInfo.getMsg());
                        }
                    }
                });
    }

    /**
     * 初始化页面数据
     */
    public void initPage(int page, boolean isMore) {
        if (mLoading != null)
            mLoading.show();
        // Clearing first drops keys left by modifyGoodsNum, toAccount or deleteGoods, which use
        // the same map.
        mInitParams.clear();
        mInitParams.put("page", String.valueOf(page));
        // A page size of 999 asks for up to 999 cart rows in one page.
        mInitParams.put("pagesize", "999");
        mInitParams.put("is_check", "1");
        Observable<BalanceInfo> observable1 = ShopApiHolder.getInstance().getIncome();
        Observable<String> observable2 = ShopApiHolder.getInstance().getCartGoods(mInitParams);
        // Both requests must emit before the cart string passes on, and a failure in either one
        // reaches onFail. Profit goes to the view only when its error is "0", and otherwise it is
        // dropped. Each source is moved to the main thread first, so this zipper runs there.
        observable1.compose(BaseActivity.setThread()).zipWith(observable2.compose(BaseActivity.setThread()), (balanceInfo, s) -> {
            if ("0".equals(balanceInfo.getError())) {
                mView.getMyProfitSuccess(balanceInfo);
            }
            return s;
        })
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        mLoading.dismiss();
                        mView.error(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        AppLog.log(data);
                        mLoading.dismiss();
                        // If the JSON does not parse, the loading dialog is already dismissed and
                        // the view gets an error callback.
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.optString("error").equals("0")) {
                                CartInfo cartInfo = JsonUtils.fromJson(data, CartInfo.class);
                                // With error "0" but a cart or data section that does not parse,
                                // the view gets neither a success nor an error callback, though
                                // the loading dialog is already dismissed.
                                if (cartInfo != null && cartInfo.getData() != null) {
                                    mView.initPageSuccess(cartInfo.getData(), isMore);
                                }
                            } else {
                                mView.error(object.optString("msg"));
                            }

                        } catch (JSONException e) {
                            mView.error(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改商品数量
     */
    public void modifyGoodsNum(int rec_id, int goods_num, boolean isAdd, CartInfo.DataBeanXX.DataBeanX.DataBean bean, int position) {
        // The map holds only rec_id and goods_number. goods_num is sent as given, and isAdd is
        // never sent to the server.
        mInitParams.clear();
        mInitParams.put("rec_id", String.valueOf(rec_id));
        mInitParams.put("goods_number", String.valueOf(goods_num));

        ShopApiHolder
                .getInstance().updateCartGoods(mInitParams)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        // The view's quantity-failure callback receives the network message here,
                        // or the server msg below when the error value is not "0".
                        mView.modifyGoodsNumFail(msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error").equals("0")) {
                                // bean, isAdd and position are returned unchanged so the view can
                                // apply the change after the server accepts it.
                                mView.modifyGoodsNumSuccess(bean, isAdd, position);
                            } else {
                                mView.modifyGoodsNumFail(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that does not parse is only printed, so the view gets no
                            // callback.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 购物车推荐中的猜你喜欢
     */
    public void recommendLikeInfo() {
        // A failed request is reported through modifyGoodsNumFail. A non-"0" error or a body that
        // does not parse produces no callback at all.
        ShopApiHolder
                .getInstance().getGuessYouLike("4")
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        mView.modifyGoodsNumFail(msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppLog.log(response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error").equals("0")) {
                                RecommendLikeInfo likeInfo = JsonUtils.fromJson(response, RecommendLikeInfo.class);
                                mView.recommendLikeSuccess(likeInfo.getData());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 购物车--更改商品数量和属性
     */
    public void goodsUpdate(String rec_id, String goods_id, JSONArray attr_id, String number, String pay_type) {

        // Uses its own map, so mInitParams is left untouched. Attributes become indexed keys:
        // ["12","15"] gives attr_id[0]=12 and attr_id[1]=15, and a null or empty array adds no
        // attribute keys.
        Map map = ShopApiHolder.createParams();
        map.put("goods_id", goods_id);
        map.put("rec_id",rec_id);
        if (attr_id != null && attr_id.length() != 0) {
            for (int i = 0; i < attr_id.length(); i++) {
                map.put("attr_id[" + i + "]", attr_id.optString(i));
            }
        }
        map.put("number", number);
        // pay_type is a String, so this resolves to String.valueOf(Object); a null pay_type is
        // sent as the text "null".
        map.put("pay_type", String.valueOf(pay_type));
        ShopApiHolder
                .getInstance().updateCartGoods(map)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    // Unlike the cart load, every failure in this method shows a toast through the
                    // activity instead of calling the view.
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.showToast(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error").equals("0")) {
                                UpdateCartGoodsInfo cartGoodsInfo = JsonUtils.fromJson(response, UpdateCartGoodsInfo.class);
                                mView.goodsUpdateSuccess(cartGoodsInfo);
                            } else {
                                ToastUtil2.showToast(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 获取商品库存
     */
    public void getGoodsDetailStock(long goodsId, JSONArray key) {
        // The attribute values become goods_attr_list[0], goods_attr_list[1] and so on, in array
        // order.
        Map map = ShopApiHolder.createParams();
        map.put("goods_id", String.valueOf(goodsId));
        if (key != null && key.length() != 0) {
            for (int i = 0; i < key.length(); i++) {
                map.put("goods_attr_list[" + i + "]", key.optString(i));
            }
        }
        ShopApiHolder
                .getInstance().getProductInfo(map)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.showToast(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error").equals("0")) {
                                // getJSONObject throws when data is missing or is not an object,
                                // so hasGoodsStock fires only when a data object is present. The
                                // object itself is discarded.
                                object.getJSONObject("data");
                                mView.hasGoodsStock();
                            } else {
                                ToastUtil2.showToast(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * 开始结算
     */
    public void toAccount(List<CartInfo.DataBeanXX.DataBeanX.DataBean> cartGoods) {
        // Only rows that are both checked and able are sent. Keys use the list index, so a
        // selection of rows 0 and 2 gives cartIds[0] and cartIds[2], with a gap. The JSONArray
        // collects the same rec ids in order for the next screen.
        mInitParams.clear();
        JSONArray cartIds = new JSONArray();
        for (int i = 0; i < cartGoods.size(); i++) {
            CartInfo.DataBeanXX.DataBeanX.DataBean bean = cartGoods.get(i);
            if (bean.getIs_checked() == 1 &&
                    bean.getIs_able() == 1) {
                cartIds.put(bean.getRec_id());
                mInitParams.put("cartIds[" + i + "]", String.valueOf(bean.getRec_id()));
            }
        }

        // With no qualifying rows the map is empty after the clear, so a toast is shown and no
        // request is made.
        if (mInitParams == null || mInitParams.size() < 1) {
            ToastUtil2.showToast(mActivity, "商品暂时不可购买");
            return;
        }
        // Added only after the emptiness check, so this flag alone can never make an empty
        // selection look valid.
        mInitParams.put("use_seckill", "1");

        ShopApiHolder
                .getInstance().submitCart(mInitParams)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.showToast(mActivity, msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppLog.log(response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error").equals("0")) {
                                // SubmitActivity receives the raw response text, the selected rec
                                // ids as JSON text under goods_attr_id, and isCart set to 1.
                                Bundle bundle = new Bundle();
                                bundle.putString("data", response);
                                bundle.putString("goods_attr_id", cartIds.toString());
                                bundle.putInt("isCart", 1);
                                ActivityCollector.startActivity(mActivity, SubmitActivity.class, bundle);
                            } else {
                                ToastUtil2.showToast(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 删除
     */
    public void deleteGoods(final List<CartInfo.DataBeanXX.DataBeanX.DataBean> datas) {
        // Nothing is sent until the user confirms. Cancelling only dismisses the dialog.
        final ZxxDialogSureCancel dialog = new ZxxDialogSureCancel(mActivity);
        dialog.setContentText(mActivity.getResources().getString(R.string.cart_del_sub));
        dialog.dismissOnCancel();
        dialog.setOnSureCallback(() -> {
            // The map is filled inside the confirm callback, so it reflects the checked state when
            // the user confirms, not when the dialog opened. Keys use list indexes, so unchecked
            // rows leave gaps such as rec_ids[1] and rec_ids[3].
            mInitParams.clear();
            for (int i = 0; i < datas.size(); i++) {
                CartInfo.DataBeanXX.DataBeanX.DataBean bean = datas.get(i);
                if (bean.getIs_checked() == 1) {
                    mInitParams.put("rec_ids[" + i + "]", String.valueOf(bean.getRec_id()));
                }
            }

            ShopApiHolder
                    .getInstance().deleteCartGoods(mInitParams)
                    .compose(BaseActivity.setThread())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new CustomObserver<String>() {
                        @Override
                        public void onFail(String msg) {
                            mView.modifyGoodsNumFail(msg);
                        }

                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.optString("error").equals("0")) {
                                    // deleteSuccess receives the size of the whole list passed in,
                                    // not the number of checked rows. getString throws if msg is
                                    // missing, and that case is only printed.
                                    mView.deleteSuccess(datas.size(), object.getString("msg"));
                                } else {
                                    ToastUtil2.showToast(mActivity, object.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        });
        dialog.show();
    }


    /**
     * 商品的相关属性
     */
    public void getGoodsInfo(String goodsId) {

        // Uses its own map, always sending is_login as "1" along with the goods id.
        Map map = ShopApiHolder.createParams();
        map.put("goods_id", goodsId);
        map.put("is_login", "1");
        ShopApiHolder
                .getInstance().getGoodsInfo(map)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        mView.error(msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppLog.log(response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optString("error").equals("0")) {
                                GoodsDetailInfo info = JsonUtils.fromJson(response, GoodsDetailInfo.class);
                                mView.getGoodsSuccess(info);
                            } else {
                                mView.error(object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that does not parse is only printed, so the view gets neither
                            // getGoodsSuccess nor error.
                            e.printStackTrace();
                        }
                    }
                });

    }
}
