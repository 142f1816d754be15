package com.dalterel.shop.module.self.entity

/**
 * The causes a return can be applied for.
 */
data class ReturnCauseInfo(var error: String? = null,
                           var msg: String? = null,
                           var data: MutableList<DataBean>? = null) {
    data class DataBean(var cause_id: Int = 0,
                        var cause_name: String? = null)
}
