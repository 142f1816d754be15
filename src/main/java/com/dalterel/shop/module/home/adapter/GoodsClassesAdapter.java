/*
 * Binds classified goods cards with the same steps as the business list: it sets alternating side
 * margins by adapter position, toggles the is_pick badge, sets price and name text, and loads the
 * thumbnail. The context field is read from the item view on each bind, just before its first use.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.DisplayUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.ClassesDetailInfo;
import com.dalterel.shop.utils.ImageLoader;

/**
 * 商品分类adapter
 */

public class GoodsClassesAdapter extends BaseQuickAdapter<ClassesDetailInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, ClassesDetailInfo.DataBeanX.DataBean item) {
        convertItem(helper, item);
    }

    protected GoodsClassesAdapter() {
        super(0);

    }

    protected void convertItem(BaseViewHolder helper, ClassesDetailInfo.DataBeanX.DataBean item) {
        // Parity picks the margins: even positions get 3dp left and 12dp right, and odd ones get
        // the reverse. For example, position 7 gives 12dp and 3dp.
        int position = helper.getAdapterPosition();
        RelativeLayout homeLayoutItem = helper.getView(R.id.home_layout_item);
        // Only the width and height carry over from the old params, so top and bottom margins end
        // up at zero.
        RelativeLayout.LayoutParams cardViewParams = new RelativeLayout.LayoutParams(homeLayoutItem.getLayoutParams());
        if (position % 2 == 0) {
            cardViewParams.leftMargin = DisplayUtils.dp2px(3);
            cardViewParams.rightMargin = DisplayUtils.dp2px(12);
        } else {
            cardViewParams.leftMargin = DisplayUtils.dp2px(12);
            cardViewParams.rightMargin = DisplayUtils.dp2px(3);
        }
        homeLayoutItem.setLayoutParams(cardViewParams);

        if (item.getIs_pick() == 1) {
            helper.setVisible(R.id.is_pick, true);
        } else {
            // False sets the badge to GONE, which clears a badge left over from an earlier item in
            // a recycled view.
            helper.setGone(R.id.is_pick, false);
        }

        ImageView goodImage = helper.getView(R.id.iv_good_pic);
        context = helper.itemView.getContext();

        // The renmingbi resource string is put directly in front of the raw shop_price value.
        helper.setText(R.id.tv_goods_price, context.getResources().getString(R.string.renmingbi) + item.getShop_price());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());

        ImageLoader.loadImage(context, item.getGoods_thumb(), goodImage);
    }

}
