/*
 * Sends each level from the beauty panel straight to the pusher's beauty manager; if the pusher or
 * its manager is null, the call does nothing.
 */
package com.dalterel.live.widget.beauty

import com.tencent.liteav.demo.beauty.IBeautyKit
import com.tencent.rtmp.TXLivePusher

/**
 * 创建直播页的美颜：面板的设置作用于预览推流器
 */
class BeautyKit(private val pusher: TXLivePusher?) : IBeautyKit {
    override fun setBeautyLevel(level: Int) {
        pusher?.beautyManager?.setBeautyLevel(level)
    }

    override fun setWhitenessLevel(level: Int) {
        pusher?.beautyManager?.setWhitenessLevel(level)
    }

    override fun setRuddyLevel(level: Int) {
        pusher?.beautyManager?.setRuddyLevel(level)
    }
}
