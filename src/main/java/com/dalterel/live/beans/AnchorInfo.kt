package com.dalterel.live.beans

/**
 * 房间中的推流者
 */
data class AnchorInfo(
    var userID: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var accelerateURL: String? = null
)
