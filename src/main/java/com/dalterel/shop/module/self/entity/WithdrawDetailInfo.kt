/*
 * Data classes for one reply of the withdrawal-record list: the reply's error and message, and a
 * page holder whose list carries the records of that page. Every field defaults to zero, null or
 * an empty list, so a reply that lacks a part still gives a usable object.
 */
package com.dalterel.shop.module.self.entity

/**
 * One page of withdrawal records. is_third 1 marks a bank withdrawal (bank, account, real amount,
 * tax); state 1/2 is under review, 3 done (updated_at), 4 refused.
 */
data class WithdrawDetailInfo(var error: String? = null,
                              var msg: String? = null,
                              var data: DataBeanX = DataBeanX()) {
    /**
     * current_page and last_page bound the paging, and the record list starts empty rather than
     * null.
     */
    data class DataBeanX(var current_page: Int = 0,
                         var last_page: Int = 0,
                         var data: MutableList<DataBean> = mutableListOf()) {
        data class DataBean(var id: Int = 0,
                            var trade_no: String? = null,
                            @get:JvmName("getIs_third")
                            var is_third: Int = 0,
                            var bank_name: String? = null,
                            var account: String? = null,
                            var real_amount: String? = null,
                            var tax_amount: String? = null,
                            var amount: String? = null,
                            var phone: String? = null,
                            var remark: String? = null,
                            var state: Int = 0,
                            var created_at: String? = null,
                            var updated_at: String? = null)
    }
}
