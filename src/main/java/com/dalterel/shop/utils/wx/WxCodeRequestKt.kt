/*
 * Builds a mini-program code request for a goods detail page; gid "12" and rNo "a" give
 * "goods_id=12&r_no=a", and width 0 lets the loader size it.
 */
@file:JvmName("WxCodeRequestKt")

package com.dalterel.shop.utils.wx

import com.talvefen.mvphelper.common.bean.WxCodeRequest

@JvmOverloads
fun buildWxCodeRequest(gid: String, rNo: String, width: Int = 0): WxCodeRequest {
    return WxCodeRequest(
            "pages/goodsDetail/goodsDetail",
            "goods_id=$gid&r_no=$rNo",
            width)
}
