/*
 * Holds a result/error/msg envelope carrying a cash rate and a point rate.
 */
package com.dalterel.shop.module.self.entity

data class RewardRateInfo(var result: String? = null,
                          var error: String? = null,
                          var msg: String? = null,
                          var data: DataBean? = null) {
    /**
     * Both rates are strings that default to "0" rather than null.
     */
    data class DataBean(var reward_cash_rate: String = "0",
                        var reward_point_rate: String = "0")
}
