/*
 * Holds a response: status fields, plus a payload of a count and a list of entries.
 */
package com.dalterel.live.beans

/**
 * Every parameter has a default, so a no-argument constructor also exists; error starts at -1
 * until set.
 */
data class LiveTypeBean(
    var result: String? = null,
    var error: Int = -1,
    var msg: String? = null,
    var data: DataBean? = null
) {
    data class DataBean(
        var count: Int = 0,
        var list: List<ListBean>? = null
    ) {
        data class ListBean(
            var id: Int = 0,
            var name: String? = null,
            var aid: Int = 0,
            var is_del: Int = 0,
            var create_time: Long = 0,
            var update_time: Long = 0,
            var sort: Int = 0
        )
    }
}
