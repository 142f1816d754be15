/*
 * Binds the home page picks. Each row shows the current and market prices with the renmingbi
 * prefix, the goods name, and a thumbnail loaded through ImageLoader. The context is taken from
 * the item view on each bind.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.utils.ImageLoader;

/**
 * 首页精选
 */

public class HomeCommendAdapter extends BaseQuickAdapter<HomeDirectOptimizationInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, HomeDirectOptimizationInfo.DataBeanX.DataBean item) {
        convertItem(helper, item);
    }

    protected HomeCommendAdapter() {
        super(0);
    }

    protected void convertItem(BaseViewHolder helper, HomeDirectOptimizationInfo.DataBeanX.DataBean item) {

        ImageView goodImage = helper.getView(R.id.iv_good_pic);
        context = helper.itemView.getContext();

        // Both price lines get the same renmingbi prefix, so the only difference between them is
        // the field they read.
        helper.setText(R.id.price, context.getResources().getString(R.string.renmingbi) + item.getShop_price());
        helper.setText(R.id.original_price, context.getResources().getString(R.string.renmingbi) + item.getMarket_price());
        helper.setText(R.id.name, item.getGoods_name());
        // The describe view gets goods_name too, so it shows the same text as the name view.
        helper.setText(R.id.describe, item.getGoods_name());

        ImageLoader.loadImage(context, item.getGoods_thumb(), goodImage);
    }

}
