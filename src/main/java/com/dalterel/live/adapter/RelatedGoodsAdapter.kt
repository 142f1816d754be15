/*
 * Renders each LiveGoodsListBean.Data.GoodBean into an item_live_goods row with its name and
 * image. The sale price and market price are combined into one spanned string built with SpanUtil
 * and put into the price view.
 */
package com.dalterel.live.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.live.R
import com.dalterel.live.beans.LiveGoodsListBean

class RelatedGoodsAdapter :
    BaseQuickAdapter<LiveGoodsListBean.Data.GoodBean, BaseViewHolder>(R.layout.item_live_goods) {


    override fun convert(helper: BaseViewHolder, data: LiveGoodsListBean.Data.GoodBean) {

        helper.setText(R.id.tv_good_name, data.goods_name)
        val priceTv = helper.getView<TextView>(R.id.tv_good_price)
        ImageUtil.loadCdnLow(mContext,data.goods_img,helper.getView<ImageView>(R.id.iv_good_image))


        // The fallback "00.00" keeps the two-part split below working when shop_price is null,
        // giving "00." and "00".
        val salePrice = data.shop_price ?: "00.00"
        // integer part emphasized and enlarged, last two characters and market price follow in gray strikethrough
        val span = SpanUtil.getBuilder("¥")
        // The split is by character count, not by the decimal point: "129.90" yields "129." here
        // and "90 " on the next append, and "129.9" would yield "129" and ".9 ".
        span.append(salePrice.substring(0, salePrice.length - 2))
        span.setBold()
        span.setFontSize(1.5f)
        span.append("${salePrice.substring(salePrice.length - 2)} ")
        // The market price follows the sale price's last two characters and a space, so "129.90"
        // with market price 199 reads ¥129.90 199.
        span.append(data.market_price.toString())
        span.setColor(mContext.resources.getColor(R.color.gray_99))
        span.setStrikethroughSpan()
        span.into(priceTv)

    }
}
