package com.dalterel.shop.module.self.entity

/**
 * One page of balance or points records (change_desc, change_time in seconds; user_money and cash are the
 * signed changes as text, "-" for a spending), with the total bought (buy_money) and a hint (tips).
 */
data class MyRedEnvelopeInfo(var error: String? = null,
                             var msg: String? = null,
                             var data: DataBeanX? = null) {
    data class DataBeanX(var current_page: Int = 0,
                         var last_page: Int = 0,
                         var buy_money: String? = null,
                         var tips: String? = null,
                         var data: MutableList<DataBean>? = null) {
        data class DataBean(var change_desc: String? = null,
                            var change_time: Long = 0,
                            var user_money: String = "0",
                            var cash: String = "0",
                            var limit: String? = null)
    }
}
