/*
 * Shows each MyAddressDialogInfo as one row of dialog_my_address_item, binding only its value into
 * tv_value. The list content and row clicks are left to the BaseQuickAdapter base class.
 */
package com.dalterel.shop.module.self.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.MyAddressDialogInfo;

import java.util.List;

public class AreaDialogAdapter extends BaseQuickAdapter<MyAddressDialogInfo, BaseViewHolder> {

    public AreaDialogAdapter(List<MyAddressDialogInfo> data) {
        super(R.layout.dialog_my_address_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressDialogInfo
            item) {
        helper.setText(R.id.tv_value, item.getValue());
    }
}
