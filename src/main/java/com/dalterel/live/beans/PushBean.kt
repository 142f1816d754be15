/*
 * Holds a status code, message, timestamp and two URL strings; every field has a default.
 */
package com.dalterel.live.beans

data class PushBean(
        var code: Int = 0,
        var message: String? = null,
        var timestamp: Long? = 0,
        var accelerateURL: String? = null,
        var pushURL: String? = null
)
