/*
 * Fills a LivePrepareDetailActivity from its launching Intent, reading "videoId" as an int and
 * "isAudience" as a boolean; each field's current value serves as the default, so a missing extra
 * leaves that field as it was.
 */
package com.dalterel.live.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LivePrepareDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LivePrepareDetailActivity
        target.videoId = target.intent.getIntExtra("videoId", target.videoId)
        target.isAudience = target.intent.getBooleanExtra("isAudience", target.isAudience)
    }
}
