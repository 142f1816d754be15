/*
 * Wraps a list of MyStoreGoodInfo.Data as one list row reporting item type 2.
 */
package com.dalterel.myshop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SelectGoods(
        var data:List<MyStoreGoodInfo.Data>? = null
        ) : MultiItemEntity{
    override fun getItemType(): Int {
           return 2
    }
}
