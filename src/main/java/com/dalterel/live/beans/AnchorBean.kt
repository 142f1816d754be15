/*
 * Holds a response with error, msg and result fields plus an optional Data payload for an anchor's
 * home page. Every field is nullable and has a default, and error starts at -1.
 */
package com.dalterel.live.beans

/**
 * 主播主页信息
 */
data class AnchorBean(

        var data: Data? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null
) {
    /**
     * The counts and anchor_id are strings that default to "0", while user_no is a Long that
     * defaults to 0.
     */
    data class Data(
            var fans_count: String? = "0",
            var nick_name: String? = null,
            var subscribe_count: String? = "0",
            var user_no: Long? = 0L,
            var user_picture: String? = null,
            var attentionStatus: Int? = 0,//关注状态
            var anchor_id: String? = "0"//主播ID
    )

}
