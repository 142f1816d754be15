/*
 * Response holder whose nested data carries a background image, a message list and a room name.
 */
package com.dalterel.live.beans

data class DefaultRoomInfoBean(
    var data: Data? = null,
    var error: Int?= -1,
    var msg: String? = null,
    var result: String? = null
) {
    data class Data(
        var back_img: String? = null,
        var message: List<String>? = null,
        var room_name: String? = null
    )
}
