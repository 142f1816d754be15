/*
 * Fetches ARouter's SerializationService into a field, then sets an AddLiveShopActivity's videoId
 * from the "videoId" extra of its intent.
 */
package com.dalterel.live.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddLiveShopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target: AddLiveShopActivity = `object` as AddLiveShopActivity
        // The field's current value is the default, and !! requires it to be non-null.
        target.videoId = target.intent.getIntExtra("videoId", target.videoId!!)
    }
}
