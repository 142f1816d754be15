/*
 * Same shape as CreateNoticeBean: error, message and result fields wrapping a video id and a group
 * id, all nullable.
 */
package com.dalterel.live.beans

data class CreateRoomBean(

        var data: DataBean?=null,
        var error: Int?=null,
        var msg: String?=null,
        var result: String?=null
) {

    data class DataBean(

            var video_id: Int?=null,
            var group_id: String?=null

    )
}
