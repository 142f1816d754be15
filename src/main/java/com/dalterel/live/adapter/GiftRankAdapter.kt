/*
 * Fills each gift ranking row with the sender's round head picture and the total worth, and picks
 * the total's background by row. Only the first three rows get their own backgrounds.
 */
package com.dalterel.live.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.dalterel.live.R
import com.dalterel.live.beans.GiftRankBean

/**
 ** Description : 礼品排行
 **/
class GiftRankAdapter(list: List<GiftRankBean.Data.ListInfo>?) :
    BaseQuickAdapter<GiftRankBean.Data.ListInfo, BaseViewHolder>(R.layout.item_gift_rank, list) {
    override fun convert(helper: BaseViewHolder, item: GiftRankBean.Data.ListInfo) {

        val picture = helper.getView<ImageView>(R.id.send_gift_pic)
        val total = helper.getView<TextView>(R.id.gift_total)

        val userGift = item.user_gift

        // header_default is passed for when the head picture is missing or fails to load.
        ImageUtil.loadStringCircleError(
            mContext,
            userGift?.user_picture,
            picture,
            R.drawable.header_default
        )
        // A null worth is formatted as 0.0.
        total.text = NumberUtils.toWanString(item.worth?.toDouble() ?: 0.0)

        // Rows 0, 1 and 2 get the first, second and third backgrounds, and row 3 onward shares
        // one. Each branch sets a background, so a recycled view never keeps a top-three style.
        when (helper.layoutPosition) {
            0 -> total.setBackgroundResource(R.drawable.gift_rank_first_bg)
            1 -> total.setBackgroundResource(R.drawable.gift_rank_second_bg)
            2 -> total.setBackgroundResource(R.drawable.gift_rank_three_bg)
            else -> total.setBackgroundResource(R.drawable.gift_rank_other_bg)

        }


    }

}
