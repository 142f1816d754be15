/*
 * Binds saved addresses to rows that show the consignee, phone and full address. It registers the
 * edit and default buttons for item-child clicks and the row layout for item-child long clicks, so
 * the list's owner receives those events.
 */
package com.dalterel.shop.module.self.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.MyAddressInfo;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<MyAddressInfo.DataBean, BaseViewHolder> {

    public MyAddressAdapter(List<MyAddressInfo.DataBean> data) {
        super(R.layout.item_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressInfo.DataBean item) {
        helper.setText(R.id.item_my_address_user, item.getConsignee()).addOnClickListener(R.id.item_my_address_edit).addOnClickListener(R.id.item_my_address_default).addOnLongClickListener(R.id.item_my_address_layout);
        helper.setText(R.id.item_my_address_phone, item.getMobile());
        helper.setText(R.id.item_my_address_address, item.getAddress_all());

        // setGone shows the real_name view only when defaultX is 1 and hides it for every other
        // value.
        helper.setGone(R.id.item_my_address_real_name, item.getDefaultX() == 1);
    }




}
