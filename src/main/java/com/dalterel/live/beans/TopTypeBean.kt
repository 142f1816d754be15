package com.dalterel.live.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 创建直播页顶部：封面路径与定位（loction 为坐标，positionName 为地点名）
 */
class TopTypeBean(
    var path: String? = null,
    var loction: String? = null,
    var positionName: String? = null
) : MultiItemEntity {
    /**
     * Always 0, the header row of the create-room list.
     */
    override fun getItemType(): Int = 0
}
