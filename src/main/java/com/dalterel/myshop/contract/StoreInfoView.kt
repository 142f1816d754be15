/*
 * Callbacks that deliver store details and a store goods list, either of which may be null.
 */
package com.dalterel.myshop.contract

import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.dalterel.myshop.bean.StoreInfo

interface StoreInfoView {
    fun shopInfo(info: StoreInfo?)
    fun storeGoods(goods: List<MyStoreGoodInfo>?)
}
