/*
 * Binds goods of another category into the shared grid cell, with an image height of (screen width
 * - dp(50)) / 3, then price, name and thumbnail. The row count is capped at six.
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
import com.dalterel.shop.module.home.entity.ClassesDetailInfo;

import java.util.List;

public class HomeOtherClassesAdapter extends BaseQuickAdapter<ClassesDetailInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context mContext;
    private int mSpan;

    public HomeOtherClassesAdapter(Context context, List<ClassesDetailInfo.DataBeanX.DataBean> data,int spanCount) {
        super(R.layout.item_classes_all, data);
        mContext = context;
        mSpan = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassesDetailInfo.DataBeanX.DataBean bean) {

        //加载图片
        ImageView img_transaction = holder.getView(R.id.img_goods);

        // A 720-pixel screen where dp(50) is 100 gives (720 - 100) / 3 = 206, with the remainder
        // of 2 dropped. The cast needs a LinearLayout parent for the image.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_transaction.getLayoutParams();
        layoutParams.height = (ClipboardUtil.getScreenWidth(mContext)- DensityUtil.dp(50))/3;
        img_transaction.setLayoutParams(layoutParams);

        holder.setText(R.id.tv_money,mContext.getResources().getString(R.string.text_image) + bean.getShop_price());

        holder.setText(R.id.tv_title, bean.getGoods_name());
        ImageUtil.loadCdnBanner(mContext, bean.getGoods_thumb(), img_transaction);
    }

    /**
     * Row count is at most six, limited by the size of the backing list.
     */
    @Override
    public int getItemCount() {
        // A list of ten gives six rows and a list of four gives four, so only the first six items
        // are ever bound.
        return Math.min(6, getData().size());
    }
}
