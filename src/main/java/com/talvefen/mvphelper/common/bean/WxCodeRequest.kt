/*
 * Request body for a mini-program code: page and scene are required, and Gson writes each field
 * under its annotated key.
 */
package com.talvefen.mvphelper.common.bean

import com.google.gson.annotations.SerializedName

data class WxCodeRequest(
    /**
     * 配置小程序页面
     */
    @SerializedName("page")
    val page: String,
    @SerializedName("scene")
    val scene: String,
    /**
     * 生成二维码大小
     */
    @SerializedName("width")
    val width: Int = 300
)
