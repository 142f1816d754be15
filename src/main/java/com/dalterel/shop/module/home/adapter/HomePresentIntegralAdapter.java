/*
 * Binds goods that carry bonus points into the shared grid cell: image height from the screen
 * width, price, a rounded-up bonus line, name and low-resolution thumbnail. At most nine rows are
 * reported.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomePresentIntegralInfo;

import java.util.List;

/**
 * 赠送积分
 */
public class HomePresentIntegralAdapter extends BaseQuickAdapter<HomePresentIntegralInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;

    public HomePresentIntegralAdapter(Context context, List<HomePresentIntegralInfo.DataBeanX.DataBean> data,int spanCount) {
        super(R.layout.item_classes_all, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePresentIntegralInfo.DataBeanX.DataBean bean) {

        //加载图片
        ImageView img_transaction = holder.getView(R.id.img_goods);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_transaction.getLayoutParams();
        // Same height rule as the other grids: (screen width - dp(50)) / 3, truncated to an int.
        layoutParams.height = (ClipboardUtil.getScreenWidth(mContext)- DensityUtil.dp(50))/3;
        img_transaction.setLayoutParams(layoutParams);

        holder.setText(R.id.tv_money,mContext.getResources().getString(R.string.text_image) + bean.getShop_price());

        holder.setVisible(R.id.tv_integral,true);
        // The bonus string must parse as a number, and null or text throws. It is rounded up, so
        // "12.3" shows 13 and "5" shows 5, and the int cast keeps Math.ceil's double from printing
        // a trailing ".0".
        double r = Math.ceil(Double.parseDouble(bean.getAddition_integral()));
        holder.setText(R.id.tv_integral,"加赠"+(int)r+"蜜桃");
        holder.setText(R.id.tv_title, bean.getGoods_name());
        ImageUtil.loadCdnLow(mContext, bean.getGoods_thumb(), img_transaction);
    }

    /**
     * Row count is capped at nine, or fewer when the backing list is shorter.
     */
    @Override
    public int getItemCount() {
        // Caps super.getItemCount rather than the raw data size: twelve rows become nine, and five
        // stay five.
        return Math.min(9, super.getItemCount());
    }
}
