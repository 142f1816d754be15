/*
 * Binds refund records into item_order_refound rows: goods thumbnail, return id, goods name and
 * attributes, quantity, unit price and an estimated total. Taps on tv_return and tv_order are
 * registered as child clicks, so the adapter's item child click listener receives them.
 */
package com.dalterel.shop.module.self.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.shop.R
import com.dalterel.shop.module.self.entity.ReturnListInfo
import java.math.RoundingMode

class OrderRefundAdapter(context: Context, data: MutableList<ReturnListInfo.DataBeanX.DataBean>) : BaseQuickAdapter<ReturnListInfo.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_order_refound, data) {

    private val mActivity: Context = context

    override fun convert(helper: BaseViewHolder, item: ReturnListInfo.DataBeanX.DataBean) {

        val tvPrice: TextView = helper.getView(R.id.tv_price)

        val ivGoods: ImageView = helper.getView(R.id.iv_goods)

        // Uses the first gallery image only; getOrNull gives null when the gallery is empty.
        ImageUtil.loadCdnLow(mActivity, item.goods?.gallery_list?.getOrNull(0)?.thumb_url, ivGoods)

        helper.setText(R.id.tv_return_order_sn, "" + item.ret_id.toString())
                .setText(R.id.tv_name, item.return_goods?.goods_name)
                .setText(R.id.tv_size, item.return_goods?.goods_attr)
                .setGone(R.id.tv_return, item.status_type == 2 && item.status_type != 3)
                .setText(R.id.tv_size_num, "x" + item.return_goods?.return_number).addOnClickListener(R.id.tv_return)
                .addOnClickListener(R.id.tv_order)
                .setText(R.id.tv_predict_price, mActivity.resources.getString(R.string.yuan) + NumberUtils.roundDouble((item.return_goods?.order_goods?.goods_price?.toDoubleOrNull()
                        ?: 0.0) * (item.return_goods?.return_number ?: 0), 2, RoundingMode.HALF_EVEN))


        SpanUtil.create(mContext.resources.getString(R.string.yuan)).append(item.return_goods?.let { it.order_goods?.goods_price } ?: "")
                .setColor(mActivity.resources.getColor(R.color.red_fa3d40)).into(tvPrice)

        // 按退款状态设置背景
        helper.setBackgroundRes(R.id.tv_refund_status, if (item.refound_status == 0) R.drawable.shape_rect_corners4_translucent0 else R.drawable.shape_rect_corners_stroke4)

    }
}
