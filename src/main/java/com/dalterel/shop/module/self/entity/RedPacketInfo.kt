/*
 * Holds a result/error/msg envelope whose data pairs a red envelope amount with entries linking an
 * amount to a user, goods and order.
 */
package com.dalterel.shop.module.self.entity

data class RedPacketInfo(var result: String? = null,
                         var error: String? = null,
                         var msg: String? = null,
                         var data: DataBean? = null) {
    data class DataBean(var red_envelope_amount: String? = null,
                        var list: List<ListBean>) {
        data class ListBean(var id: Int = 0,
                            var user_id: Int = 0,
                            var goods_id: String? = null,
                            var amount: String? = null,
                            var created_at: String? = null,
                            var order_id: String? = null,
                            var order_sn: String? = null)
    }
}
