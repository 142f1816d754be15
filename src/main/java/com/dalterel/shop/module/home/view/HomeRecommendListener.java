/*
 * Callbacks for a paged list, where a page or a failure carries isLoadMore, plus a separate
 * recommended-goods list.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;

import java.util.List;

public interface HomeRecommendListener {

    void initPageSuccess(HomeDirectOptimizationInfo info, boolean isLoadMore);

    void recommendInfo(List<RecommendLikeInfo.RecommendGoodsBean> list);

    void fail(boolean isLoadMore);
}
