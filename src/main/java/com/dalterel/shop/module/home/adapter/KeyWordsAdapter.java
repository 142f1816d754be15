/*
 * Lists search suggestions, one text per row taken from each item's suggestion field.
 */
package com.dalterel.shop.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.module.home.entity.KeyWordsInfo;

import java.util.List;

public class KeyWordsAdapter extends BaseQuickAdapter<KeyWordsInfo.DataBean,BaseViewHolder> {
    public KeyWordsAdapter(List<KeyWordsInfo.DataBean> data) {
        super(2131493211,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyWordsInfo.DataBean item) {
        helper.setText(2131298452,item.getSuggestion());
    }
}
