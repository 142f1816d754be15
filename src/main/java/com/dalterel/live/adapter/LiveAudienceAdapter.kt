package com.dalterel.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.live.R

/**
 * Description : 观众头像
 **/

class LiveAudienceAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_audience){
    /**
     * Each row is one viewer's head picture, round, with the default head when it fails to load.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        ImageUtil.loadStringCircleError(mContext, item, helper.getView(R.id.audience_head), R.drawable.header_default)
    }

}
