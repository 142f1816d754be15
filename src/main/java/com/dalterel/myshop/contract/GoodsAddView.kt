/*
 * Callbacks for a screen that lists store goods and reports the outcomes of an add request.
 */
package com.dalterel.myshop.contract

import com.dalterel.myshop.bean.MyStoreGoodInfo

interface GoodsAddView {
    fun goodsList(goods: MyStoreGoodInfo)
    fun addRequestOk()
    fun addSuccess()
}
