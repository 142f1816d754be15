/*
 * Holds a balance response: result, error and msg wrap an earnings record whose string amounts
 * default to "0" or null.
 */
package com.dalterel.shop.module.self.entity

data class BalanceInfo(var result: String? = null,
                       var error: String? = null,
                       var msg: String? = null,
                       var data: DataBean? = null) {
    /**
     * Money amounts are strings except today_user_money_drz, a Double; tixian and zhuanzhang are
     * Int values starting at 0.
     */
    data class DataBean(
            //T+1预估收益
            var today_total: String? = "0",
            //月收益
            var month_total: String = "0",
            //累计收益
            var gain_money_total: String = "0",
            //券返余额
            var user_money: String? = null,
            //CPS可提现金额
            var user_money_drz: String? = null,
            //提现
            var tixian: Int = 0,
            //转账
            var zhuanzhang: Int = 0,
            //CPS今日预估收益
            var today_user_money_drz: Double = 0.0
    )
}
