package com.dalterel.shop.module.self.entity

/**
 * The user an invitation code names: nick name, picture and the code.
 */
data class RecommendedUserInfo(var error: String? = null,
                               var msg: String? = null,
                               var data: DataBean? = null) {
    data class DataBean(var code: String? = null,
                        var nick_name: String? = null,
                        var user_picture: String? = null)
}
