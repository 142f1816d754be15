/*
 * Carries a title and status as one multi-type list item.
 */
package com.dalterel.myshop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TitleBean(var title:String?=null,var status:Int?= 0):MultiItemEntity {
    /**
     * Fixed view type 4, whatever the title or status.
     */
    override fun getItemType(): Int = 4

}
