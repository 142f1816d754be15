/*
 * Copies the int extras "viewUserId" and "userId" from the launching Intent of an
 * AnchorInfoActivity into its fields of the same names; each field's current value is passed as
 * the default, so a missing extra leaves that field unchanged.
 */
package com.dalterel.live.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnchorInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AnchorInfoActivity
        target.viewUserId = target.intent.getIntExtra("viewUserId", target.viewUserId)
        target.userId = target.intent.getIntExtra("userId", target.userId)
    }
}
