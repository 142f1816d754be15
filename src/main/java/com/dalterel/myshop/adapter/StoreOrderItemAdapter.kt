/*
 * Renders store order rows with goods, price, income, copyable order number and a status pair. The
 * status text comes from pay_status first, then order_status. Paid orders with order_status 1 are
 * further split by shipping_status and a computed payout time.
 */
package com.dalterel.myshop.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ClipboardUtil
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.myshop.R
import com.dalterel.myshop.bean.StoreOrderListInfo

class StoreOrderItemAdapter : BaseQuickAdapter<StoreOrderListInfo.Data, BaseViewHolder>(R.layout.item_store_order) {

    override fun convert(helper: BaseViewHolder, item: StoreOrderListInfo.Data?) {
        // The logistics button is a child-click target handled by the adapter's item-child
        // listener.
        helper.addOnClickListener(R.id.tv_logistics)
        helper.setText(R.id.store_name, item?.suppliers?.suppliers_name)
        helper.setText(R.id.good_name, item?.goods_name)
        helper.setText(R.id.order_time, "下单时间 ${item?.pay_time}")
        helper.setText(R.id.order_no, "订单号  ${item?.order_sn}")
        helper.setText(R.id.income_money, "预估收入：${item?.income}元")
        helper.setText(R.id.buy_num, "x${item?.goods_number}")
        val goodPrice = helper.getView<TextView>(R.id.good_price)
        val goodPic = helper.getView<ImageView>(R.id.good_pic)
        val copyNo = helper.getView<TextView>(R.id.copy_no)
        val statusReason = helper.getView<TextView>(R.id.status_reason)
        val orderStatus = helper.getView<TextView>(R.id.order_status)

        ImageUtil.loadStringRounded(mContext, item?.goods?.goods_img, goodPic, 4)
        val span = SpanUtil.createSpan("付款金额 ¥")
        span.append(item?.goods_price.toString())
        span.relativeSize(1.5f).into(goodPrice)

        // The listener is replaced on every bind, so it copies the order number of the item
        // currently bound to this row.
        copyNo.setOnClickListener {
            ClipboardUtil.copy(mContext, item?.order_sn)
            ToastUtil2.show(mContext, "已复制到粘贴板")
        }

        // The logistics button stays visible for any shipping_status other than 0, including null.
        helper.setVisible(R.id.tv_logistics, item?.shipping_status != 0)

        if (item?.pay_status != 0) {
            when (item?.order_status) {
                1 -> {
                    // Payout time in epoch seconds is confirm_take_time plus may_days days. For
                    // example, 1,000,000 plus 7 days gives 1,000,000 + 604,800 = 1,604,800. With
                    // no confirm time it becomes 0.
                    val plusTimes =
                        item.confirm_take_time?.let { it + (item.may_days ?: 0) * 24 * 60 * 60 } ?: 0L//预期到账时间
                    // Completion requires shipping_status 2 and the current time in seconds past
                    // the payout time. Otherwise the row shows the pending message with may_days.
                    if (item.shipping_status == 2 && System.currentTimeMillis() / 1000 > plusTimes)//已完成
                    {
                        val span = SpanUtil.createSpan("已完成：到账")
                        span.append("${item.income}元")
                            .setForegroundColor(mContext.resources.getColor(R.color.base_yellow))
                            .into(statusReason)
                        orderStatus.text = "交易成功"
                    } else {
                        val span = SpanUtil.createSpan("未到账：预计收货后")
                        span.append("${item.may_days}")
                            .setForegroundColor(mContext.resources.getColor(R.color.base_yellow))
                            .append("天到账")
                            .into(statusReason)
                        orderStatus.text = "支付完成"
                    }

                }
                // Order statuses 2 and 4 both show as invalidated.
                2, 4 -> {
                    statusReason.text = "已失效：用户取消订单或退货"
                    orderStatus.text = "已失效"
                }
                else -> {
                    statusReason.text = ""
                    orderStatus.text = ""
                }
            }
        } else {
            // Unpaid orders show as cancelled only for order_status 2. Any other status shows as
            // unpaid with no reason.
            when (item.order_status) {
                2 -> {
                    orderStatus.text = "已取消"
                    statusReason.text = "已取消：用户取消订单或订单超时"
                }
                else -> {
                    orderStatus.text = "未支付"
                    statusReason.text = ""
                }
            }
        }
    }

}
