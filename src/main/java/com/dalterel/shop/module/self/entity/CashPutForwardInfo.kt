package com.dalterel.shop.module.self.entity

/**
 * Reply of a withdrawal or a transfer to points: the cash balance left afterwards.
 */
data class CashPutForwardInfo(var error: String? = null,
                              var msg: String? = null,
                              var data: DataBean? = null) {
    data class DataBean(var cash_account: String? = null)
}
