package com.dalterel.shop.module.enter.entity

/**
 * The superior that an invite code (user number) names: head picture, nick name and the code
 * itself (referrer_id, which the random-code lookup fills into the field).
 */
data class InviteCodeInfo(var error: Int = 0,
                          var msg: String? = null,
                          var data: Data = Data()) {
    data class Data(var img_url: String? = null,
                    var nick_name: String? = null,
                    var referrer_id: String? = null)
}
