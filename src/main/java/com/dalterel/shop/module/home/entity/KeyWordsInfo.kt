/*
 * Response wrapper whose data list carries suggestion strings; result, error and msg default to
 * empty.
 */
package com.dalterel.shop.module.home.entity

data class KeyWordsInfo(
        var result: String = "",
        var error: String = "",
        var msg: String = "",
        var data: MutableList<DataBean>? = null
) {
        data class DataBean(
                var suggestion: String? = null
        )
}
