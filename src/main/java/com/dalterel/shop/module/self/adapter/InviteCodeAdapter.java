/*
 * Binds a list of invite-code entries into rows of item_adapter_invit_code, where each row shows
 * only that entry's code as text.
 */
package com.dalterel.shop.module.self.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.InviteCodeInfo;

import java.util.List;

public class InviteCodeAdapter extends BaseQuickAdapter<InviteCodeInfo.DataBeanX.DataBean,BaseViewHolder>{


    public InviteCodeAdapter(List<InviteCodeInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_adapter_invit_code,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, InviteCodeInfo.DataBeanX.DataBean item) {
        // Adding an empty string turns the code into a String, so a null code shows as the text
        // null rather than throwing.
        helper.setText(R.id.item_adapter_invit_code_tv, item.getCode() + "");
    }




}
