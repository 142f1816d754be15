package com.dalterel.shop.module.self.entity

/**
 * One goods line of an order detail. Amounts are text; shop_point is the points price; is_zt 1 is
 * picked up in store, with its check_code and zt_status (1 picked up); warehouse_id names the
 * parcel for logistics.
 */
data class OrderGoodsBean(var rec_id: Int = 0,
                          var goods_id: Int = 0,
                          var goods_name: String? = null,
                          var goods_attr: String? = null,
                          var goods_thumb: String? = null,
                          var goods_price: String? = null,
                          var market_price: String? = null,
                          var goods_number: Int = 0,
                          var shop_point: Double = 0.0,
                          var red_envelope_max: String? = null,
                          var shipping_fee: String? = null,
                          var goods_remark: String? = null,
                          @get:JvmName("getIs_zt")
                          var is_zt: Int = 0,
                          var check_code: String? = null,
                          var zt_status: Int = 0,
                          var warehouse_id: Long = 0)
