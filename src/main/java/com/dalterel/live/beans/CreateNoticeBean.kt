/*
 * Mutable holder for an error code, message, result text and a nested payload of a video id and a
 * group id.
 */
package com.dalterel.live.beans

data class CreateNoticeBean(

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
