/*
 * Binds plain message rows: creation time, title and message body from the item's nested data.
 * Taps on one child view are reported through the child-click listener. The logistics and shop
 * message adapters reuse the same row layout.
 */
package com.dalterel.shop.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.module.home.entity.HomeMessageInfo;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<HomeMessageInfo.DataBeanXX.DataBeanX,BaseViewHolder> {
    public MessageListAdapter(List<HomeMessageInfo.DataBeanXX.DataBeanX> data) {
        super(2131493220,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMessageInfo.DataBeanXX.DataBeanX item) {
        helper.setText(2131298455,item.getCreated_at());
        helper.setText(2131298458,item.getData().getTitle());
        helper.setText(2131298295,item.getData().getMessage());
        helper.addOnClickListener(2131296993);
    }
}
