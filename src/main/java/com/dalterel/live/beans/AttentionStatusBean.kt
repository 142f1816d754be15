/*
 * Response holder with status fields and an optional nested payload carrying a nullable
 * is_subscribe Int.
 */
package com.dalterel.live.beans

data class AttentionStatusBean(var data: DataBean? = null,
                               var error: Int? = null,
                               var msg: String? = null,
                               var result: String? = null ) {

    data class DataBean(var is_subscribe: Int? = null)

}
