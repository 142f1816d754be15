/*
 * Binds each live room card: cover, blurred backdrop, anchor head and name, up to three goods with
 * prices, and a status line. Goods slots are first shown or hidden to match how many goods the
 * room has, then filled by index. The status depends on type and status. A type 1 room with status
 * 0 is a scheduled preview showing its start time. Statuses 1 and 6 show the viewer count. Any
 * other status offers replay, or data when isAnchor is set.
 */
package com.dalterel.live.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.TimeUtils
import com.dalterel.live.R
import com.dalterel.live.beans.LiveListBean

/**
 ** Description : 列表
 **/
class LiveListAdapter : BaseQuickAdapter<LiveListBean.Data.DetailBean, BaseViewHolder>(R.layout.item_live_list) {

    /**
     * Set by the caller. It only changes the label of rooms that are neither previews nor in
     * status 1 or 6. Setting it does not redraw, so it shows on the next bind.
     */
    var isAnchor: Boolean = false


    /**
     * Replaces only the start drawable and keeps the top, end and bottom ones.
     * compoundDrawablesRelative returns them in start, top, end, bottom order, so indices 1 to 3
     * are kept as they are.
     */
    private fun setCompoundStartDrawableRelativeWithIntrinsicBounds(textView: TextView, resId: Int) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(textView.context, resId),
                textView.compoundDrawablesRelative[1],
                textView.compoundDrawablesRelative[2],
                textView.compoundDrawablesRelative[3]
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: LiveListBean.Data.DetailBean?) {
        //直播间
        val liveCover = helper.getView<ImageView>(R.id.liveCover)

        //goods
        val goodsOne = helper.getView<ImageView>(R.id.goodsOne)
        val goodsTwo = helper.getView<ImageView>(R.id.goodsTwo)
        val goodsThree = helper.getView<ImageView>(R.id.goodsThree)

        //观看数目
        val liveStarus = helper.getView<TextView>(R.id.live_status)
        //房间名
        val tvRoomName = helper.getView<TextView>(R.id.room_name)


        //用户名字
        helper.setText(R.id.user_name,item?.anchor?.nick_name)

        // The cover and the blurred end_colver image both load from back_img.
        ImageUtil.loadCdnLow(
                mContext,
                item?.back_img,
                liveCover
        )

        ImageUtil.loadStringBlur(
                mContext,
                item?.back_img,
                helper.getView<ImageView>(R.id.end_colver),
                R.drawable.anchor_info_bg
        )

        ImageUtil.loadStringCircle(
                mContext,
                item?.anchor_header_img,
                helper.getView(R.id.user_head)
        )

        // Null or empty goods hides all six goods views. Every branch sets every slot, so a
        // recycled card never keeps another room's goods.
        if (item == null || item.index_goods.isNullOrEmpty()) {
            helper.setGone(R.id.goodsOne, false)
            helper.setGone(R.id.goodsTwo, false)
            helper.setGone(R.id.goodsThree, false)
            helper.setGone(R.id.goodsOnePrice, false)
            helper.setGone(R.id.goodsTwoPrice, false)
            helper.setGone(R.id.goodsThreePrice, false)
        } else {
            val goodsSize = item.index_goods?.size ?: 0

            when {
                // For example, with two goods, slots one and two show and slot three is gone. A
                // room with four or more goods still shows only three slots.
                goodsSize == 1 -> {
                    helper.setVisible(R.id.goodsOne, true)
                    helper.setVisible(R.id.goodsOnePrice, true)
                    helper.setGone(R.id.goodsTwo, false)
                    helper.setGone(R.id.goodsTwoPrice, false)
                    helper.setGone(R.id.goodsThree, false)
                    helper.setGone(R.id.goodsThreePrice, false)
                }
                goodsSize == 2 -> {
                    helper.setVisible(R.id.goodsOne, true)
                    helper.setVisible(R.id.goodsOnePrice, true)
                    helper.setVisible(R.id.goodsTwo, true)
                    helper.setVisible(R.id.goodsTwoPrice, true)
                    helper.setGone(R.id.goodsThree, false)
                    helper.setGone(R.id.goodsThreePrice, false)
                }
                goodsSize >= 3 -> {
                    helper.setVisible(R.id.goodsOne, true)
                    helper.setVisible(R.id.goodsOnePrice, true)
                    helper.setVisible(R.id.goodsTwo, true)
                    helper.setVisible(R.id.goodsTwoPrice, true)
                    helper.setVisible(R.id.goodsThree, true)
                    helper.setVisible(R.id.goodsThreePrice, true)
                }
            }

            // Slots are filled by index, and entries from index 3 on match no branch and are
            // skipped.
            for ((index, _) in item.index_goods!!.withIndex()) {
                when (index) {
                    0 -> {
                        helper.setText(R.id.goodsOnePrice, "¥${item.index_goods?.get(index)?.shop_price}")
                        ImageUtil.loadCdnRounded(
                                mContext,
                                item.index_goods?.get(index)?.goods_img,
                                goodsOne,
                                0,
                                4

                        )
                    }
                    1 -> {
                        helper.setText(R.id.goodsTwoPrice, "¥${item.index_goods?.get(index)?.shop_price}")
                        ImageUtil.loadCdnRounded(
                                mContext,
                                item.index_goods?.get(index)?.goods_img,
                                goodsTwo,
                                0,
                                4

                        )
                    }
                    2 -> {
                        helper.setText(R.id.goodsThreePrice, "¥${item.index_goods?.get(index)?.shop_price}")
                        ImageUtil.loadCdnRounded(
                                mContext,
                                item.index_goods?.get(index)?.goods_img,
                                goodsThree,
                                0,
                                4

                        )
                    }

                }
            }
        }
        //判断直播间状态

        when {
           // A preview clears the status label's background and text, shows the timing view, and
           // turns the room name into the start time in green.
           item?.type == 1 && item?.status == 0 ->{
               setCompoundStartDrawableRelativeWithIntrinsicBounds(liveStarus,R.drawable.live_notice_mark)
               liveStarus.setBackgroundResource(0)
               liveStarus.text = ""
               helper.setVisible(R.id.timing,true)
               tvRoomName.setTextColor(mContext.resources.getColor(R.color.green_start))
               // yugao_time is multiplied by 1000 before formatting, so a value of 90 becomes
               // 90000, and a missing value passes 0. The pattern prints month, day, hour and
               // minute, followed by 开播.
               tvRoomName.text = TimeUtils.getThisDateTime(if (item.yugao_time != null) item.yugao_time!!.toLong() * 1000 else 0,"MM月dd日 HH点mm分") + " 开播"
            }

           else ->{
               // Every non-preview card resets the color, name, timing view and background that
               // the preview branch changes, since cards are recycled.
               tvRoomName.setTextColor(mContext.resources.getColor(R.color.white))
               tvRoomName.text = item?.room_name
               helper.setGone(R.id.timing,false)
               liveStarus.setBackgroundResource(R.drawable.live_info_bg)
               // Statuses 1 and 6 count as live and show high_member followed by 观看. Any other
               // status, null included, shows a replay or data label depending on isAnchor.
               when (item?.status) {
                    1, 6 ->{
                        setCompoundStartDrawableRelativeWithIntrinsicBounds(liveStarus,R.drawable.live_status_live)
                        liveStarus.text = item.high_member.toString() + "观看"
                    }
                    else ->{
                        if (isAnchor){
                            liveStarus.text = "查看数据"
                        }else{
                            liveStarus.text = "查看回放"
                        }

                        setCompoundStartDrawableRelativeWithIntrinsicBounds(liveStarus,R.drawable.live_status_back)
                    }
                }
            }
        }
    }
}
