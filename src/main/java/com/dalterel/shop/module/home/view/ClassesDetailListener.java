package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.ClassesDetailInfo;

/**
 * Goods loading callbacks. Success and failure both pass back the isRefresh flag.
 */
public interface ClassesDetailListener {

    void initGoodsInfo(ClassesDetailInfo info, boolean isRefresh);

    void onFail(String msg, boolean isRefresh);
}
