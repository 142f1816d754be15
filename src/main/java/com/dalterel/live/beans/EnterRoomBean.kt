/*
 * Response holder whose nested data carries two Long counts, each defaulting to 0 instead of null.
 */
package com.dalterel.live.beans

data class EnterRoomBean(
        var data: Data? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null
) {
    data class Data(
            var member: Long? = 0L,
            var high_member: Long? = 0L
    )
}
