/*
 * Lists coupons page by page and claims individual coupons, reporting to WelfareView. Two
 * parameter maps are built once in the constructor and reused across calls, so each call
 * overwrites its own keys (page and pageSize, or couId) rather than starting a fresh map. A
 * successful claim first posts a MessageEvent with code 3 on the default EventBus, so other
 * subscribers can react, then tells the view. Requests run through BaseActivity.setThread() and
 * the activity's lifecycle.
 */
package com.dalterel.shop.module.home.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.view.WelfareView;
import com.dalterel.shop.module.home.entity.HomeWelfareInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WelfarePresenter extends BasePresenter<WelfareView> {

    private RxAppCompatActivity mActivity;
    private WelfareView mView;
    /**
     * Whatever createParams returns at construction is kept for the presenter's lifetime;
     * getWelfare replaces page and pageSize in it each call.
     */
    private final Map<String, String> mEmptyParams;
    private final Map<String, String> mCouponsParams;

    public WelfarePresenter(RxAppCompatActivity activity, WelfareView welfareView) {
        this.mActivity = activity;
        this.mView = welfareView;

        mEmptyParams = ShopApiHolder.createParams();
        mCouponsParams = ShopApiHolder.createParams();
    }

    /**
     * 领取红包
     */
    public void getRedEnvelope(int couponId) {
        // couId is overwritten in the shared map, so the map always holds the most recently
        // requested coupon.
        mCouponsParams.put("couId", String.valueOf(couponId));
        ShopApiHolder.getInstance().receiveCoupon(mCouponsParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        JSONObject object;
                        try {
                            object = new JSONObject(res);
                            if (object.optString("error").equals("0")) {
                                // The event is posted before the view callback, and the server
                                // message is toasted after either outcome.
                                EventBus.getDefault().post(new MessageEvent(3, ""));
                                mView.getRedEnvelopeSuccess();

                            } else {
                                // A non-zero code calls fail(); an unparsable body is only printed
                                // and the view is not told.
                                mView.fail();
                            }
                            ToastUtil2.show(mActivity, object.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }

    /**
     * 获取福利
     */
    public void getWelfare(int page, boolean isMore) {
        // getWelfare(2, true), for example, sends page "2" with pageSize "10" and passes isMore to
        // getWelfareSuccess on error "0".
        mEmptyParams.put("page", String.valueOf(page));
        mEmptyParams.put("pageSize", "10");
        ShopApiHolder.getInstance().getCouponList(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String res) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(res);
                            if (object.optString("error").equals("0")) {
                                HomeWelfareInfo welfareInfo = JsonUtils.fromJson(res, HomeWelfareInfo.class);
                                mView.getWelfareSuccess(welfareInfo, isMore);
                            } else {
                                // fail() takes no page flag, so the view cannot tell here whether
                                // a first page or a later one failed.
                                mView.fail();
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A network failure tells the view too, then toasts.
                    @Override
                    public void onFail(String msg) {
                        mView.fail();
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }

}
