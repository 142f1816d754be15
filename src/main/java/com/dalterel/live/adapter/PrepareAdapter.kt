/*
 * Binds each NoticeListBean.Data.ListInfo into an item_prepare_layout row showing its name, a
 * formatted time, a cover image and a status label. The label's text and background are picked
 * from the item's status code. Taps on the delete view go to the adapter's child-click listener.
 */
package com.dalterel.live.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.TimeUtils
import com.dalterel.live.R
import com.dalterel.live.beans.NoticeListBean

class PrepareAdapter :
    BaseQuickAdapter<NoticeListBean.Data.ListInfo, com.chad.library.adapter.base.BaseViewHolder>(
        R.layout.item_prepare_layout
    ) {

    override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, item: NoticeListBean.Data.ListInfo?) {

        val status = helper.getView<TextView>(R.id.prepare_status)
        helper.addOnClickListener(R.id.prepare_delete)
        helper.setText(R.id.prepare_name, item?.room_name)
        // yugao_time is multiplied by 1000 before formatting, and 0 is passed when the item or its
        // time is null, so 1700000000 is formatted as 1700000000000.
        helper.setText(R.id.prepare_time, TimeUtils.getThisDateTime((item?.yugao_time?.times(1000)) ?: 0, "yyyy-MM-dd HH:mm"))
        ImageUtil.loadCdnLow(mContext,item?.back_img,helper.getView<ImageView>(com.dalterel.live.R.id.prepare_pic))
        // Codes 4 and 5 share the cancel background and differ only in text. Any other code, or a
        // null item, changes neither the label's text nor its background.
        when(item?.status){
            0 ->{
                status?.text = "预告"
                status?.setBackgroundResource(R.drawable.live_prepare_notice_status)
            }
            4 ->{
                status?.text = "已失效"
                status?.setBackgroundResource(R.drawable.live_prepare_cancel_status)
            }
            2 ->{
                status?.text = "已直播"
                status?.setBackgroundResource(R.drawable.live_prepare_living_status)
            }
            5 ->{
                status?.text = "已取消"
                status?.setBackgroundResource(R.drawable.live_prepare_cancel_status)
            }
        }

    }


}
