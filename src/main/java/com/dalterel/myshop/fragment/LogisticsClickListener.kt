/*
 * Routes a tap on a row's logistics view to the logistics tracking screen, passing that row's
 * order id as a string through ARouter.
 */
package com.dalterel.myshop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalterel.myshop.R
import com.dalterel.myshop.bean.StoreOrderListInfo

internal object LogisticsClickListener : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_logistics -> {
                // The adapter must hold StoreOrderListInfo.Data items, or this cast throws.
                val bean = adapter.data[position] as StoreOrderListInfo.Data
                ARouter.getInstance().build("/app/logistics_track")
                        .withString("order_id", bean.order_id.toString())
                        .navigation()
            }
        }
    }
}
