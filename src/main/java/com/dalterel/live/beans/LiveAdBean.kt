/*
 * Wraps a response whose data holds one ad entry with picture, title and URL, with error starting
 * at -1.
 */
package com.dalterel.live.beans

data class LiveAdBean(
    var data: Data? = null,
    var error: Int? = -1,
    var msg: String? = null,
    var result: String? = null
) {
    data class Data(
        var id: Int? = 0,
        var location: Int? = 0,
        var pic: String? = null,
        var title: String? = null,
        var url: String? = null,
        var is_type: Int? = 0
    )
}
