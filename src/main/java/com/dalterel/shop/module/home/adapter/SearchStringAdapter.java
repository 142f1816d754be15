/*
 * Binds a list of strings into a RecyclerView, one item_search_string row per string, writing each
 * string unchanged into its tv_search_string view.
 */
package com.dalterel.shop.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;

import java.util.List;

public class SearchStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchStringAdapter(List<String> data) {
        super(R.layout.item_search_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_string, item);
    }
}
