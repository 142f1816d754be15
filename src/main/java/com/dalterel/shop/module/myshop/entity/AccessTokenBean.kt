/*
 * Holds nullable data, error, message and result fields, each defaulting to null, with @Keep
 * marking the class to be kept.
 */
package com.dalterel.shop.module.myshop.entity

import androidx.annotation.Keep

@Keep
data class AccessTokenBean(
    val data: String? = null,
    val error: Int? = null,
    val msg: String? = null,
    val result: String? = null
)
