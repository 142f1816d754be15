/*
 * Holds a list of Data entries with error, msg and result fields; data starts null and error
 * starts at -1.
 */
package com.dalterel.live.beans

data class ReportListBean(
        var data: List<Data>? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null
) {
    /**
     * Numeric fields are nullable and default to zero; isCheck alone is non-null, starts false,
     * and counts in equals, hashCode and copy like every other property.
     */
    data class Data(
            var aid: Int? = 0,
            var create_time: Long? = 0,
            var is_del: Int? = 0,
            var name: String? = null,
            var sort: Int? = 0,
            var stat: Int? = 0,
            var tc_id: Int? = 0,
            var update_time: Long? = 0,
            var isCheck: Boolean = false
    )
}
