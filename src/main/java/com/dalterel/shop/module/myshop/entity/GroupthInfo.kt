/*
 * Models a response with result, error and msg strings and optional nested data, each defaulting
 * to null when not given.
 */
package com.dalterel.shop.module.myshop.entity

data class GroupthInfo(
        val result: String? = null,
        val error: String? = null,
        val msg: String? = null,
        val data: DataBean? = null) {
    class DataBean(
            val last: LastBean?) {
        /**
         * Numeric fields fall back to zero and strings to null when not set.
         */
        class LastBean(
                var title: String? = null,
                var group_point: Double = 0.toDouble(),
                var next_point: Double = 0.toDouble(),
                var ponit: String? = null,
                var next_title: String? = null,
                var next_level: Int = 0,
                var level: Int = 0)
    }
}
