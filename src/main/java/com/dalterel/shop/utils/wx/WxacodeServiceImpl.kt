/*
 * Implements WxacodeService as an ARouter provider, sending both calls to the shop API and
 * unwrapping what the responses carry.
 */
package com.dalterel.shop.utils.wx

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvefen.mvphelper.common.bean.WxCodeRequest
import com.dalterel.shop.http.ShopApiHolder
import io.reactivex.Single
import java.io.InputStream

@Route(path = "/wx/wxacode", name = "\u83b7\u53d6\u5fae\u4fe1\u5c0f\u7a0b\u5e8f\u7801")
class WxacodeServiceImpl : WxacodeService {

    private val shopApi by lazy {
        ShopApiHolder.getInstance()
    }

    /**
     * No setup needed here; ARouter calls init when it creates the provider.
     */
    override fun init(context: Context?) {
    }

    /**
     * Keeps only the response's data field as the token string.
     */
    override fun getAccessToken(): Single<String> {
        return shopApi.getAccessToken()
                .map { it.data }
    }

    /**
     * Hands out the response body as a raw byte stream, which Glide reads and the fetcher closes
     * in cleanup.
     */
    override fun getWxAcodeUnlimit(accessToken: String, wxCodeRequest: WxCodeRequest): Single<InputStream> {
        return shopApi.getWxAcodeUnlimit(accessToken, wxCodeRequest)
                .map { it.byteStream() }
    }
}
