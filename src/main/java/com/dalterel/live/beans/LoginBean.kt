/*
 * Holds a login response: status code, message, timestamp, token and user ID.
 */
package com.dalterel.live.beans

data class LoginBean(
    var code: Int = 0,
    var message: String? = null,
    var timestamp: Long? = 0L,
    var token: String? = null,
    var userID: String? = null
)
