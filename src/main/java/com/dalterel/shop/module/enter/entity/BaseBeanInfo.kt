package com.dalterel.shop.module.enter.entity

/**
 * Bare reply of the bind calls: error 0 is success, msg is the server's message; data is not read.
 */
data class BaseBeanInfo(var error: Int = 0,
                        var msg: String? = null,
                        var data: Any? = null)
