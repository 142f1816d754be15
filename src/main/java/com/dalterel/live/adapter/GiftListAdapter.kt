/*
 * Binds each gift entry to a row showing its picture, name and worth, and marks at most one chosen
 * gift. select clears is_select on every item, sets it only on the item at the given position,
 * then redraws all rows. convert reads that flag to show or hide the gift_selected mark.
 */
package com.dalterel.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.live.R
import com.dalterel.live.beans.GiftListBean

/**
 ** Description : 礼品列表
 **/
class GiftListAdapter (list: List<GiftListBean.Data>?):
    BaseQuickAdapter<GiftListBean.Data, BaseViewHolder>(R.layout.item_gift_info,list){


    /**
     * 只选中 position 位置的礼品
     **/
    fun select(position: Int){
        // A position outside the list matches no index, so every item ends up unselected.
        var index = 0
        for (item in data) {
            item.is_select = false
            if (position == index) item.is_select = true
            index++
        }
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: GiftListBean.Data?) {
        val giftPic = helper.getView<ImageView>(R.id.gift_pic)
        val picUrl = item?.pic?: ""
        // The match ignores case, so a URL containing ".GIF" also takes the listener loader; every
        // other URL, including the empty one used for a null item, goes through loadCdnLow.
        if (picUrl.contains(".gif",true)){
            ImageUtil.loadStringWithListener(
                mContext,
                picUrl,
                giftPic
            )
        }else{
            ImageUtil.loadCdnLow(
                mContext,
                picUrl,
                giftPic
            )
        }


        helper.setText(R.id.gift_name,item?.name)
        helper.setText(R.id.gift_value,"${item?.worth}蜜桃")

        if (item != null && item.is_select) helper.setVisible(R.id.gift_selected,true)else helper.setGone(R.id.gift_selected,false)


    }

}
