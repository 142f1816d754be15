/*
 * Callbacks that deliver a store order list, which may be null, or signal an error.
 */
package com.dalterel.myshop.contract

import com.dalterel.myshop.bean.StoreOrderListInfo

interface StoreOrderView {
    fun shopInfo(info:StoreOrderListInfo?)
    fun error()
}
