/*
 * Binds each goods entry of an add-to-store list to a row with its name, thumbnail,
 * currency-prefixed price, two optional reward labels and a join button whose text and background
 * follow is_check. Taps on the join button go to the item-child-click listener registered in
 * convert, and setAddStatus then writes the new flag into the item and redraws just that row.
 */
package com.dalterel.myshop.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.dalterel.myshop.R
import com.dalterel.myshop.bean.AddStoreGoodsInfo

class AddStoreListAdapter : BaseQuickAdapter<AddStoreGoodsInfo.Data.DataInfo, BaseViewHolder>(R.layout.item_add_store_goods) {
    /**
     * 修改选中的状态
     * @param position 对应的条目
     * @param status 当前状态
     */
    fun setAddStatus(position: Int, status: Int) {
        // Writing into the backing item keeps the state across rebinds; position must index data
        // or this throws.
        data[position].is_check = status
        notifyItemChanged(position)
    }

    override fun convert(helper: BaseViewHolder, item: AddStoreGoodsInfo.Data.DataInfo?) {
        helper.setText(R.id.add_store_name, item?.goods_name)
        val image = helper.getView<ImageView>(R.id.add_store_image)
        val price = helper.getView<TextView>(R.id.add_store_price)
        // A missing amount counts as 0f, so null or "0.00" hides the share label as GONE, while
        // the store reward below uses setVisible(false), which leaves its space in place as
        // INVISIBLE.
        if ((item?.profit_tuiguang_money?.toFloat() ?: 0f) > 0) {
            helper.setVisible(R.id.share_reward, true)
            helper.setText(R.id.share_reward, " 分享赚¥" + NumberUtils.formatString(item?.profit_tuiguang_money))
        } else {
            helper.setGone(R.id.share_reward, false)
        }
        if ((item?.mi_money?.toFloat() ?: 0f) > 0) {
            helper.setVisible(R.id.mi_store_reward, true)
            helper.setText(R.id.mi_store_reward, " 蜜店赚¥" + NumberUtils.formatString(item?.mi_money))
        } else {
            helper.setVisible(R.id.mi_store_reward, false)
        }
        val addStoreView = helper.getView<TextView>(R.id.add_store)
        // Only 1 counts as joined; 0, null or any other value shows the join prompt with the
        // button background.
        if (item?.is_check == 1) {
            addStoreView.text = "已加入"
            addStoreView.setBackgroundResource(R.drawable.shape_login_white)
        } else {
            addStoreView.text = "加入蜜店"
            addStoreView.setBackgroundResource(R.drawable.shape_button_bg)
        }
        val builder = SpanUtil.create(mContext.getString(R.string.renmingbi))
        builder.append(item?.shop_price.toString())
        builder.setRelativeSize(1.3f)
        builder.build()
        builder.into(price)
        ImageUtil.loadCdnLow(mContext, item?.goods_thumb, image)
        helper.addOnClickListener(R.id.add_store)
    }
}
