/*
 * Binds collected goods to rows, reading each entry's nested goods object for the thumbnail,
 * price, title and brief. The row layout is registered for both child click and child long click,
 * so the owner can tell a tap from a long press.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.MyCollectInfo;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectInfo.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Shadows the inherited mContext; the context passed in is the one used for image loading and
     * resources.
     */
    private Context mContext;
    public MyCollectAdapter(Context context, List<MyCollectInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_my_collect, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectInfo.DataBeanX.DataBean item) {

        ImageView thumb = helper.getView(R.id.item_my_collect_image);
        // getGoods() is used without a null check, so every entry needs a goods object.
        ImageUtil.loadCdnLow(mContext,item.getGoods().getGoods_thumb(), thumb);
        helper.setText(R.id.item_my_collect_price, mContext.getResources()
                .getString(R.string.price_y) + item.getGoods().getGoods_price());
        helper.setText(R.id.item_my_collect_title, item.getGoods().getGoods_name());
        helper.setText(R.id.item_my_collect_content, item.getGoods().getGoods_brief()).addOnClickListener(R.id.item_my_collect_layout).addOnLongClickListener(R.id.item_my_collect_layout);
    }




}
