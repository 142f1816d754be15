package com.dalterel.shop.module.self.entity

/**
 * The parcels of an order item: express company, number, whether signed ("1") and the tracking
 * records.
 */
data class LogisticsTrackingInfo(var error: String? = null,
                                 var msg: String? = null,
                                 var data: MutableList<DataBean>? = null) {
    data class DataBean(var expName: String? = null,
                        var number: String? = null,
                        var issign: String? = null,
                        var list: MutableList<ListBean>? = null) {
        data class ListBean(var status: String? = null,
                            var time: String? = null)
    }
}
