/*
 * Turns each business goods entry into a two-column card: convert passes every row to convertItem,
 * which sets side margins by row parity, shows or removes the is_pick badge, fills in price and
 * name, and starts the thumbnail load through ImageLoader.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.DisplayUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.BusinessDetailInfo;
import com.dalterel.shop.utils.ImageLoader;

/**
 * 商品分类adapter
 */

public class BusinessAdapter extends BaseQuickAdapter<BusinessDetailInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, BusinessDetailInfo.DataBeanX.DataBean item) {
        convertItem(helper, item);
    }

    protected BusinessAdapter() {
        super(0);

    }

    protected void convertItem(BaseViewHolder helper, BusinessDetailInfo.DataBeanX.DataBean item) {

        // NO_POSITION (-1) gives -1 % 2 == -1 in Java, so an unattached holder takes the odd
        // branch.
        int position = helper.getAdapterPosition();
        context = helper.itemView.getContext();
        RelativeLayout homeLayoutItem = ((RelativeLayout) helper.getView(R.id.home_layout_item));
        // The new params copy only width and height, so the margins set below replace the old ones
        // and the top and bottom margins become zero.
        RelativeLayout.LayoutParams cardViewParams = new RelativeLayout.LayoutParams(homeLayoutItem.getLayoutParams());
        // Example: position 4 gets left 3dp and right 12dp, and position 5 gets left 12dp and
        // right 3dp.
        if (position % 2 == 0) {
            cardViewParams.leftMargin = DisplayUtils.dp2px(3);
            cardViewParams.rightMargin = DisplayUtils.dp2px(12);
        } else {
            cardViewParams.leftMargin = DisplayUtils.dp2px(12);
            cardViewParams.rightMargin = DisplayUtils.dp2px(3);
        }
        if (item.getIs_pick() == 1) {
            helper.setVisible(R.id.is_pick, true);
        } else {
            // Passing false sets the badge to GONE, so a recycled card that showed it before loses
            // it and its space.
            helper.setGone(R.id.is_pick, false);
        }

        homeLayoutItem.setLayoutParams(cardViewParams);

        ImageView goodImage = (ImageView) helper.getView(R.id.iv_good_pic);

        // The price is the renmingbi string resource followed directly by shop_price, with no
        // separator.
        helper.setText(R.id.tv_goods_price, context.getResources().getString(R.string.renmingbi) + item.getShop_price());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());

        ImageLoader.loadImage(context, item.getGoods_thumb(), goodImage);
    }

}
