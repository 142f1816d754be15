/*
 * Wraps a paged list of user records: outer result, error and message fields sit beside a page
 * object with page numbers, URLs, counts and the row list.
 */
package com.dalterel.shop.module.myshop.entity

data class DirectlyInfo(
    val result: String? = null,
    val error: String? = null,
    val msg: String? = null,
    val data: DataBeanX? = null
) {
    /**
     * Numeric page fields default to 0, so a missing value reads as 0 rather than null.
     */
    data class DataBeanX(
        var current_page: Int = 0,
        var from: Int = 0,
        var last_page: Int = 0,
        var next_page_url: String? = null,
        var path: String? = null,
        var per_page: Int = 0,
        var prev_page_url: Any? = null,
        var to: Int = 0,
        var total: Long = 0,
        var data: List<DataBean>? = null
    ) {
        /**
         * One user row; every string field is nullable and every numeric field defaults to 0.
         */
        data class DataBean(
            var user_id: Int = 0,
            var user_no: Long = 0,
            var nick_name: String? = null,
            var user_picture: String? = null,
            var reg_time: Int = 0,
            var level: Int = 0,
            var mobile_phone: String? = null,
            var level_name: String? = null,
            var user_nick_name: String? = null,
            var user_head_picture: String? = null
        )
    }
}
