/*
 * Shows one material post's pictures as rounded images loaded from each picture path, using the
 * base adapter's context. MaterialItemAdapter creates one of these per post and handles its item
 * clicks.
 */
package com.dalterel.shop.module.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.jph.takephoto.R;
import com.dalterel.shop.module.home.entity.MaterialInfo;

import java.util.List;

public class MaterialImageAdapter extends BaseQuickAdapter<MaterialInfo.DataBean.PicBean, BaseViewHolder> {
    public MaterialImageAdapter(@Nullable List<MaterialInfo.DataBean.PicBean> data) {
        super(2131493206, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialInfo.DataBean.PicBean item) {
        ImageView imageView = helper.getView(R.id.image);

        // Passes a placeholder drawable and corner value 4 to ImageUtil.
        ImageUtil.loadCdnRounded(mContext, item.getPic(), imageView, 2131231061, 4);

    }
}
