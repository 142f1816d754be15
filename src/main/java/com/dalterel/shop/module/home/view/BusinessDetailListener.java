package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.BusinessDetailInfo;

/**
 * Goods loading callbacks. Success and failure both pass back the same isLoadMore flag.
 */
public interface BusinessDetailListener {

    void initGoodsInfo(BusinessDetailInfo info, boolean isLoadMore);

    void onFail(String msg, boolean isLoadMore);
}
