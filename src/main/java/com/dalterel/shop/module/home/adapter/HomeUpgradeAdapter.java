/*
 * Binds upgrade gift goods rows: brief, name and a rounded thumbnail loaded through ImageUtil with
 * a placeholder drawable and corner value 3.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.module.home.entity.UpgradeGiftInfo;

import java.util.List;

public class HomeUpgradeAdapter extends BaseQuickAdapter<UpgradeGiftInfo.DataBeanX.DataBean,BaseViewHolder> {
    /**
     * Context passed in by the constructor and used for image loading; it hides the base adapter's
     * own context field.
     */
    private Context mContext;

    public HomeUpgradeAdapter(Context context, List<UpgradeGiftInfo.DataBeanX.DataBean> data) {
        super(2131493204,data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradeGiftInfo.DataBeanX.DataBean item) {
        ImageView image = (ImageView) helper.getView(2131296810);
        helper.setText(2131296812,item.getGoods_brief());
        helper.setText(2131296811,item.getGoods_name());
        ImageUtil.loadCdnRounded(mContext,item.getGoods_thumb(),image,
                2131231061,3);
    }
}
