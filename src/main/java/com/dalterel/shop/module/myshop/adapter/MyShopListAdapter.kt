/*
 * Binds one collected-goods entry to each row of a BaseQuickAdapter list: a bonus label, an
 * optional type badge with an indented name, a two-part styled price and an image. Each convert
 * call sets the badge and bonus visibility in every branch, so reused rows carry no state over
 * from earlier items. Clicks on two child views are registered here and reach the adapter's
 * child-click listener.
 */
package com.dalterel.shop.module.myshop.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.shop.R
import com.dalterel.shop.module.self.entity.MyCollectInfo

class MyShopListAdapter(layoutResId: Int, data: MutableList<MyCollectInfo.DataBeanX.DataBean>?) : BaseQuickAdapter<MyCollectInfo.DataBeanX.DataBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MyCollectInfo.DataBeanX.DataBean) {
        helper.addOnClickListener(2131297323).addOnClickListener(R.id.mTvRemove)

        val typeView = helper.getView<TextView>(R.id.tv_type)
        val goodsNameView = helper.getView<TextView>(2131297325)

        // A null goods or bonus counts as 0.0, so the label shows only for a positive amount;
        // setGone with false makes it GONE rather than merely invisible.
        if (item.goods?.profit_tuiguang_money ?: 0.0 > 0) {
            helper.setVisible(2131297327, true)
            helper.setText(2131297327, " 奖金¥" + NumberUtils.formatFixed(item.goods?.profit_tuiguang_money ?: 0.0))
        } else {
            helper.setGone(2131297327, false)
        }

        // Types 2 and 4 show a badge, and the name is indented by 40dp so the text starts after
        // the badge; every other type hides the badge and shows the name unindented.
        if (item.goods?.type == 2) {
            typeView.visibility = View.VISIBLE
            typeView.text = "蜜桃"
            typeView.setBackgroundResource(2131231058)
            goodsNameView.text = SpanUtil.getIndentText(item.goods?.goods_name!!.trim().toString(), DensityUtil.dp2px(40), 0)

        } else if (item.goods?.type == 4) {
            typeView.visibility = View.VISIBLE
            typeView.text = "优惠"
            typeView.setBackgroundResource(2131231059)
            goodsNameView.text = SpanUtil.getIndentText(item.goods?.goods_name!!.trim().toString(), DensityUtil.dp2px(40), 0)
        } else {
            typeView.visibility = View.GONE
            goodsNameView.text = item.goods?.goods_name
        }
        val imageView = helper.getView<ImageView>(2131297324)

        //设置商品价格
        val priceView = helper.getView<TextView>(2131297326)
        // The price string is split before its last two characters, e.g. "129.00" becomes "129."
        // and "00 ". The bold and 1.5x proportion calls sit between the two appends.
        val preice = item.goods?.goods_price!!
        // The builder starts with a string resource that precedes the price digits.
        val mSpanBuilder = SpanUtil.getBuilder(mContext.resources.getString(2131821084))
        mSpanBuilder.append(preice.substring(0, preice.length - 2))
        mSpanBuilder.setBold()
        mSpanBuilder.setProportion(1.5f)
        mSpanBuilder.append(preice.substring(preice.length - 2, preice.length) + " ")
        mSpanBuilder.into(priceView)
        ImageUtil.loadCdnLow(mContext, item.goods?.goods_thumb, imageView)
    }

}
