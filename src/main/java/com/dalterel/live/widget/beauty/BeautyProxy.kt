/*
 * Passes each of the three levels unchanged to the live room's beauty manager; if the room or its
 * manager is null, the setting is dropped without error.
 */
package com.dalterel.live.widget.beauty

import com.dalterel.live.tclive.LiveRoom
import com.tencent.liteav.demo.beauty.IBeautyKit

/**
 * 直播中的美颜：面板的设置作用于直播间的推流
 */
class BeautyProxy(private val liveRoom: LiveRoom?) : IBeautyKit {
    override fun setBeautyLevel(level: Int) {
        liveRoom?.beautyManager?.setBeautyLevel(level)
    }

    override fun setWhitenessLevel(level: Int) {
        liveRoom?.beautyManager?.setWhitenessLevel(level)
    }

    override fun setRuddyLevel(level: Int) {
        liveRoom?.beautyManager?.setRuddyLevel(level)
    }
}
