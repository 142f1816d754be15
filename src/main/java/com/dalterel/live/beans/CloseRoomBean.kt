/*
 * Response holder whose error defaults to -1, with an optional nested Data payload.
 */
package com.dalterel.live.beans

data class CloseRoomBean(
        var data: Data? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null
) {

    /**
     * Each field is nullable but defaults to zero, and live_time is a Long.
     */
    data class Data(
            var guanzhu_num: Int? = 0,
            var live_time: Long? = 0L,
            var member: Int? = 0,
            var renqi_num: Int? = 0,
            var high_member: Int? = 0
    )
}
