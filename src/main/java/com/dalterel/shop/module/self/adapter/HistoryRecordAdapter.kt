/*
 * Binds String items into recycle_history_record_item rows, styling the price view through
 * SpanUtil.
 */
package com.dalterel.shop.module.self.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.shop.R

class HistoryRecordAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_history_record_item) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_history_record, "")
        val ivIcon = helper.getView<ImageView>(R.id.iv_history_icon)
        val tvRecord: TextView = helper.getView(R.id.tv_history_price)
        // The SpanUtil chain applies a 1.5 relative size, a line break and the red_fd4445 colour,
        // then writes the result into tvRecord.
        SpanUtil.create("").append(" ").setRelativeSize(1.5f).append("").addBreak().setColor(mContext.resources.getColor(R.color.red_fd4445)).into(tvRecord)
    }

}
