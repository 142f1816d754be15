/*
 * Opens the order detail screen when a whole list row is tapped, sending that row's order id as a
 * string and a fixed type of "-1" through ARouter.
 */
package com.dalterel.myshop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalterel.myshop.bean.StoreOrderListInfo

internal object OrderDetailClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The adapter must hold StoreOrderListInfo.Data items, or this cast throws.
        val bean = adapter.data[position] as StoreOrderListInfo.Data
        val intent = ARouter.getInstance().build("/app/order_detail")
        intent.withString("order_id", bean.order_id.toString()).withString("type","-1").navigation()
    }
}
