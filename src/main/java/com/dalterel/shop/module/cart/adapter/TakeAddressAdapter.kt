/*
 * Fills each item_address_select row with one store's name and address.
 */
package com.dalterel.shop.module.cart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalterel.shop.R
import com.dalterel.shop.module.cart.entity.TakeAddressInfo

class TakeAddressAdapter(data: List<TakeAddressInfo.DataBean>?)
    : BaseQuickAdapter<TakeAddressInfo.DataBean, BaseViewHolder>(R.layout.item_address_select, data) {
    /**
     * item is nullable, so a null item passes null to both setText calls.
     */
    override fun convert(helper: BaseViewHolder, item: TakeAddressInfo.DataBean?) {
        helper.setText(R.id.name_tv, item?.store_name)
        helper.setText(R.id.address_tv, item?.address)
    }
}
