/*
 * Feeds the personal-center fragment. Each public method sends one independent request through
 * ShopApiHolder, switches threads with BaseActivity.setThread() and binds the stream to the
 * fragment's lifecycle. The parsed result reaches SelfCenterCallback only when the response's
 * error field signals success. Every onFail here is empty, so network failures leave the view as
 * it was. No call depends on another's result or on shared mutable state. getUserInfo also caches
 * the raw user JSON and, on error code 2006, clears the login flag and opens the login screen.
 */
package com.dalterel.shop.module.self.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.bean.SelfInfo;
import com.talvefen.mvphelper.common.bean.UserInfo;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.QRCodeUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.myshop.entity.GroupthInfo;
import com.dalterel.shop.module.myshop.entity.SignInInfo;
import com.dalterel.shop.module.self.entity.CashIncomeInfo;
import com.dalterel.shop.module.self.entity.CouponRedInfo;
import com.dalterel.shop.module.self.entity.LiveAuthorityInfo;
import com.dalterel.shop.module.self.entity.LiveStatusInfo;
import com.dalterel.shop.module.self.entity.RewardRateInfo;
import com.dalterel.shop.module.self.entity.SelfOrderExpressInfo;
import com.dalterel.shop.module.self.entity.SuperiorInfoBean;
import com.dalterel.shop.module.self.view.SelfCenterCallback;
import com.trello.rxlifecycle2.components.support.RxFragment;

import com.talvefen.mvphelper.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */
public class SelfPresenter extends BasePresenter<SelfCenterCallback> {

    /**
     * Supplies the lifecycle binding for every request and the context used for the login redirect
     * in getUserInfo.
     */
    private RxFragment mRxFragment;

    /**
     * Receives every result. This presenter never checks whether the view is still attached; it
     * relies on the lifecycle binding to stop callbacks.
     */
    private SelfCenterCallback mView;

    public SelfPresenter(RxFragment fragment, SelfCenterCallback view) {
        this.mRxFragment = fragment;
        this.mView = view;
    }

    /**
     * 我的订单快递
     * */
    public void expressQueryList(){
        // The view is told only when the call succeeds and the data list holds at least one entry.
        // A null or empty list is ignored like an error, so the view never receives an empty
        // express list from here.
        ShopApiHolder.getInstance()
                .getExpressQueryList()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<SelfOrderExpressInfo>() {
                    @Override
                    public void onSuccess(SelfOrderExpressInfo selfOrderExpressInfo) {
                        if ("0".equals(selfOrderExpressInfo.getError())){
                            if (selfOrderExpressInfo.getData() != null && selfOrderExpressInfo.getData().size() > 0)
                                mView.expressQueryListInfo(selfOrderExpressInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    /**
     * 打赏收益率
     * */
    public void rewardRate(){
        // Forwards the whole info object on error "0"; anything else is dropped.
        ShopApiHolder.getInstance()
                .getRewardRate()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<RewardRateInfo>() {
                    @Override
                    public void onSuccess(RewardRateInfo rewardRateInfo) {
                        if ("0".equals(rewardRateInfo.getError())){
                            mView.rewardRateInfo(rewardRateInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }
    /**
     * 获取推荐码
     * */
    public void getRecommendCode(){
        // Reads data.url from the raw body and turns it into a QR bitmap. If "data" is missing,
        // getJSONObject throws, the catch block runs and the view gets nothing.
        ShopApiHolder.getInstance()
                .getInviteUrl()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")){
                                String data = jsonObject.getJSONObject("data").optString("url");
                                // dp2px converts 140 dp to pixels for both sides, so the square
                                // bitmap scales with screen density.
                                Bitmap bitmap = QRCodeUtils.createQRCode(data, DensityUtil.dp2px(140), DensityUtil.dp2px(140));
                                // The view receives both the image and the URL text it encodes.
                                mView.createQRSuccess(bitmap,data);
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
     * Unlike the typed requests, this one parses the raw body by hand so it can tell success from
     * one specific error code.
     */
    public void getUserInfo() {

        ShopApiHolder.getInstance()
                .getUserInfo()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                // The full body is parsed into UserInfo for the view, and the same
                                // raw text is then stored through UserInfoManager. Other screens
                                // that read UserInfoManager see the newest data only after this
                                // success.
                                UserInfo userInfo = JsonUtils.fromJson(s, UserInfo.class);
                                mView.getUserInfoSuccess(userInfo);
                                UserInfoManager.getInstance().saveUserInfo(s);
                            } else if (jsonObject.optInt("error") == 2006) {
                                // Clears the stored "user_status" flag before the login screen
                                // opens.
                                CacheUtils.putBoolean("user_status", false);
                                ActivityCollector.startActivity(mRxFragment.getContext(), LoginActivity.class);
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
     * 获取我的收益和现金店主信息
     */
    public void requestCashBalance() {
        // TextUtils.equals handles a null error without throwing and treats it as a failure.
        ShopApiHolder.getInstance().getCashIncome()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<CashIncomeInfo>() {

                    @Override
                    public void onSuccess(CashIncomeInfo cashIncomeInfo) {
                        if (TextUtils.equals("0", cashIncomeInfo.getError())) {
                            mView.getCashBalance(cashIncomeInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * 获取上级信息
     *
     * @param userNo 会员id
     */
    public void requestSuperior(String userNo, boolean isShowDialog) {
        // isShowDialog passes through to the view unchanged. Unlike most methods here, a
        // non-success response is reported to the view through fail with the server's msg.
        ShopApiHolder.getInstance().getSuperiorInfo(userNo)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<SuperiorInfoBean>() {

                    @Override
                    public void onSuccess(SuperiorInfoBean superiorInfoBean) {
                        if ("0".equals(superiorInfoBean.getError())) {
                            mView.getSuperior(superiorInfoBean, isShowDialog);
                        } else {
                            mView.fail(superiorInfoBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * 获取签到列表
     */
    public void requestSignInList(final Boolean isShow) {
        // isShow is a boxed Boolean and is passed to the view as given, null included.
        ShopApiHolder.getInstance().getSignInList()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<SignInInfo>() {

                    @Override
                    public void onSuccess(SignInInfo signInInfo) {
                        if ("0".equals(signInInfo.getError())) {
                            mView.getSignInfo(signInInfo, isShow);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * 获取现金团队信息
     */
    public void requestGroup() {

        // The growth-log response is delivered to the view as group info.
        ShopApiHolder.getInstance().getGrowthLog()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<GroupthInfo>() {

                    @Override
                    public void onSuccess(GroupthInfo groupthInfo) {
                        if (TextUtils.equals("0", groupthInfo.getError())) {
                            mView.getGroupInfo(groupthInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * 现金团队
     */
    public void requestTeam() {

        // The VIP info response is delivered to the view as team info.
        ShopApiHolder.getInstance().getVipInfo()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<SelfInfo>() {

                    @Override
                    public void onSuccess(SelfInfo selfInfo) {
                        if ("0".equals(selfInfo.getError())) {
                            mView.getTeamInfo(selfInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * 获取我的优惠券和会员红包列表
     */
    public void requestCouponRed() {
        // The coupon and red-packet info is forwarded only on error "0".
        ShopApiHolder.getInstance().getCouponInfo()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<CouponRedInfo>() {

                    @Override
                    public void onSuccess(CouponRedInfo couponRedInfo) {
                        if ("0".equals(couponRedInfo.getError())) {
                            mView.couponRed(couponRedInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * 请求开通权限
     */
    public void requestLiveAuthority() {
        // The error here is compared as a number, not as the "0" string that the other responses
        // use.
        ShopApiHolder.getInstance().getLiveAuthorityInfo()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<LiveAuthorityInfo>() {

                    @Override
                    public void onSuccess(LiveAuthorityInfo liveAuthorityInfo) {
                        if (liveAuthorityInfo.getError() == 0) {
                            mView.liveAuthorityInfo(liveAuthorityInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * 获取直播状态
     */
    public void requestLiveStatus() {
        // Same numeric error check as requestLiveAuthority; the status is forwarded only when it
        // is 0.
        ShopApiHolder.getInstance().getLiveStatus()
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<LiveStatusInfo>() {

                    @Override
                    public void onSuccess(LiveStatusInfo liveStatusInfo) {
                        if (liveStatusInfo.getError() == 0) {
                            mView.liveStatusInfo(liveStatusInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }
}
