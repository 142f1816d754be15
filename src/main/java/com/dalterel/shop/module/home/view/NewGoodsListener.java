/*
 * Single callback for a page of HomeDirectOptimizationInfo, with the isLoadMore flag.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;

public interface NewGoodsListener {

    void initPageNewGoodsSeccess(HomeDirectOptimizationInfo info, boolean isLoadMore);
}
