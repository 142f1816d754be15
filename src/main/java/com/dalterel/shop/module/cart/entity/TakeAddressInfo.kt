/*
 * Holds a store-address response: result, error and msg strings plus an optional store list.
 */
package com.dalterel.shop.module.cart.entity

data class TakeAddressInfo(
        var result: String = "",
        var error: String = "",
        var msg: String = "",
        var data: List<DataBean>? = null) {
    /**
     * store_id defaults to 0 when absent.
     */
    data class DataBean(
            val store_name: String? = null,
            val address: String? = null,
            val store_id: Int = 0)
}
