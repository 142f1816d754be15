/*
 * Wraps a response whose data holds a userID and userSig, with error starting at -1.
 */
package com.dalterel.live.beans

data class IMConfigBean(
    var data: Data? = null,
    var error: Int? = -1,
    var msg: String? = null,
    var result: String? = null
) {
    data class Data(
        var userID: String? = null,
        var userSig: String? = null
    )
}
