/*
 * Marks a list entry with the fixed item type 3 for multi-type adapters.
 */
package com.dalterel.live.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

class LiveRecord:MultiItemEntity {
    override fun getItemType(): Int {
        return 3
    }
}
