/*
 * Holds a read-only result/error/msg envelope whose data describes one user: identity, contact,
 * level and code image fields.
 */
package com.dalterel.shop.module.self.entity

data class SuperiorInfoBean(
        val result: String? = null,
        val error: String? = null,
        val msg: String? = null,
        val data: DataBean? = null
) {
    /**
     * This is a plain class, so unlike the enclosing data class it gets no generated equals,
     * hashCode, toString or copy.
     */
    class DataBean(
            val user_id: Int = 0,
            val user_name: String? = null,
            val nick_name: String? = null,
            val mobile_phone: String? = null,
            val user_picture: String? = null,
            val level: Int = 0,
            val level_name: String? = null,
            val user_no: Long = 0,
            val wx_number: String? = null,
            val code_img: String? = null,
            val code_create_time: String? = null,
            val code_is_lose: Int = 0
    )
}
