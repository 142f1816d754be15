/*
 * Stateless list entry that only reports item type 2 to a multi-type adapter.
 */
package com.dalterel.live.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

class HintTypeBean : MultiItemEntity{
    override fun getItemType(): Int {
        return 2
    }
}
