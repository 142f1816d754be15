/*
 * Wraps one row of a multi-type list. getItemType returns the type fixed in the constructor. The
 * row can carry a direct-optimization payload, an advertising payload or both, each set
 * separately.
 */
package com.dalterel.shop.module.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMultipleItemInfo implements MultiItemEntity {
    /**
     * Type constants 1 to 4; the constructor accepts any int, not only these.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOR = 4;

    private int itemType;
    private HomeDirectOptimizationInfo mHomeDirectOptimizationInfo;
    private HomeAdvertisingInfo mAdvertisingInfo;

    public HomeMultipleItemInfo(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * getData and setData reach only the direct-optimization payload.
     */
    public HomeDirectOptimizationInfo getData() {
        return mHomeDirectOptimizationInfo;
    }

    public void setData(HomeDirectOptimizationInfo data) {
        this.mHomeDirectOptimizationInfo = data;
    }

    public HomeAdvertisingInfo getAdvertisingInfo() {
        return mAdvertisingInfo;
    }

    public void setAdvertisingInfo(HomeAdvertisingInfo advertisingInfo) {
        this.mAdvertisingInfo = advertisingInfo;
    }


}
