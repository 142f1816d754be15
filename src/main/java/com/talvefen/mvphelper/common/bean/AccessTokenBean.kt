/*
 * Holds a token response's data, error code, message and result, all nullable, and @Keep stops
 * shrinking tools from removing or renaming it.
 */
package com.talvefen.mvphelper.common.bean

import androidx.annotation.Keep

@Keep
data class AccessTokenBean(
    val data: String? = null,
    val error: Int? = null,
    val msg: String? = null,
    val result: String? = null
)
