/*
 * Binds task goods rows: name, remaining count, optional bonus, follow state, description, styled
 * price and image, and makes three child views clickable. Follow state lives in each item's
 * is_guanzhu field. setAddStatus changes it for one position and redraws the list, and convert
 * reads it back to choose the tips visibility and the follow icon.
 */
package com.dalterel.shop.module.myshop.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.shop.R
import com.dalterel.shop.module.myshop.entity.TaskListInfo

class MyTaskListAdapter(data: List<TaskListInfo.Data.DataX>) : BaseQuickAdapter<TaskListInfo.Data.DataX, BaseViewHolder>(2131493252, data) {
    /**
     * 设置添加关注的状态
     */
    fun setAddStatus(postion: Int, status: Int) {
        // Scans every index but writes only where it equals postion; an out-of-range position
        // changes nothing, yet the whole list is still refreshed.
        for (i in data.indices) {
            if (i == postion) {
                data[i].is_guanzhu = status
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TaskListInfo.Data.DataX?) {

        helper.setText(2131298165, item?.goods_name)
        helper.setText(R.id.rest_number_tv, "仅剩" + item?.goods_number + "单")
        val imageView = helper.getView<ImageView>(2131298164)

        //设置商品价格
        val priceView = helper.getView<TextView>(2131298166)
        //奖金
        if (item?.profit_tuiguang_money ?: 0.0 > 0) {
            // Reached only for a positive bonus; a null item or amount counts as 0.0 and the label
            // is made GONE instead.
            helper.setVisible(2131298167, true)
            helper.setText(2131298167, " 奖金¥" + NumberUtils.formatFixed(item?.profit_tuiguang_money
                    ?: 0.0))
        } else {
            helper.setGone(2131298167, false)
        }
        //是否关注
        helper.setVisible(R.id.mTvTips, item?.is_guanzhu == 1)
        val mAddFollowImgView = helper.getView<ImageView>(R.id.add_follow_img)
        // An is_guanzhu of 1 means followed; any other value or a null item shows the other icon
        // and hides the tips.
        if (item?.is_guanzhu == 1) {
            mAddFollowImgView.setImageResource(2131230820)
        } else {
            mAddFollowImgView.setImageResource(2131230821)
        }
        //设置商品详情
        helper.setText(R.id.tv_shop_description, item?.recommend_remark)

        //设置价格
        val mSpanBuilder = SpanUtil.getBuilder(mContext.getString(2131821084))
        // shop_price is appended whole after the resource prefix, with one proportion and bold
        // applied, unlike the two-part split in MyShopListAdapter.
        mSpanBuilder.append(item?.shop_price.toString())
        mSpanBuilder.setProportion(1.3f)
        mSpanBuilder.setBold()
        mSpanBuilder.into(priceView)
        ImageUtil.loadCdnLow(mContext, item?.goods_img, imageView)

        // Registered on every bind so the adapter's child-click listener receives taps on these
        // three views.
        helper.addOnClickListener(R.id.mTvGotoTask)
                .addOnClickListener(R.id.add_follow_img)
                .addOnClickListener(R.id.card_view)
    }
}
