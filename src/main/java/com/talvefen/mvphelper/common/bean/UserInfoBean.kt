/*
 * Holds a user-profile response: error and message strings around an optional nested record whose
 * profile fields, counters included, are all nullable strings.
 */
package com.talvefen.mvphelper.common.bean

data class UserInfoBean(
    var error: String? = null,
    var msg: String? = null,
    var data: DataBean? = null
) {
    /**
     * Counters and the follow flag default to "0" when the constructor is called without them; the
     * other fields default to null.
     */
    data class DataBean(
        var user_id: String? = null,
        var user_no: String? = null,
        var nick_name: String? = null,
        var avatar: String? = null,
        var collect_num: String? = "0",
        var follow_num: String? = "0",
        var fans_num: String? = "0",
        var video_num: String? = null,
        var video_collect_num: String? = null,
        var is_follow: String? = "0",
        var is_verify: String? = null
    )
}
