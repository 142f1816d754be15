/*
 * Shows rule sections as title and text pairs; the constructor list becomes the initial data and
 * stays readable as info.
 */
package com.dalterel.myshop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalterel.myshop.R
import com.dalterel.myshop.bean.RuleInfo

class RuleAdapter(val info: List<RuleInfo.Data.MidText>?) : BaseQuickAdapter<RuleInfo.Data.MidText, BaseViewHolder>(R.layout.item_rule, info) {


    override fun convert(helper: BaseViewHolder, item: RuleInfo.Data.MidText?) {
        helper.setText(R.id.title, item?.title)
        helper.setText(R.id.content, item?.text)
    }
}
