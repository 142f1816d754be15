/*
 * Binds order-logistics messages in the shared message row layout. It removes the plain message
 * body, shows the goods area with name and image, and fills in the time, title and a carrier line.
 * The carrier line joins shipping name and invoice number with a full-width colon; e.g. name "X"
 * and number "123" give "X：123".
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.module.home.entity.HomeMessageLogistics;

import java.util.List;

public class MessageOrderLogisticsAdapter extends BaseQuickAdapter<HomeMessageLogistics.DataBeanXX.DataBeanX,BaseViewHolder> {
    private Context mContext;

    public MessageOrderLogisticsAdapter(List<HomeMessageLogistics.DataBeanXX.DataBeanX> data, Context context) {
        super(2131493220,data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMessageLogistics.DataBeanXX.DataBeanX item) {
        helper.addOnClickListener(2131296993)
                .setGone(2131298295,false)
                .setVisible(2131296857,true)
                .setText(2131298455,item.getCreated_at())
                .setText(2131296860,item.getData().getGoods_name())
                .setText(2131298458,item.getData().getTitle())
                .setText(2131298248,item.getData().getShipping_name()+"："+item.getData().getInvoice_no());
        // Loads the goods image into the view that the goods area shows.
        ImageUtil.loadStringDefault(mContext,item.getData().getImage(), (ImageView) helper.getView(2131296856));
    }
}
