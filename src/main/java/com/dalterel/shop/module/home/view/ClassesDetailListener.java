package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.ClassesDetailInfo;

/**
 * Goods loading callbacks. Success and failure both pass back the isLoadMore flag.
 */
public interface ClassesDetailListener {

    void initGoodsInfo(ClassesDetailInfo info, boolean isLoadMore);

    void onFail(String msg, boolean isLoadMore);
}
