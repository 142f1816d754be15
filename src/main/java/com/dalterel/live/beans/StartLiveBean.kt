/*
 * Holds the reply to starting a live session as a nested, mutable data model. An outer envelope
 * carries an error code, a message and result text, and wraps a Data record of room, timing,
 * counter and stream-address fields. Data in turn holds a PlayUrl with one address per protocol.
 * Every property is nullable and has a default, so any level can be built empty and filled in
 * field by field.
 */
package com.dalterel.live.beans

/**
 * error defaults to -1 rather than null, so an instance built without arguments reports -1 until a
 * value is set.
 */
data class StartLiveBean(
    var data: Data? = null,
    var error: Int? = -1,
    var msg: String? = null,
    var result: String? = null
) {
    /**
     * close_remark and play_path are typed Any?, so a reader must check their runtime type before
     * use. Stream addresses appear both as plain strings (push_url, push_path, playback_path) and
     * in the structured play_url.
     */
    data class Data(
        var back_img: String? = null,
        var cat_id: Int? = null,
        var click_num: Int? = null,
        var close_message: String? = null,
        var close_remark: Any? = null,
        var collect_num: Int? = null,
        var comment_num: Int? = null,
        var create_time: Long? = null,
        var f_num: Int? = null,
        var finish_time: Long? = null,
        var goods_count: Int? = null,
        var goods_imgs: String? = null,
        var group_id: String? = null,
        var guanzhu_num: Int? = null,
        var heat: Int? = null,
        var high_member: Int? = null,
        var id: Int? = null,
        var incr_member: Int? = null,
        var ip: String? = null,
        var live_cat: Int? = null,
        var live_channel_id: String? = null,
        var live_time: Long? = null,
        var member: Int? = null,
        var play_path: Any? = null,
        var play_url: PlayUrl? = null,
        var playback_path: String? = null,
        var port: Int? = null,
        var position: String? = null,
        var position_name: String? = null,
        var push_path: String? = null,
        var push_url: String? = null,
        var renqi_num: Int? = null,
        var robot_cancel_end_time: Long? = null,
        var robot_cancel_num: Int? = null,
        var robot_cancel_start_time: Long? = null,
        var robot_cancel_time: Long? = null,
        var robot_end_time: Long? = null,
        var robot_finish_cancel_num: Int? = null,
        var robot_finish_num: Int? = null,
        var robot_num: Int? = null,
        var robot_start_time: Long? = null,
        var robot_time: Long? = null,
        var room_name: String? = null,
        var share_num: Int? = null,
        var show: String? = null,
        var start_time: Long? = null,
        var status: Int? = null,
        var type: Int? = null,
        var update_time: Long? = null,
        var user_id: Int? = null,
        var yugao_time: Long? = null
    ) {
        // Each protocol has its own nullable address, and an address that is never set stays null.
        data class PlayUrl(
            var FLV: String? = null,
            var HLS: String? = null,
            var RTMP: String? = null,
            var UDP: String? = null
        )
    }
}
