package com.dalterel.shop.module.self.entity

/**
 * The user's coupons (one page). available_status 0 is usable, 1..3 the unusable states; type is
 * the selection state of the order's coupon picker (2 chosen). uc_id is the user's coupon, cou_id
 * the coupon kind.
 */
data class MyCouponInfo(var error: String? = null,
                        var msg: String? = null,
                        var data: DataBeanX = DataBeanX()) {
    data class DataBeanX(var current_page: Int = 0,
                         var last_page: Int = 0,
                         var data: MutableList<DataBean> = mutableListOf()) {
        data class DataBean(var uc_id: Long = 0,
                            var cou_id: Long = 0,
                            var cou_name: String? = null,
                            var cou_money: String = "0",
                            var cou_man: String? = null,
                            var start_time: String? = null,
                            var expire_time: String? = null,
                            var available_msg: String? = null,
                            var available_status: Int = 0,
                            var type: Int = 0)
    }
}
