/*
 * Shows a read-only list of image URLs in item_image_layout. Each image loads through
 * ImageUtil.loadCdnLow, and only the image is registered for child clicks.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;

import java.util.List;

public class ImageBrowseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public ImageBrowseAdapter(List<String> data, Context mContext) {
        super(R.layout.item_image_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.item_image);
        ImageUtil.loadCdnLow(mContext, item, view);
        helper.addOnClickListener(R.id.item_image);
        // The layout is shared with ImageAddAdapter and contains a delete icon, so it is hidden
        // here on every bind.
        helper.setGone(R.id.iv_del, false);
    }
}
