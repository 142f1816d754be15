/*
 * Shows each browsing-history goods entry as a row with its name, a rounded image and a price line
 * built from the shop price and the market price. The adapter starts with no data, because no list
 * is passed to the super constructor.
 */
package com.dalterel.shop.module.self.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.HistoryInfo;

/**
 * 用于历史商品列表的商品展示
 */
public class ItemHistoryAdapter extends BaseQuickAdapter<HistoryInfo.DataBean, BaseViewHolder> {
    public ItemHistoryAdapter() {
        super(R.layout.item_history_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HistoryInfo.DataBean item) {
        ImageView goodsImg = holder.getView(R.id.item_history_list_goods_img_iv);
        TextView goodsPriceTV = (TextView) holder.getView(R.id.item_history_list_goods_price_tv);
        holder.setText(R.id.item_history_list_goods_name_tv, item.getGoods_name());
        // Uses the inherited mContext, gray_bg as the placeholder and a corner value of 4.
        ImageUtil.loadCdnRounded(mContext, item.getGoods_img(), goodsImg, R.drawable.gray_bg, 4);

        // The price text is built in this order: a ¥ sign, the shop price plus two spaces, then a
        // second ¥ with the market price. Colour and relative-size calls come between the appends,
        // and build runs before into places the result on goodsPriceTV.
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.newBuilder("¥");
        spanBuilder.setColor(mContext.getResources().getColor(R.color.red));
        spanBuilder.append(item.getShop_price() + "  ");
        spanBuilder.setColor(mContext.getResources().getColor(R.color.red));
        spanBuilder.setRelativeSize(1.5f);
        spanBuilder.append("¥" + item.getMarket_price());
        spanBuilder.build();
        spanBuilder.into(goodsPriceTV);
    }
}
