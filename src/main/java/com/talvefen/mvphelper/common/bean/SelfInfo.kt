/*
 * Holds a nested account summary, in which SelfInfo wraps result, error and message strings around
 * one optional DataBean of balances, earnings and team counts.
 */
package com.talvefen.mvphelper.common.bean

data class SelfInfo (
    var result: String? = null,
    var error: String? = null,
    var msg: String? = null,
    var data:DataBean? = null
) {
    /**
     * Most amounts are nullable strings. cash_account is a Double defaulting to 0.0, user_money
     * and team_size default to the string "0", and both team_directly counts default to 0, so none
     * of these starts out null.
     */
    data class DataBean (
        var cash_account: Double = 0.0,
        var drz_cash_account: String? = null,
        var total_cash_account:String? = null,
        var today_total_cash_account:String? = null,
        var month_total_cash_account:String? = null,
        // 累计奖金
        var total_bonus:String? = null,
        var user_money:String? = "0",
        var today_total_user_money:String? = null,
        var today_total_user_money_drz:String? = null,
        var buygoods_user_money_total:String? = null,
        var total_user_money:String? = null,
        var team_size:String = "0",
        var team_directly:Int = 0,
        var team_directly_today:Int = 0,
        var month_total_user_money:String? = null,
        var total_buy:String? = null,
        var user_money_total:String? = null,
        var drz_user_money:String? = null,
    )
}
