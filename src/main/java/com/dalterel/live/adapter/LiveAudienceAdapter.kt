package com.dalterel.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalterel.live.R

/**
 * Description : 观众头像
 **/

class LiveAudienceAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_live_room){
    /**
     * Binds nothing, so each row shows the layout exactly as inflated.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {


    }

}
