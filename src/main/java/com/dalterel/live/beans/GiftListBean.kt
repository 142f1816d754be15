/*
 * Models a gift-list response in which error, msg and result wrap a list of gifts, each carrying
 * its worth, stay_time, picture and base-or-paid kind.
 */
package com.dalterel.live.beans

data class GiftListBean(var data: List<Data>? = null,
                        var error: Int? = -1,
                        var msg: String? = null,
                        var result: String? = null) {
    data class Data(var id: Int? = 0,
                    var name: String? = null,
                    var pic: String? = null,
                    var stay_time: Int? = 0,
                    var worth: Int? = 0,
                    var is_base: Int? = 0,//1 基础礼物 0付费礼物
                    var is_select: Boolean = false
    )

}
