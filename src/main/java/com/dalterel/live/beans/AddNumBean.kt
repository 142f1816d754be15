/*
 * A list entity holding num, whose item type is always 1.
 */
package com.dalterel.live.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

class AddNumBean(var num:String) : MultiItemEntity {
    override fun getItemType(): Int = 1

}
