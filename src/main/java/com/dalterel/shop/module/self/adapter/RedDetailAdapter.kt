/*
 * Binds red packet records into item_red_detail rows, with state choosing between the received
 * layout (state 1) and the used layout (any other value). The amount is shown with a ¥ prefix, and
 * taps on tv_money_type are passed on as child clicks.
 */
package com.dalterel.shop.module.self.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.shop.R
import com.dalterel.shop.module.self.entity.RedPacketInfo

class RedDetailAdapter(val state: Int, data: List<RedPacketInfo.DataBean.ListBean>) :
        BaseQuickAdapter<RedPacketInfo.DataBean.ListBean, BaseViewHolder>(R.layout.item_red_detail, data) {

    override fun convert(helper: BaseViewHolder, item: RedPacketInfo.DataBean.ListBean) {

        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        // Both branches set the visibility of tv_time and ll_use, so a recycled row never keeps
        // the other layout's views.
        if (state == 1) {
            helper.setVisible(R.id.tv_time, true)
            helper.setGone(R.id.ll_use, false)
            helper.setText(R.id.tv_time, "领取时间 " + item.created_at)
            helper.setText(R.id.tv_money_type, "查看来源")
            ivIcon.setBackgroundResource(R.drawable.red_get)
        } else {
            helper.setGone(R.id.tv_time, false)
            helper.setVisible(R.id.ll_use, true)
            helper.setText(R.id.tv_use_time, "使用时间 " + item.created_at)
            helper.setText(R.id.tv_trade_no, "订单号 " + item.order_sn)
            helper.setText(R.id.tv_money_type, "查看详情")
            ivIcon.setBackgroundResource(R.drawable.red_used)
        }

        val tvRecord: TextView = helper.getView(R.id.tv_balance)

        // The ¥ sign is followed by the amount at 1.5 times the relative size.
        SpanUtil.create("¥")
                .append(item.amount.toString())
                .setRelativeSize(1.5f)
                .into(tvRecord)

        helper.addOnClickListener(R.id.tv_money_type)

    }

}
