/*
 * Callbacks for the add-goods screen: page results, add or remove outcomes by list position, and
 * load failure.
 */
package com.dalterel.myshop.contract

import com.dalterel.myshop.bean.AddStoreGoodsInfo

interface AddStoreGoodsView {
    fun setSearchData(bean: AddStoreGoodsInfo)
    fun addSuccess(position: Int)
    fun delete(position: Int)
    fun error()
}
