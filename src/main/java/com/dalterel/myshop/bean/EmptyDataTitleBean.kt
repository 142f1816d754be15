/*
 * A multi-type list row holding an optional title that always reports item type 5.
 */
package com.dalterel.myshop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EmptyDataTitleBean(var title:String? = null) : MultiItemEntity{
    override fun getItemType(): Int {
            return 5
    }
}
