package com.dalterel.shop.module.self.entity

/**
 * The steps of a return (time in seconds, "0" when not reached) and its state, status_type 1..5
 * (5 complete).
 */
data class ReturnProcessInfo(var error: String? = null,
                             var msg: String? = null,
                             var data: DataBean? = null) {
    data class DataBean(var status_type: Int = 0,
                        var step: MutableList<StepBean>? = null) {
        data class StepBean(var msg: String? = null,
                            var time: String? = null)
    }
}
