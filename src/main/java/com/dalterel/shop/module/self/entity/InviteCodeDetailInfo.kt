package com.dalterel.shop.module.self.entity

/**
 * One page of the users registered with the user's invite codes; invite_num is their count and
 * reg_time is in seconds.
 */
data class InviteCodeDetailInfo(var error: String? = null,
                                var msg: String? = null,
                                var data: DataBeanX? = null) {
    data class DataBeanX(var current_page: Int = 0,
                         var last_page: Int = 0,
                         var invite_num: Int = 0,
                         var data: MutableList<DataBean>? = null) {
        data class DataBean(var nick_name: String? = null,
                            var mobile_phone: String? = null,
                            var reg_time: Long = 0,
                            var user_picture: String? = null,
                            var level_name: String? = null,
                            @get:JvmName("getIs_directly_child")
                            var is_directly_child: Int = 0)
    }
}
