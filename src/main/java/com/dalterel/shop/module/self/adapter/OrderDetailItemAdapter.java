/*
 * Binds each OrderGoodsBean row of an order: thumbnail, name, attributes, quantity and a price
 * line. A tap on the row opens the goods detail screen. convert hands each row to bindItem, which
 * subclasses may override, and the tap runs openGoodsDetail with the row's goods id.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.SpannableBuilder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.self.entity.OrderGoodsBean;
import com.dalterel.shop.utils.ImageLoader;

/**
 * description:列表详情适配器
 */
public class OrderDetailItemAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {
    private Context context;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderGoodsBean ordersBean) {
        bindItem(baseViewHolder,ordersBean);
    }

    /**
     * Looks up the row's views, then fills them from goodsBean. The click lambda at the end
     * captures this row's goodsBean, so each row opens its own goods.
     */
    protected void bindItem(BaseViewHolder baseViewHolder, final OrderGoodsBean goodsBean) {

        baseViewHolder.addOnClickListener(R.id.order_detail_layout);
        RelativeLayout goodListLayout = (RelativeLayout) baseViewHolder.getView(R.id.order_detail_layout);
        TextView timeRemained = (TextView) baseViewHolder.getView(R.id.tv_goods_price);
        ImageView imageView= (ImageView) baseViewHolder.getView(R.id.iv_good_pic);
        View lin_divider=baseViewHolder.getView(R.id.line_divider);

        RelativeLayout layout=baseViewHolder.getView(R.id.order_detail_layout);
        layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        // The divider is hidden only when the adapter position equals the data size, for example
        // position 3 in a list of three items.
        if(baseViewHolder.getAdapterPosition()==getData().size()){
            lin_divider.setVisibility(View.GONE);
        }

        baseViewHolder.setGone(R.id.tv_num,true);
        ImageLoader.loadImage(mContext,goodsBean.getGoods_thumb(),imageView);

        baseViewHolder.setText(R.id.tv_good_name,goodsBean.getGoods_name());
        baseViewHolder.setText(R.id.tv_good_dec,goodsBean.getGoods_attr());
        // The quantity shows as "x" followed by the number, so 2 becomes "x2".
        baseViewHolder.setText(R.id.goods_num,"x"+goodsBean.getGoods_number()+"");
        // Prices are compared as text, so "10.00" and "10" count as different and take the second
        // branch. A null goods price throws here.
        if(goodsBean.getGoods_price().equals(goodsBean.getMarket_price())){
            SpannableBuilder.with(mContext.getString(R.string.renmingbi))
                    .append(goodsBean.getGoods_price())
                    .setForegroundColor(mContext.getResources().getColor(R.color.main_yellow))
                    .into(timeRemained);
        }else {
            // sale price, followed by the gray market price when it is not zero
            SpannableBuilder.with(mContext.getResources().getString(R.string.renmingbi))
                    .append(goodsBean.getGoods_price()+"  ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.main_yellow))
                    .append(Double.valueOf(goodsBean.getMarket_price())==0?"":mContext.getResources().getString(R.string.renmingbi)+goodsBean.getMarket_price())
                    .setForegroundColor(mContext.getResources().getColor(R.color.gray_9))
                    .setStrikethroughSpan()
                    .into(timeRemained);
        }

        // A tap on the row opens the goods detail for the goods bound to it.
        goodListLayout.setOnClickListener(v -> openGoodsDetail(goodsBean,v));
    }

    private void openGoodsDetail(OrderGoodsBean goodsBean, View view) {
        // The goods id is passed as a String extra under the key "goods_id", converted with
        // String.valueOf.
        com.talvefen.mvphelper.utils.ActivityUtils.startActivity(mContext,GoodsDetailActivity.class,"goods_id",String.valueOf(goodsBean.getGoods_id()));
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package create it, and
     * the layout id passed up is 0.
     */
    protected OrderDetailItemAdapter() {
        super(0);
    }
}
