/*
 * Response holder: result, error, a required message and an optional keyword-entry list.
 */
package com.dalterel.shop.module.home.entity

data class ShopGoodsHistory(
    var result: String = "",
    var error: String = "",
    var msg: String,
    var data: List<ShopHistoryData>? = null
)
