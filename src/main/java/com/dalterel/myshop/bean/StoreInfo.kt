/*
 * Holds a response made of an error code, message and result string, plus optional store Data that
 * nests a list of Cat entries. Every field is a nullable var with a default, so each class can be
 * built with no arguments.
 */
package com.dalterel.myshop.bean

import java.io.Serializable

data class StoreInfo(
        var data: Data? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null
) {
    /**
     * Only Data and Cat are Serializable; the outer StoreInfo is not.
     */
    data class Data(
            var back_pic: String? = null,
            var cat_id: String? = null,
            var cat_list: List<Cat>? = null,
            var created_at: String? = null,
            var desc: String? = null,
            var id: Int? = 0,
            var is_del: Int? = 0,
            var logo_pic: String? = null,
            var title: String? = null,
            var updated_at: String? = null,
            var user_id: Long? = 0L,
            var is_choice:Int?=0
    ):Serializable {
        data class Cat(
                var id: Int? = -1,
                var is_an: Int? = -1,
                var is_ios: Int? = -1,
                var is_wx: Int? = -1,
                var name: String? = null
        ):Serializable
    }
}
