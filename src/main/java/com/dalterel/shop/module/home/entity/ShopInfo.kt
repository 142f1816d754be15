/*
 * Response holder: result, error, a required message and an optional ShopInfoData payload.
 */
package com.dalterel.shop.module.home.entity

data class ShopInfo(
    var result: String = "",
    var error: String = "",
    var msg: String,
    var data: ShopInfoData? = null

)
