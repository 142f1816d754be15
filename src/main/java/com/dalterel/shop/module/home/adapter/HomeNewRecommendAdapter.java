/*
 * Binds recommended goods into the shared grid cell. Each image's height is set to a third of the
 * screen width less dp(50), then price, name and image are filled in.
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
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;

import java.util.List;

public class HomeNewRecommendAdapter extends BaseQuickAdapter<HomeDirectOptimizationInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;
    private int mSpan;

    public HomeNewRecommendAdapter(Context context, List<HomeDirectOptimizationInfo.DataBeanX.DataBean> data,int span) {
        super(R.layout.item_classes_all, data);
        mContext = context;
        mSpan = span;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeDirectOptimizationInfo.DataBeanX.DataBean bean) {

        //加载图片
        ImageView img_transaction = holder.getView(R.id.img_goods);

        /**
         * 屏幕宽度 ClipboardUtil.getScreenWidth(mContext) 减去 DensityUtil.dp(50)，再三等分
         */
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_transaction.getLayoutParams();
        // With a 1080-pixel screen and dp(50) returning 150, the height is (1080 - 150) / 3 = 310,
        // and integer division drops any remainder. The cast needs the image's parent in
        // item_classes_all to be a LinearLayout.
        layoutParams.height = (ClipboardUtil.getScreenWidth(mContext)-DensityUtil.dp(50))/3;
        img_transaction.setLayoutParams(layoutParams);

        // The price is the text_image string followed by the price string as given, with no
        // formatting.
        holder.setText(R.id.tv_money,mContext.getResources().getString(R.string.text_image) + bean.getShop_price());

        holder.setText(R.id.tv_title, bean.getGoods_name());
        ImageUtil.loadCdnBanner(mContext, bean.getGoods_thumb(), img_transaction);
    }
}
