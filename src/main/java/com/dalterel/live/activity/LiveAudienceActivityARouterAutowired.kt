/*
 * ARouter injector for LiveAudienceActivity: inject casts the target and fills liveVideoId and
 * liveGroupId from the activity's intent extras.
 */
package com.dalterel.live.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入类，类名不可更改
class `LiveAudienceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class
                .java)
        val targetActivity = `object` as LiveAudienceActivity
        // The current field value (0 by default) is used when the extra is absent; if that field
        // is null, !! throws.
        targetActivity.liveVideoId = targetActivity.intent.getIntExtra("liveVideoId",
                targetActivity.liveVideoId!!)
        // getStringExtra returns null when the extra is absent.
        targetActivity.liveGroupId = targetActivity.intent.getStringExtra("liveGroupId")
    }
}
