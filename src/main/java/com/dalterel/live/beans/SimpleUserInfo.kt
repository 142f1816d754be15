package com.dalterel.live.beans

/**
 * 直播间消息的发送者
 */
data class SimpleUserInfo(
    var userid: String? = null,
    var nickname: String? = null,
    var headpic: String? = null
)
