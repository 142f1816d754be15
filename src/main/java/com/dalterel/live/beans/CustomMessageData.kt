/*
 * Command, sender and message fields; cmd alone defaults to "0", every other field defaults to
 * null.
 */
package com.dalterel.live.beans

data class CustomMessageData(
        var cmd: String? ="0",
        var headPic: String? = null,
        var msg: String? = null,
        var userName: String? = null,
        var userAvatar: String? = null
)
