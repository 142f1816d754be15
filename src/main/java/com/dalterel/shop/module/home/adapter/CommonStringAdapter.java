/*
 * Binds category tiles, each with a name and an icon loaded through ImageUtil.loadCdnLow into the
 * home_classes_item layout.
 */
package com.dalterel.shop.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.GoodsClassesInfo;

import java.util.List;

public class CommonStringAdapter extends BaseQuickAdapter<GoodsClassesInfo.ClassesBean, BaseViewHolder> {

    public CommonStringAdapter(List<GoodsClassesInfo.ClassesBean> data) {
        super(R.layout.home_classes_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassesInfo.ClassesBean item) {

        // Only the row at RecyclerView adapter position 3 has view_item made INVISIBLE, which
        // keeps its space in the layout. Every other position sets it back to VISIBLE, so a
        // recycled row does not keep the hidden state. That position also counts any header rows.
        if (helper.getAdapterPosition() == 3){
            helper.getView(R.id.view_item).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_item).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.classes_name, item.getCat_name());
        ImageView imageView = helper.getView(R.id.img_classes);

        ImageUtil.loadCdnLow(mContext, item.getTouch_icon(), imageView);

    }

}
