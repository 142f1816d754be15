/*
 * Backs an order list shown in a fragment. It loads pages of orders per status tab, cancels or
 * confirms orders after a confirmation dialog, and opens the detail, logistics, refund and payment
 * pages. Network calls are bound to the fragment's lifecycle, while dialogs, resources and page
 * starts use the activity passed in as context. One parameter map and one Bundle are shared by all
 * methods and cleared before reuse. After a cancel or confirm succeeds, the presenter only posts
 * EventBus events and does not reload the list itself.
 */
package com.dalterel.shop.module.self.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.activity.ApplyRefundActivity;
import com.dalterel.shop.module.self.activity.LogisticsTrackingActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.shop.module.self.activity.PayOrderListActivity;
import com.dalterel.shop.module.self.entity.MyAllOrderInfo;
import com.dalterel.shop.module.self.entity.MyOrderInfo;
import com.dalterel.shop.module.self.entity.MyOtherOrderInfo;
import com.dalterel.shop.module.self.view.OrderListCallback;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import com.talvefen.mvphelper.utils.AppLog;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyOrderPresenter extends BasePresenter<OrderListCallback> {

    private RxFragment mRxFragment;
    private OrderListCallback mView;
    /**
     * The FragmentActivity passed in. It is used for dialogs, resources and starting pages, while
     * mRxFragment is used only for lifecycle binding.
     */
    private Context mContext;

    /**
     * The status value last sent to the server, after getOrderList has mapped the tab status.
     */
    private int state;
    private final ZxxDialogLoading mLoading;
    private final ZxxDialogSureCancel mZxxDialogSureCancel;
    private final ZxxDialogSure mZxxDialogSure;
    private final Bundle mBundle;
    /**
     * Cleared by every request method before its keys are written, so no key from an earlier
     * request is sent again.
     */
    private final Map<String, String> mEmptyParams;

    public MyOrderPresenter(FragmentActivity mContext, RxFragment mRxFragment, OrderListCallback mView) {
        this.mRxFragment = mRxFragment;
        this.mView = mView;
        mEmptyParams = ShopApiHolder.createParams();
        this.mContext = mContext;
        mLoading = new ZxxDialogLoading(this.mContext);
        mZxxDialogSureCancel = new ZxxDialogSureCancel(mContext);
        mZxxDialogSure = new ZxxDialogSure(mContext);
        mZxxDialogSure.setContentText("已经通知卖家,请耐心等待!");
        mZxxDialogSure.dismissOnSure();
        mBundle = new Bundle();
    }

    /**
     * 获取查看物流
     */
    public void toOrderWuliu(long order_id) {
        // Only the order id is passed, as a string extra. Unlike the detail page's logistics link,
        // no warehouse id goes with it.
        ActivityCollector.startActivity(mContext, LogisticsTrackingActivity.class, "order_id", String.valueOf(order_id));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(final String order_id) {
        // The sure listener captures order_id and sends it as primary_id only once the user
        // confirms. Tapping cancel just closes the dialog.
        mZxxDialogSureCancel.setOnSureCallback(new ZxxDialogSureCancel.OnSureListener() {
            @Override
            public void onSure() {
                mEmptyParams.clear();
                mEmptyParams.put("primary_id", order_id);
                ShopApiHolder
                        .getInstance()
                        .cancelOrder(mEmptyParams)
                        .compose(BaseActivity.setThread())
                        .compose(mRxFragment.bindToLifecycle())
                        .subscribe(new CustomObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    JSONObject jeson = new JSONObject(s);
                                    if (jeson.optString("error").equals("0")) {
                                        // Success posts event code 19 and nothing else. A server
                                        // error shows its msg, while parse errors and network
                                        // failures pass without a message.
                                        EventBus.getDefault().post(new MessageEvent(19, ""));
                                    } else {
                                        mView.showToast(jeson.optString("msg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(String s) {

                            }
                        });
            }
        });
        mZxxDialogSureCancel.setContentText(mContext.getResources().getString(R.string.cancel_order));
        mZxxDialogSureCancel.dismissOnCancel();
        mZxxDialogSureCancel.show();
    }

    /**
     * 确认收货
     */
    public void confirmOrder(final String order_id) {
        mZxxDialogSureCancel.setOnSureCallback(new ZxxDialogSureCancel.OnSureListener() {
            @Override
            public void onSure() {
                mEmptyParams.clear();
                // Receipt confirmation sends the id under order_id, not primary_id as cancelOrder
                // does.
                mEmptyParams.put("order_id", order_id);
                ShopApiHolder
                        .getInstance()
                        .confirmOrderReceive(mEmptyParams)
                        .compose(BaseActivity.setThread())
                        .compose(mRxFragment.bindToLifecycle())
                        .subscribe(new CustomObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    JSONObject jeson = new JSONObject(s);
                                    if (jeson.optString("error").equals("0")) {
                                        // Success posts events 19 and then 21; the list page
                                        // itself stays as it is.
                                        EventBus.getDefault().post(new MessageEvent(19, ""));
                                        EventBus.getDefault().post(new MessageEvent(21, ""));
                                    } else {
                                        mView.showToast(jeson.optString("msg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(String s) {

                            }
                        });
            }
        });
        mZxxDialogSureCancel.setContentText(mContext.getResources().getString(R.string.confirm_probably));
        mZxxDialogSureCancel.dismissOnCancel();
        mZxxDialogSureCancel.show();
    }

    /**
     * 获取我的订单列表
     */
    public void getOrderList(final int status, int page, int promote_type, final boolean isMore) {
        // The loading dialog is shown before the request, and both callbacks dismiss it.
        mLoading.show();
        mEmptyParams.clear();
        mEmptyParams.put("page", String.valueOf(page));
        // The tab status is mapped before it is sent: 2 goes out as 5, 3 as 2, and any other value
        // unchanged. For example, status 3 sends status=2 to the comment-order path.
        if (status == 2) {
            state = 5;
        } else if (status == 3) {
            state = 2;
        } else {
            state = status;
        }
        // promote_type is sent only when it is 2. For any other value the key is absent, because
        // the map was just cleared.
        if (promote_type == 2) {
            mEmptyParams.put("promote_type", String.valueOf(promote_type));
        }
        mEmptyParams.put("status", String.valueOf(state));
        String url;
        // Statuses 0 and 1 use the plain order list path and are parsed as MyAllOrderInfo. Every
        // other status, 2 and 3 included, uses the comment path and MyOtherOrderInfo, and the same
        // test in onSuccess has to match this one.
        if (status == 0 || status == 1) {
            url = "/app/order/orderListV2";
        } else {
            url = "/app/order/CommentOrderListV2";
        }
        ShopApiHolder
                .getInstance()
                .postUrl(url, mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Loading closes before parsing. A parse failure is then only logged, so
                        // no dialog stays up and the view gets no callback.
                        mLoading.dismiss();
                        AppLog.print(s);
                        try {
                            if (status == 0 || status == 1) {
                                MyAllOrderInfo inquireOrderInfo = JsonUtils.fromJson(s, MyAllOrderInfo.class);
                                mView.getOrderListSuccess(inquireOrderInfo, isMore);
                            } else {
                                MyOtherOrderInfo inquireCommentOrderInfo = JsonUtils.fromJson(s, MyOtherOrderInfo.class);
                                mView.getOrderListSuccess(inquireCommentOrderInfo, isMore);
                            }
                        } catch (Exception e) {
                            Log.e("Exception", e.toString());
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        mLoading.dismiss();
                    }
                });
    }

    public void toOrderDetail(long order_id) {
        // The order id goes to the detail page as the string extra order_id.
        ActivityCollector.startActivity(mContext, MyOrderDetailActivity.class, "order_id", String.valueOf(order_id));
    }

    /**
     * 订单售后申请
     */
    public void toOrderRefund(MyOrderInfo.DataBeanX.DataBean.GoodsBean goodsBean) {
        // Cleared first because the same Bundle may still carry the payment-list keys from
        // toPayLIstPage.
        mBundle.clear();
        mBundle.putSerializable("data", goodsBean);
        ActivityCollector.startActivity(mContext, ApplyRefundActivity.class, mBundle);
    }

    /**
     * 跳转到支付列表页面
     */
    public void toPayLIstPage(String order_sn_1, String trade_no_1, String trade_no_2) {
        // Cleared so that a serializable data entry left by a refund launch is not carried to the
        // payment page.
        mBundle.clear();
        mBundle.putString("no_1", order_sn_1);
        mBundle.putString("no_2", trade_no_1);
        mBundle.putString("no_3", trade_no_2);
        ActivityCollector.startActivity(mContext, PayOrderListActivity.class, mBundle);
    }

    public void warnningOrder() {
        // Keeps the loading dialog up for 1200 ms, then swaps it for the notice. The timer is
        // bound until the fragment's DESTROY event, so if the fragment is destroyed first the
        // callback does not run.
        mLoading.show();
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        mLoading.dismiss();
                        mZxxDialogSure.show();
                    }
                });
    }
}
