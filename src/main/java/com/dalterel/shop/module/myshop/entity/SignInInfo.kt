/*
 * Models a response with result, error and msg strings and optional data holding lianxu_day,
 * is_sign and a nullable integer list.
 */
package com.dalterel.shop.module.myshop.entity

data class SignInInfo(var result: String? = null,
                      var error: String? = null,
                      var msg: String? = null,
                      var data: DataBean? = null) {

    data class DataBean(var lianxu_day: Int = 0,
                        var is_sign: Int = 0,
                        var list: List<Int>? = null)
}
