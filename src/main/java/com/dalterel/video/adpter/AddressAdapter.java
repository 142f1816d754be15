/*
 * Shows map search results, one row per point of interest, with its snippet as the title and a
 * full address line below.
 */
package com.dalterel.video.adpter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.video.R;

public class AddressAdapter extends BaseQuickAdapter<PoiItem,BaseViewHolder> {
    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_address_title, item.getSnippet());
        // The parts are joined with no separators, for example province, city, district, snippet,
        // then title.
        helper.setText(R.id.tv_address, item.getProvinceName()+item.getCityName()+item.getAdName()+item.getSnippet()+item.getTitle());
    }
}
