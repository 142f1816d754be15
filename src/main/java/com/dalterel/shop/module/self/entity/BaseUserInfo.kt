/*
 * Holds a user-profile reply: text fields result, error and msg around an optional nested DataBean
 * record of account, balance, store and code-image fields. Every property has a null or zero
 * default, so a no-argument instance can be built and filled in afterwards. As data classes, both
 * get equals, hashCode, copy and toString over all constructor properties.
 */
package com.dalterel.shop.module.self.entity

/**
 * Data defaults to null, so callers must null-check it before reading any DataBean field.
 */
data class BaseUserInfo(
        var result: String? = null,
        var error: String? = null,
        var msg: String? = null,
        var data: DataBean? = null) {

    /**
     * Money amounts such as user_money and gift_cash are strings, while reg_time and last_login
     * are Int. code_is_lose is the only val, so it can be set only through the constructor or
     * copy.
     */
    data class DataBean(
            var user_id: Int = 0,
            var user_name: String? = null,
            var nick_name: String? = null,
            var sex: Int = 0,
            var birthday: String? = null,
            var user_money: String? = null,
            var pay_points: Int = 0,
            var address_id: Int = 0,
            var reg_time: Int = 0,
            var last_login: Int = 0,
            var last_ip: String? = null,
            var referrer_id: Int = 0,
            var level: Int = 0,
            var user_no: Long = 0,
            var mobile_phone: String? = null,
            var user_picture: String? = null,
            var remember_token: String? = null,
            var state: Int = 0,
            var phone_bak: String? = null,
            var cash_account: String? = null,
            var ban_count: Int = 0,
            var ban_status: Int = 0,
            var reward_cash_rate: Int = 0,
            var to_vip_time: Int = 0,
            var shop_id: Int = 0,
            var store_id: Int = 0,
            var is_offline: Int = 0,
            var is_vip_store: Int = 0,
            var is_first: Int = 0,
            var is_valid: Int = 0,
            var group_point: String? = null,
            var is_reward: Int = 0,
            var wx_number: String? = null,
            var red_envelope_amount: String? = null,
            var gift_cash: String? = null,
            var recharge_cash: String? = null,
            var code_img: String? = null,
            var code_create_time: String? = null,
            var level_name: String? = null,
            var user_nick_name: String? = null,
            var user_head_picture: String? = null,
            val code_is_lose: Int = 0)
}
