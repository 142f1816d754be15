/*
 * Holds a response envelope with an optional data block of start_time, end_time and video_auth;
 * error defaults to -1.
 */
package com.dalterel.shop.module.self.entity

/**
 * 申请直播情况
 */
data class LiveAuthorityInfo(
        var data: Data? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null
) {
    data class Data(
            var end_time: Int? = 0,
            var start_time: Long? = 0,
            var video_auth: Long? = 0
    )
}
