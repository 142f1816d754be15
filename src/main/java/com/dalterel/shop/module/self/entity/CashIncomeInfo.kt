/*
 * Holds a cash-income response: result, error and msg strings plus a nested DataBean of figures,
 * all mutable properties with defaults so an empty instance can be built and filled later.
 */
package com.dalterel.shop.module.self.entity

/**
 * 现金收益 实体类
 */
data class CashIncomeInfo(
        var result: String? = null,
        var error: String? = null,
        var msg: String? = null,
        var data: DataBean? = null) {
    /**
     * Money values are kept as strings; the balance, pending, withdrawn, gifted and total fields
     * are non-null and default to "0", while the others default to null.
     */
    data class DataBean(
            var today_total: String? = null,      //  "今日收益
            var month_total: String? = null,      //   "本月收益
            var gain_money_total: String? = null, //   已结算收益
            var user_money: String = "0",         //   当前余额
            var drz_cash: String = "0",           //   待入账金额
            var duihuan: Int = 0,                   //   是否开启或关闭 提现功能 (0否，1是）
            var daily: String? = null,            //   每日拨币开启功能
            var user_money_total: String = "0",   //   累计提现
            var gift_cash: String = "0",          //   赠送现金
            var totalCash: String = "0",          //   累计拨币
            var tips: String? = null              //   tips提示语
    )
}
