/*
 * Glide app module that teaches Glide to load WxCodeRequest models as images, so callers can pass
 * a request wherever Glide expects a URL.
 */
package com.dalterel.shop.utils.wx

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.talvefen.mvphelper.common.bean.WxCodeRequest
import java.io.InputStream

/**
 * 注册微信小程序码（WxCodeRequest）的图片加载器
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // append places this loader after any already registered ones; the singleton factory
        // builds a WxacodeModelLoader, and Glide decodes its InputStream with its usual image
        // decoders.
        registry.append(WxCodeRequest::class.java, InputStream::class.java, WxacodeModelLoader.WxacodeModelFactory)
    }

}
