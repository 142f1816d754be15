package com.dalterel.shop.module.self.entity

/**
 * The invite codes of the user (RecommendedCommonPresenter): total for the tab title and the codes.
 */
data class InviteCodeInfo(var error: String? = null,
                          var msg: String? = null,
                          var data: DataBeanX? = null) {
    data class DataBeanX(var total: Int = 0,
                         var data: MutableList<DataBean>? = null) {
        data class DataBean(var code: String? = null)
    }
}
