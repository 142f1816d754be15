package com.dalterel.shop.module.self.entity

/**
 * The user's real-name signing state for withdrawals; state 2 is signed.
 */
data class CheckSignInfo(var error: String? = null,
                         var msg: String? = null,
                         var data: DataBean = DataBean()) {
    data class DataBean(var state: Int = 0)
}
