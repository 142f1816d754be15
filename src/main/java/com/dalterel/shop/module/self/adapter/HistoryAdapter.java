/*
 * Shows each HistoryInfo.DataBean as its goods name and an image loaded through
 * ImageUtil.loadCdnRounded, which is passed R.drawable.splash_pro and 4. The constructor takes
 * only the layout, so data is supplied afterwards through the base class.
 */
package com.dalterel.shop.module.self.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.HistoryInfo;

public class HistoryAdapter extends BaseQuickAdapter<HistoryInfo.DataBean, BaseViewHolder> {

    public HistoryAdapter() {
        super(R.layout.layout_qiangtao_time_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HistoryInfo.DataBean bean) {
        ImageView imageView = holder.getView(R.id.qiangtao_goods_img);
        holder.setText(R.id.qiangtao_goods_name, bean.getGoods_name());
        ImageUtil.loadCdnRounded(mContext, bean.getGoods_img(), imageView, R.drawable.splash_pro,
                4);
    }
}
