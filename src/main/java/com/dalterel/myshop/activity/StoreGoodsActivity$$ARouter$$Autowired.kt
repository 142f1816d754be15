/*
 * Copies the fromLive, type, idList and videoId extras of the launching intent onto the
 * StoreGoodsActivity passed to inject. Each field keeps its current value when its extra is
 * absent, so the activity's initial values act as defaults.
 */
package com.dalterel.myshop.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as StoreGoodsActivity
        target.fromLive = target.intent.getBooleanExtra("fromLive", target.fromLive)
        target.type = target.intent.getIntExtra("type", target.type)
        target.idList = target.intent.getStringArrayListExtra("idList") ?: target.idList
        target.videoId = target.intent.getIntExtra("videoId", target.videoId)
    }
}
