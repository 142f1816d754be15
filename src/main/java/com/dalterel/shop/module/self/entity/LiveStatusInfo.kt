/*
 * Holds a live-status record as three nested data classes. LiveStatusInfo wraps an error code, a
 * message and result text around an optional Data. Data carries the anchor id, a live status
 * number and an optional LiveVideoInfo with the room's details. The types only store values and
 * hold no logic, and each level may be null, so readers must check data and then live_video_info
 * before reading room fields.
 */
package com.dalterel.shop.module.self.entity

/**
 * Every property is a nullable var with a default, so Kotlin also emits a no-argument constructor;
 * error starts at -1 rather than null or 0.
 */
data class LiveStatusInfo(
    var data: Data? = null,
    var error: Int? = -1,
    var msg: String? = null,
    var result: String? = null
) {
    data class Data(
        var anchor_id: Int? = 0,
        var live_status: Int? = 0,
        var live_video_info: LiveVideoInfo? = null
    ) {
        /**
         * Time fields are split between Long and Int (create_time is Long but finish_time is Int),
         * so callers must not assume one type for all of them.
         */
        data class LiveVideoInfo(
            var anchor_header_img: String? = null,
            var back_img: String? = null,
            var cat_id: Int? = 0,
            var click_num: Int? = 0,
            var close_message: String? = null,
            var close_remark: String? = null,
            var collect_num: Int? = 0,
            var comment_num: Int? = 0,
            var create_time: Long? = 0,
            var f_num: Int? = 0,
            var finish_time: Int? = 0,
            var goods_count: Int? = 0,
            var goods_imgs: String? = null,
            var group_id: String? = null,
            var guanzhu_num: Int? = 0,
            var heat: Int? = 0,
            var high_member: Int? = 0,
            var id: Int? = 0,
            var incr_member: Int? = 0,
            var ip: String? = null,
            var live_cat: Int? = 0,
            var live_channel_id: String? = null,
            var live_time: Int? = 0,
            var member: Int? = 0,
            var play_path: String? = null,
            var playback_path: String? = null,
            var port: Int? = 0,
            var position: String? = null,
            var position_name: String? = null,
            var push_path: String? = null,
            var renqi_num: Int? = 0,
            var robot_cancel_end_time: Int? = 0,
            var robot_cancel_num: Int? = 0,
            var robot_cancel_start_time: Int? = 0,
            var robot_cancel_time: Int? = 0,
            var robot_end_time: Int? = 0,
            var robot_finish_cancel_num: Int? = 0,
            var robot_finish_num: Int? = 0,
            var robot_num: Int? = 0,
            var robot_start_time: Long? = 0,
            var robot_time: Long? = 0,
            var room_name: String? = null,
            var share_num: Int? = 0,
            var show: String? = null,
            var start_time: Long? = 0,
            var status: Int? = 0,
            var type: Int? = 0,
            var update_time: Long? = 0,
            var user_id: Int? = 0,
            var yugao_time: Int? = 0
        )
    }
}
