/*
 * Binds new-shop goods into their cell: the price with the text_image prefix, an optional brief
 * line, the name, and the image from goods_img_url rather than the thumbnail.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;

import java.util.List;

/**
 * 新店
 */
public class HomeNewShopAdapter extends BaseQuickAdapter<HomeDirectOptimizationInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;

    public HomeNewShopAdapter(Context context, List<HomeDirectOptimizationInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_home_new_shop, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDirectOptimizationInfo.DataBeanX.DataBean bean) {
        //加载图片
        ImageView img_transaction = holder.getView(R.id.img_goods);

        // The price is made visible on every bind, so a recycled view never keeps it hidden.
        holder.setVisible(R.id.tv_money, true);

        holder.setText(R.id.tv_money, mContext.getResources().getString(R.string.text_image) + bean.getShop_price());
        // A null or empty brief removes its line from layout; otherwise the line is shown and
        // filled. Both branches set visibility, so recycled rows get the right state.
        if (TextUtils.isEmpty(bean.getGoods_brief())){
            holder.setGone(R.id.tv_brief, false);
        }else {
            holder.setGone(R.id.tv_brief, true);
            holder.setText(R.id.tv_brief, bean.getGoods_brief());
        }

        holder.setText(R.id.tv_title, bean.getGoods_name());
        ImageUtil.loadCdnBanner(mContext, bean.getGoods_img_url(), img_transaction);
    }
}
