/*
 * Mutable data holder for a message: a command string, sender fields and a nested count bean.
 */
package com.dalterel.live.beans

data class CustomMessageEnterData(
        var cmd: String? = "0",
        var headPic: String? = null,
        var msg: MsgBean? = null,
        var userName: String? = null,
        var userAvatar: String? = null
) {
    /**
     * All three counts stay null unless set.
     */
    data class MsgBean(
            var member: Int? = null,
            var incr_member: Int? = null,
            var high_member: Int? = null

    )
}
