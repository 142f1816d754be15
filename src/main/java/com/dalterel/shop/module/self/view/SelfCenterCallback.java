/*
 * Collects the results the self center screen can receive: user and team info, superior data,
 * sign-in state, group info, a QR bitmap, logistics, cash balance, coupon and red counts, live
 * authority, live status and reward rate. Only fail reports an error, and it does so as a message
 * string.
 */
package com.dalterel.shop.module.self.view;

import android.graphics.Bitmap;

import com.talvefen.mvphelper.common.bean.SelfInfo;
import com.talvefen.mvphelper.common.bean.UserInfo;
import com.dalterel.shop.module.myshop.entity.GroupthInfo;
import com.dalterel.shop.module.myshop.entity.SignInInfo;
import com.dalterel.shop.module.self.entity.CashIncomeInfo;
import com.dalterel.shop.module.self.entity.CouponRedInfo;
import com.dalterel.shop.module.self.entity.LiveAuthorityInfo;
import com.dalterel.shop.module.self.entity.LiveStatusInfo;
import com.dalterel.shop.module.self.entity.RewardRateInfo;
import com.dalterel.shop.module.self.entity.SelfOrderExpressInfo;
import com.dalterel.shop.module.self.entity.SuperiorInfoBean;

public interface SelfCenterCallback {

    void getUserInfoSuccess(UserInfo userInfo);

    void getTeamInfo(SelfInfo selfInfo);

    /**
     * isAgent is a primitive flag, so it always has a value.
     */
    void getSuperior(SuperiorInfoBean superiorInfoBean, boolean isAgent);

    /**
     * checkIn is a boxed Boolean, so unlike isAgent it may be null, and unboxing it in an
     * implementation would then throw NullPointerException.
     */
    void getSignInfo(SignInInfo signInInfos, Boolean checkIn);

    void getGroupInfo(GroupthInfo groupthInfo);

    /**
     * 链接转化为二维码
     *
     * @param mBitmap         bitmap
     * @param superiorLinkUrl 上级链接
     */
    void createQRSuccess(Bitmap mBitmap, String superiorLinkUrl);

    /**
     * 网络错误
     *
     * @param msg Message
     */
    void fail(String msg);

    /**
     * 获取物流信息界面
     *
     * @param selfOrderExpressInfo 物流信息
     */
    void expressQueryListInfo(SelfOrderExpressInfo selfOrderExpressInfo);

    /**
     * Takes the same CashIncomeInfo type that CashBalanceCallback.getCashBalance receives.
     */
    void getCashBalance(CashIncomeInfo cashBalance);

    /**
     * 优惠券及红包数量
     *
     * @param couponRedInfo 优惠券及红包数量
     */
    void couponRed(CouponRedInfo couponRedInfo);

    void liveAuthorityInfo(LiveAuthorityInfo liveAuthorityInfo);

    void liveStatusInfo(LiveStatusInfo liveStatusInfo);

    void rewardRateInfo(RewardRateInfo rewardRateInfo);


}
