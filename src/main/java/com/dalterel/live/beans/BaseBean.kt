/*
 * Status holder in which error is non-nullable and defaults to -1, while result and msg default to
 * null.
 */
package com.dalterel.live.beans

data class BaseBean(var result: String? = null,
        var error: Int = -1,
        var msg: String? = null)
