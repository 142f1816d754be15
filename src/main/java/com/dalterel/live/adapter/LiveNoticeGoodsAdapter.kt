/*
 * Binds each good of a live preview to a row with its picture, name and shop price, and fixes the
 * picture height on every bind.
 */
package com.dalterel.live.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.live.R
import com.dalterel.live.beans.LiveGoodsListBean

/**
 ** Description : 直播预告商品
 **/
class LiveNoticeGoodsAdapter :BaseQuickAdapter<LiveGoodsListBean.Data.GoodBean, BaseViewHolder>(R.layout.item_live_notice_goods){
    override fun convert(helper: BaseViewHolder, item: LiveGoodsListBean.Data.GoodBean?) {
        val goodPic = helper.getView<ImageView>(R.id.good_pic)
        // The cast needs the picture's layout params to be ConstraintLayout ones, otherwise
        // binding throws ClassCastException.
        val layoutParams = goodPic.layoutParams as ConstraintLayout.LayoutParams
        // The height is DensityUtil.toPx(300) divided by 4 in integer division, so any remainder
        // is dropped.
        layoutParams.height = DensityUtil.toPx(300) / 4
        goodPic.layoutParams = layoutParams
        ImageUtil.loadCdnLow(mContext,item?.goods_img,goodPic)
        helper.setText(R.id.good_name,item?.goods_name)
        helper.setText(R.id.good_price,item?.shop_price)

    }

}
