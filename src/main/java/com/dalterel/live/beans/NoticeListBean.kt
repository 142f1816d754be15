/*
 * Response holder for the live notice list: data holds a total count and one page of items, each
 * with video id, room name, cover, notice time and status; error defaults to -1.
 */
package com.dalterel.live.beans

/**
 * 直播预告列表
 */
data class NoticeListBean(
    var data: Data? = null,
    var error: Int? = -1,
    var msg: String? = null,
    var result: String? = null
) {
    data class Data(
        var count: Int? = null,
        var list: MutableList<ListInfo>? = null
    ) {
        data class ListInfo(
            var live_video_id: Int? = null,
            var room_name: String? = null,
            var back_img: String? = null,
            var yugao_time: Long? = null,
            var status: Int? = null
        )
    }
}
