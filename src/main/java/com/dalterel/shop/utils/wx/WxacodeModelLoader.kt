/*
 * Glide model loader that turns each WxCodeRequest into a load whose cache key and fetcher both
 * use the sized request.
 */
package com.dalterel.shop.utils.wx

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.talvefen.mvphelper.common.bean.WxCodeRequest
import java.io.InputStream

class WxacodeModelLoader : ModelLoader<WxCodeRequest, InputStream> {

    override fun buildLoadData(model: WxCodeRequest, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        var sizedModel = model
        // A request without a positive width takes the smaller side of the target, so 300x200
        // gives width 200; since the sized copy is the cache key, each size is cached separately.
        if (model.width <= 0) {
            sizedModel = sizedModel.copy(width = minOf(width, height))
        }
        return ModelLoader.LoadData(ObjectKey(sizedModel), WxacodeFetcher(sizedModel))
    }

    /**
     * Accepts every request, so this loader is tried for all WxCodeRequest models.
     */
    override fun handles(model: WxCodeRequest): Boolean = true

    object WxacodeModelFactory : ModelLoaderFactory<WxCodeRequest, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<WxCodeRequest, InputStream> = WxacodeModelLoader()

        /**
         * Nothing to release, since build creates a new loader each time.
         */
        override fun teardown() {}
    }
}
