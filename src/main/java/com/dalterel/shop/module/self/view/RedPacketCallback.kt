/*
 * Receives the outcome of a red packet fetch, either success with data or failure, each flagged by
 * isMore.
 */
package com.dalterel.shop.module.self.view

import com.dalterel.shop.module.self.entity.RedPacketInfo

interface RedPacketCallback {
    fun getRedSuccess(data: RedPacketInfo, isMore: Boolean)
    fun getfail(isMore: Boolean)
}
