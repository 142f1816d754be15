/*
 * Binds each gift-order goods item to one row of the gift order list. Name, attributes, price,
 * quantity and supplier name are set as text, and the shipping label always shows the wait_send
 * string. The thumbnail is loaded with ImageUtil.loadCdnRounded using the constructor's context.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.OrderGiftListInfo;

import java.util.List;

public class OrderGiftListAdapter extends BaseQuickAdapter<OrderGiftListInfo.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * This field is declared here, so inside this class it hides the base adapter's own mContext.
     * Both the string lookup and the image loader in convert use this caller-supplied context.
     */
    private Context mContext;

    public OrderGiftListAdapter(Context mContext, @Nullable List<OrderGiftListInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_gift_orderlist_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGiftListInfo.DataBeanX.DataBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_specs, item.getGoods_attr());
        helper.setText(R.id.tv_price, item.getGoods_price());
        // The quantity is prefixed with "x", so a goods_number of 3 displays as "x3".
        helper.setText(R.id.tv_num, "x" + item.getGoods_number());
        helper.setText(R.id.tv_shopName, item.getSuppliers_name());
        helper.setText(R.id.tv_carriage_explain, mContext.getResources().getString(R.string.wait_send));
        // The thumbnail URL comes straight from the item, and the two trailing numbers are passed
        // through to ImageUtil unchanged.
        ImageUtil.loadCdnRounded(mContext, item.getGoods_thumb(), iv_pic, 2131231061, 3);

    }
}
