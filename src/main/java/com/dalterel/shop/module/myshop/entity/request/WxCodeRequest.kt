package com.dalterel.shop.module.myshop.entity.request

import com.google.gson.annotations.SerializedName

/**
 * 描述:获取小程序二维码的类
 */
data class WxCodeRequest(
        @SerializedName("page")
        val page: String,
        @SerializedName("scene")
        val scene: String,
        @SerializedName("width")
        val width: Int = 300

        )
