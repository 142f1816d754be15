/*
 * ARouter provider contract for the two steps of getting a mini-program code image: an access
 * token, then the image stream for a request.
 */
package com.dalterel.shop.utils.wx

import com.alibaba.android.arouter.facade.template.IProvider
import com.talvefen.mvphelper.common.bean.WxCodeRequest
import io.reactivex.Single
import java.io.InputStream

interface WxacodeService : IProvider {

    fun getAccessToken(): Single<String>

    fun getWxAcodeUnlimit(accessToken: String, wxCodeRequest: WxCodeRequest): Single<InputStream>

}
