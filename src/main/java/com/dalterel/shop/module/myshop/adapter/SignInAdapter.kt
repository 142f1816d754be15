/*
 * Draws sign-in day cards from a list of Int statuses, where 1 marks a claimed day and anything
 * else an unclaimed one. Position drives most of the text: day labels and reward amounts are
 * computed from layoutPosition. The last item of data gets a reward label and two extra icons
 * instead of a growth-value label. Arrow visibility is set first and may be overridden by the
 * last-item block, so the order of the blocks matters.
 */
package com.dalterel.shop.module.myshop.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalterel.shop.R

class SignInAdapter(data: MutableList<Int>?) : BaseQuickAdapter<Int, BaseViewHolder>(2131493253, data) {

    override fun convert(helper: BaseViewHolder, item: Int?) {
        val mGrowthTv = helper.getView<TextView>(R.id.mGrowthTv)
        val mDayTv = helper.getView<TextView>(R.id.mDayTv)
        val mStatusImg = helper.getView<ImageView>(R.id.mStatusImg)
        val mCardView = helper.getView<RelativeLayout>(R.id.mCardView)
        val mArrowsImgId = helper.getView<ImageView>(R.id.mArrowsImg)

        // Every fourth card (positions 3, 7, 11 and so on) hides its arrow; INVISIBLE keeps its
        // space in the layout.
        if (helper.layoutPosition.rem(4) == 3) {
            mArrowsImgId.visibility = View.INVISIBLE
        } else {
            mArrowsImgId.visibility = View.VISIBLE
        }

        when {
            // Any status other than 1, including null, uses the unclaimed look and shows the day
            // number, e.g. position 0 reads 第1天.
            item == null || item != 1 -> {
                mStatusImg.setImageResource(2131231742)
                mDayTv.setTextColor(mContext.resources.getColor(2131099999))
                mGrowthTv.setTextColor(mContext.resources.getColor(2131099997))
                mCardView.setBackgroundResource(2131231702)
                mDayTv.text = "第${helper.layoutPosition.plus(1)}天"
            }
            else -> {
                mStatusImg.setImageResource(2131231743)
                mGrowthTv.setTextColor(mContext.resources.getColor(com.tencent.liteav.demo.beauty.R.color.white))
                mDayTv.setTextColor(mContext.resources.getColor(2131100009))
                mCardView.setBackgroundResource(2131231701)
                mDayTv.text = "已领取"
            }
        }

        // True only for the last card: with 7 items, position 6 shows 奖励70蜜桃. Earlier cards show
        // (position+1) times 10 as growth value, e.g. position 2 shows 30成长值.
        if (data.size == helper.layoutPosition.plus(1)) {
            mArrowsImgId.visibility = View.INVISIBLE
            helper.setVisible(R.id.mOneIv, true)
            helper.setVisible(R.id.mTwoIv, true)
            mGrowthTv.text = "奖励${helper.layoutPosition.plus(1).times(10)}蜜桃"

            when {
                // On the last card the two icons stay visible only when its status is 0; otherwise
                // they are made invisible.
                item == null || item != 0 -> {
                    helper.setVisible(R.id.mOneIv, false)
                    helper.setVisible(R.id.mTwoIv, false)
                    helper.setVisible(R.id.mOneIv, false)
                    helper.setVisible(R.id.mTwoIv, false)
                }
                else -> {
                    mGrowthTv.setTextColor(mContext.resources.getColor(2131100072))
                }
            }
        } else {
            mGrowthTv.text = "${helper.layoutPosition.plus(1).times(10)}成长值"
            // Cards before the last remove both icons with GONE.
            helper.setGone(R.id.mOneIv, false)
            helper.setGone(R.id.mTwoIv, false)
        }

    }

}
