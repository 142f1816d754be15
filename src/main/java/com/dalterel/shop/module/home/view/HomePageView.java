/*
 * Callbacks for the home page sections, one per section result, plus two failure overloads. Every
 * success callback except initPageUniversalGoodsSeccess takes a View first, so the implementer is
 * handed the view that the data belongs to; the paged one takes the isLoadMore flag instead.
 */
package com.dalterel.shop.module.home.view;

import android.view.View;

import com.dalterel.shop.module.home.entity.BrandBusinessInfo;
import com.dalterel.shop.module.home.entity.ClassesDetailInfo;
import com.dalterel.shop.module.home.entity.HomeAdvertisingInfo;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.HomeGonggaoInfo;
import com.dalterel.shop.module.home.entity.HomePresentIntegralInfo;
import com.dalterel.shop.module.home.entity.SecKillGoodsInfo;
import com.dalterel.shop.module.home.entity.SecKillTimeInfo;
import com.dalterel.shop.module.home.entity.UpgradeGiftInfo;

public interface HomePageView {

    void initPageBusinessSeccess(View view, BrandBusinessInfo info);  //品牌商家

    void presentIntegralSuccess(View view, HomePresentIntegralInfo info);

    void initPageUniversalGoodsSeccess(HomeDirectOptimizationInfo info, boolean isLoadMore);  //分页加载

    void initPageAdvertSeccess(View view, HomeAdvertisingInfo info);  //限时特惠

    void initPageAnnouncementSeccess(View view, HomeGonggaoInfo info);

    void hotSaleSuccess(View view, HomeAdvertisingInfo info);

    void secKillSuccess(View view, SecKillTimeInfo info);  //秒杀商品

    void secKillGoodsSuccess(View view, SecKillGoodsInfo info);   //更新秒杀商品

    void upgradeGiftSuccess(View view, UpgradeGiftInfo info);

    void newRecommendSuccess(View view, HomeDirectOptimizationInfo info);   //新品推荐

    /**
     * Besides the data, this one carries the position and the category bean, so the result can be
     * matched to the category it was requested for.
     */
    void classesGoodsSuccess(View view, ClassesDetailInfo info, int position, HomeClassesInfo.DataBean bean);  //获取特定分类数据

    void otherClassesSuccess(View view, HomeClassesInfo info);  //其他分类数据

    /**
     * Two failure overloads: this one is keyed by a tag string, and the other by the load-more flag.
     */
    void onFail(String refresh_tag, String info);

    void onFail(String msg, boolean isLoadMore);

}
