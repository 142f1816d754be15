/*
 * Callbacks for store goods: the full goods list, store goods and selection, an edit result
 * message, and a store update with an optional id.
 */
package com.dalterel.myshop.contract

import com.dalterel.myshop.bean.MiStoreInfo
import com.dalterel.myshop.bean.MyStoreGoodInfo

interface StoreGoodsView {
    fun allGoods(goods: List<MiStoreInfo>?)
    fun storeGoods(goods: MyStoreGoodInfo?)
    fun editGoodsSuccess(message: String)
    fun storeSelect(goods: MyStoreGoodInfo?)
    fun updateStore(id: Int?)
}
