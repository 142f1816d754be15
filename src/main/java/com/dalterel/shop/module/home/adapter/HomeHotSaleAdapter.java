/*
 * Loads each advertising entry's image into a card through ImageUtil.loadCdnBanner. The card is
 * removed from layout for the row at adapter position 0 and shown for every other position.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeAdvertisingInfo;

import java.util.List;

public class HomeHotSaleAdapter extends BaseQuickAdapter<HomeAdvertisingInfo.DataBean, BaseViewHolder> {

    private Context mContext;

    public HomeHotSaleAdapter(Context context, List<HomeAdvertisingInfo.DataBean> data) {
        super(R.layout.item_home_hotsale, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeAdvertisingInfo.DataBean bean) {

        int position = holder.getAdapterPosition();

        // Both branches set the card's visibility, so a holder recycled into position 0 loses its
        // card and one leaving that position gets it back.
        if (position == 0) {
            holder.setGone(R.id.card_view, false);
        } else {
            holder.setVisible(R.id.card_view, true);
        }


        ImageView imageView = holder.getView(R.id.im_img);


        //加载图片
        ImageUtil.loadCdnBanner(mContext, bean.getImg_url(), imageView);
    }
}
