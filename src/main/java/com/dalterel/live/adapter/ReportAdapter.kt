/*
 * Shows report reasons as rows, each with a radio button, and keeps at most one reason checked.
 * resetSelect rewrites isCheck on every item and refreshes the list, and convert copies isCheck
 * into the button.
 */
package com.dalterel.live.adapter

import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalterel.live.R
import com.dalterel.live.beans.ReportListBean

class ReportAdapter :
        BaseQuickAdapter<ReportListBean.Data, BaseViewHolder>(R.layout.item_reprot) {

    /**
     * A pos outside 0 until data.size matches no index, so every item is cleared and none stays
     * checked.
     */
    fun resetSelect(pos : Int){
        repeat(data.size){
            if (pos == it){
                data[pos].isCheck = true
            }else{
                data[it].isCheck = false
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ReportListBean.Data?) {
        helper.setText(R.id.reason,item?.name)
        val checkBox = helper.getView<RadioButton>(R.id.check_status)
        // isCheck is force-unwrapped, so every item must have it set before it is bound.
        checkBox.setChecked(item?.isCheck!!)
        // Taps reach the child-click listener; the selection changes only through resetSelect.
        helper.addOnClickListener(R.id.check_status)
    }
}
