/*
 * Response holder with result text, an error code defaulting to -1, and a nested url.
 */
package com.dalterel.live.beans

data class DataPathBean(
        var result: String? = null,
        var error: Int = -1,
        var msg: String? = null,
        var data: DataBean? = null
) {
    data class DataBean(
            var url: String? = null
    )
}
