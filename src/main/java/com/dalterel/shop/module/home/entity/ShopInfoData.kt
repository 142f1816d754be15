/*
 * Supplier id, name, logo and two counts have defaults; only shop_desc must be given.
 */
package com.dalterel.shop.module.home.entity

data class ShopInfoData(
    var suppliers_id: Int = 0,
    var suppliers_name: String = "",
    var shop_logo: String = "",
    var shop_desc: String,
    var shop_num: Int = 0,
    var goods_number: Int = 0

)
