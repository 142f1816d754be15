/*
 * Gift panel dialog that lists the gifts in a horizontal RecyclerView and sends the chosen one
 * through listener. An item tap records giftId and only then attaches the send button's click
 * handler, so the send button does nothing until a gift is tapped. The balance label is driven
 * from outside through mitaoNum.
 */
package com.dalterel.live.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.dalterel.live.R
import com.dalterel.live.adapter.GiftListAdapter
import com.dalterel.live.beans.GiftListBean
import com.dalterel.live.binding.GiftPanelBinding

/**
 * 送礼物
 */
class DialogGiftInfo(context: Context, private val giftListBean: List<GiftListBean.Data>?)
    : BaseDialog(context, R.layout.dialog_gift_info, R.style.Dialog, 0.0) {

    var listener: ValueChangeListener? = null

    /**
     * 我的魔桃币
     */
    var mitaoNum: Float? = 0f
        set(value) {
            // Each assignment writes the value straight into the balance label, e.g. 12.5f shows
            // as 12.5.
            bindView.mitaoNum.text = value.toString()
            field = value
        }

    /**
     * 适配器
     */
    private var adapter: GiftListAdapter? = null

    /**
     * 选中的礼物ID
     */
    private var giftId: Int? = 0

    private val bindView: GiftPanelBinding by lazy { GiftPanelBinding.bind(mView) }

    private fun listener() {
        adapter?.setOnItemClickListener { adapter, view, i ->
            this.adapter?.select(i)
            val gift = adapter.data[i] as GiftListBean.Data
            giftId = gift.id
            // The send handler is replaced on every item tap and captures that tap's gift, so the
            // worth sent belongs to the last selected item.
            bindView.sendGift.setOnClickListener {
                // An id of 0 or below, or null through the ?: 0 fallback, shows a toast instead of
                // sending. Otherwise the id, a literal 1 and the gift's worth go to the listener.
                if ((giftId?:0) > 0) { listener?.onValueChanged(giftId, 1, gift.worth) }
                else ToastUtil2.showToast(mContext, "请选择礼物")
            }
        }
    }

    override fun init() {
        // Horizontal, not reversed: gifts scroll sideways in list order.
        bindView.giftRecycler.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        adapter = GiftListAdapter(giftListBean)
        bindView.giftRecycler.adapter = adapter
        listener()
    }


}
