package com.dalterel.live.beans

/**
 * 直播间：房间号与创建者
 */
data class RoomInfo(
    var roomID: String? = null,
    var roomName: String? = null,
    var roomCreator: String? = null
)
