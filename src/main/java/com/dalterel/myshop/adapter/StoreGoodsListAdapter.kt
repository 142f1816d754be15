/*
 * Binds store goods to grid rows and tracks which goods are chosen for a bulk action. The mType
 * mode decides which flag on each item acts as the selection. In mode 1 it is select; in any other
 * mode it is is_choice. choiceIds, choiceNum, selectAll, cancelSelectAll, isSelectAll and
 * updateSelect all read or write that one flag in the shared data list. convert shows it in the
 * row's radio button, so a change made in one place shows up in the others.
 */
package com.dalterel.myshop.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.myshop.R
import com.dalterel.myshop.bean.MyStoreGoodInfo

class StoreGoodsListAdapter(var mType : Int) : BaseQuickAdapter<MyStoreGoodInfo.Data, BaseViewHolder>(R.layout.item_store_goods) {

    /**
     * Builds a comma-joined id list with a trailing comma. For example, chosen ids 7 and 9 give
     * "7,9,". It returns an empty string, never null, when nothing is chosen.
     */
    fun choiceIds(): String? {
        val stringBuffer = StringBuffer()
        data.forEach {
            if (mType == 1) {
                if (it.select == 1) stringBuffer.append("${it.goods_id},")
            } else if (it.is_choice == 1) stringBuffer.append("${it.goods_id},")
        }
        return stringBuffer.toString()
    }

    /**
     * Counts items whose active flag is 1, using the same mode rule as choiceIds, so the count
     * matches the number of ids in that string.
     */
    fun choiceNum(): Int {
        var num = 0
        data.forEach {
            if (mType == 1) {
                if (it.select == 1) num++
            } else if (it.is_choice == 1) num++
        }
        return num
    }

    /**
     * Sets the active flag to 1 on every item and then redraws the whole list, because every row's
     * radio button may change.
     */
    fun selectAll() {
        for (i in data.indices) {
            if (mType == 1) data[i].select = 1 else data[i].is_choice = 1
        }
        notifyDataSetChanged()
    }
    fun cancelSelectAll() {
        for (i in data.indices) {
            if (mType == 1) data[i].select = 0 else data[i].is_choice = 0
        }
        notifyDataSetChanged()
    }
    /**
     * Returns false at the first item whose active flag is 0. An empty list therefore counts as
     * all selected.
     */
    fun isSelectAll(): Boolean {
        for (i in data.indices) {
            if (mType == 1) {
                if (data[i].select == 0) {
                    return false
                }
            } else {
                if (data[i].is_choice == 0) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Stores the given value in the mode's flag and redraws only that row. pos must be a valid
     * index into data.
     */
    fun updateSelect(pos: Int, is_choice: Int) {
        if (mType == 1) {
            data[pos].select = is_choice
        } else {
            data[pos].is_choice = is_choice
        }
        notifyItemChanged(pos)
    }

    override fun convert(helper: BaseViewHolder, item: MyStoreGoodInfo.Data) {
        // Registers the radio button as a child-click target, so taps on it reach the adapter's
        // item-child click listener rather than toggling only the view.
        helper.addOnClickListener(R.id.add_select)
        val tvGoodType = helper.getView<TextView>(R.id.my_good_type)
        val radioButton = helper.getView<RadioButton>(R.id.add_select)
        val tvGoodName = helper.getView<TextView>(R.id.my_good_name)
        val storeLayout = helper.getView<RelativeLayout>(R.id.store_layout)

        // Alternates horizontal padding by row parity. Position 0 gets 10dp left and 5dp right,
        // and position 1 gets 5dp left and 10dp right, so paired cells keep wider outer edges.
        if (helper.layoutPosition % 2 == 0) {
            storeLayout.setPadding(
                DensityUtil.dpToPx(10),
                0,
                DensityUtil.dpToPx(5),
                0
            )
        } else {
            storeLayout.setPadding(
                DensityUtil.dpToPx(5),
                0,
                DensityUtil.dpToPx(10),
                0
            )
        }

        // The radio button shows is_choice in mode 0 and select in any other mode.
        if (mType == 0) {
            radioButton.isChecked = item.is_choice == 1
        } else {
            radioButton.isChecked = item.select == 1
        }

        // A missing amount counts as 0, which hides the label. Only a positive value shows the
        // formatted reward.
        if (item.mi_money?.toFloat() ?: 0.0f > 0) {
            helper.setVisible(R.id.my_good_reward, true)
            helper.setText(
                R.id.my_good_reward,
                " 蜜店赚¥" + NumberUtils.formatString(item.mi_money)
            )
        } else helper.setVisible(R.id.my_good_reward, false)

        if (item.profit_tuiguang_money?.toFloat() ?: 0.0f > 0) {
            helper.setVisible(R.id.share_reward, true)
            helper.setText(
                R.id.share_reward,
                " 分享赚¥" + NumberUtils.formatString(item.profit_tuiguang_money)
            )
        } else helper.setGone(R.id.share_reward, false)

        // Types 4 and 2 show a coloured tag and ellipsize the trimmed name so it leaves about 40dp
        // for the tag. These branches need a non-null goods_name. Any other type hides the tag and
        // shows the raw name.
        when (item.type) {
            4 -> {
                tvGoodType.visibility = View.VISIBLE
                tvGoodType.text = "优惠"
                tvGoodType.setBackgroundResource(R.drawable.good_type_youhui)
                tvGoodName.text =
                    SpanUtil.ellipsize(item.goods_name!!.trim().toString(), DensityUtil.dpToPx(40), 0)
            }
            2 -> {
                tvGoodType.visibility = View.VISIBLE
                tvGoodType.text = "蜜桃"
                tvGoodType.setBackgroundResource(R.drawable.good_type_mitao)
                tvGoodName.text =
                    SpanUtil.ellipsize(item.goods_name!!.trim().toString(), DensityUtil.dpToPx(40), 0)
            }
            else -> {
                tvGoodType.visibility = View.GONE
                tvGoodName.text = item.goods_name
            }
        }

        val myGoodImage =
            helper.getView<ImageView>(R.id.my_good_image)
        val myGoodPrice = helper.getView<TextView>(R.id.my_good_price)
        // A missing price falls back to "0.00" before the string is split.
        val goodsPrice = item.goods_price ?: "0.00"
        val span = SpanUtil.createSpan(mContext.resources.getString(R.string.renmingbi))
        // The price is split two characters from the end. "12.50" renders "12." bold at 1.5x size,
        // followed by "50" at normal size, after the currency symbol.
        span.append(goodsPrice.substring(0, goodsPrice.length - 2))
                .setBold()
                .relativeSize(1.5f)
                .append("${goodsPrice.substring(goodsPrice.length - 2, goodsPrice.length)} ")
                .into(myGoodPrice)

        ImageUtil.loadCdnLow(mContext, item.goods_thumb, myGoodImage)
    }

}
