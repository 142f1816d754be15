/*
 * Holds a parsed paginated response: result, error and msg strings wrap a page descriptor whose
 * data list carries article_id, title and description entries.
 */
package com.dalterel.shop.module.home.entity

class HomeGonggaoInfo {

    var result: String? = null
    var error: String? = null
    var msg: String? = null
    var data: DataBeanX? = null

    class DataBeanX {

        var current_page: Int = 0
        var from: Int = 0
        var last_page: Int = 0
        /**
         * Typed Any?, so the page URLs accept any value the payload carries.
         */
        var next_page_url: Any? = null
        var path: String? = null
        var per_page: Int = 0
        var prev_page_url: Any? = null
        var to: Int = 0
        var total: Int = 0
        var data: List<DataBean>? = null

        class DataBean {

            var article_id: Int = 0
            var title: String? = null
            var description: String? = null
        }
    }
}
