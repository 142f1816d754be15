/*
 * Nested mutable data holders: ReturnListInfo wraps three status strings and a DataBeanX, which
 * carries Int counters and a list of DataBean records, each pairing a GoodsBean (with gallery
 * images) and a ReturnGoodsBean (with its OrderGoodsBean).
 */
package com.dalterel.shop.module.self.entity

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, and the object can
 * be built empty and filled through its var setters.
 */
data class ReturnListInfo (
        var result: String? = null,
        var error: String? = null,
        var msg: String? = null,
        var data: DataBeanX? = null
) {

    /**
     * Missing counters stay 0, which cannot be told apart from a real zero; next_page_url and
     * prev_page_url are typed Any? and accept a value of any type.
     */
    data class DataBeanX(
            var current_page: Int = 0,
            var from: Int = 0,
            var last_page: Int = 0,
            var next_page_url: Any? = null,
            var path: String? = null,
            var per_page: Int = 0,
            var prev_page_url: Any? = null,
            var to: Int = 0,
            var total: Int = 0,
            var data: List<DataBean>? = null
    ) {

        /**
         * Data-class equality compares all fourteen properties, including the nested goods and
         * return_goods, so two records with the same ret_id but different nested content are
         * unequal.
         */
        data class DataBean(
                var ret_id: Int = 0,
                var goods_id: Int = 0,
                var return_time: String? = null,
                var apply_time: String? = null,
                var actual_return: String? = null,
                var return_status: Int = 0,
                var agree_apply: Int = 0,
                var back_shipping_name: String? = null,
                var refound_status: Int = 0,
                var back_other_shipping: String? = null,
                var back_invoice_no: String? = null,
                var goods: GoodsBean? = null,
                var return_goods: ReturnGoodsBean? = null,
                var status_type: Int = 0
        ) {

            /**
             * A null gallery_list and an empty one are distinct states, and readers must handle
             * both.
             */
            data class GoodsBean(
                    var goods_id: Int = 0,
                    var goods_name: String? = null,
                    var gallery_list: List<GalleryListBean>? = null
            ) {

                data class GalleryListBean(
                        var img_id: Int = 0,
                        var goods_id: Int = 0,
                        var img_url: String? = null,
                        var img_desc: Int = 0,
                        var thumb_url: String? = null,
                        var img_original: String? = null,
                        var single_id: Any? = null,
                        var external_url: String? = null,
                        var front_cover: Any? = null,
                        var dis_id: Any? = null
                )
            }

            /**
             * image_list is Any?, so callers must check its runtime type before reading it.
             */
            data class ReturnGoodsBean(
                    var ret_id: Int = 0,
                    var rec_id: Int = 0,
                    var rg_id: Int = 0,
                    var goods_name: String? = null,
                    var goods_attr: String? = null,
                    var return_number: Int = 0,
                    var image_list: Any? = null,
                    var order_goods: OrderGoodsBean? = null
            ) {

                /**
                 * goods_price is a String, so arithmetic on it needs parsing first.
                 */
                data class OrderGoodsBean(
                        var rec_id: Int = 0,
                        var goods_price: String? = null
                )
            }
        }
    }
}
