/*
 * Holds one user-info payload: the status strings error, msg and result sit beside a nullable
 * DataBean with the user's profile, balances, points and order counts per status. Every property
 * has a default, so Kotlin also generates a no-argument constructor.
 */
package com.talvefen.mvphelper.common.bean

import androidx.annotation.Keep

@Keep
data class UserInfo(
    var data: DataBean? = null,
    var error: String? = null,
    var msg: String? = null,
    var result: String? = null
) {
    /**
     * Most money amounts are Strings, while the drz_ balances are Doubles. Every property is var
     * except wx_number and user_id, which stay fixed after construction.
     */
    data class DataBean(
        var parent_mobile: String? = null,//推荐人手机号
        var birthday: String? = null,//生日
        var buy_money: String? = null,//累积消费
        var coupons: Int = 0,//优惠券数量
        var gain_money_total: String? = null,//我的收益
        var level: Int = 0,//用户等级编号
        var cash_account: String? = null,//不可提现金额
        var levelName: String? = null,
        var mobile_phone: String? = null,
        var nick_name: String? = null,
        var order_status_deliveried: Int = 0,
        var order_status_uncomment: Int = 0,
        var order_status_undelivering: Int = 0,
        var order_status_unpay: Int = 0,
        var order_status_wait_receive: Int = 0, //待收货数量
        var order_status_return: Int = 0, //退货数量
        var pay_points: Int = 0,
        var referrer_user_no: String? = null,
        var sex: Int = 0,
        var user_money: String? = null,//余额
        var user_no: Long = 0L,
        var user_picture: String? = null,//头像
        var bind_nick_name: String? = null,//微信昵称
        var is_old_user: Int = 0,//是否老用户
        var drz_user_money: Double = 0.0, //余额
        var drz_cash_account: Double = 0.0, //不可提现金额
        var parent_is_store: Int = 0, //上级是否门店
        var is_vip_store: String? = null, //是否是门店
        var group_point: String = "0", //团分销积分
        val wx_number: String? = null,//微信号
        val user_id: Long = 0L,//用户ID
    )
}
