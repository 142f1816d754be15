/*
 * Binds shop messages in the shared message row layout, showing push time, title, intro and a
 * rounded image.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.shop.module.home.entity.HomeMessageShopsInfo;

import java.util.List;

public class MessageShopsAdapter extends BaseQuickAdapter<HomeMessageShopsInfo.DataBeanX.DataBean,BaseViewHolder> {
    private Context mContext;

    public MessageShopsAdapter(Context context, List<HomeMessageShopsInfo.DataBeanX.DataBean> data) {
        super(2131493220,data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMessageShopsInfo.DataBeanX.DataBean item) {
        helper.addOnClickListener(2131296993)
                .setGone(2131297129,false);
        // Forces the image visible on each bind and removes one other view from layout, because
        // this layout is shared with the other message adapters.
        ImageView view = (ImageView) helper.getView(2131297742);
        view.setVisibility(View.VISIBLE);
        // Loads the image through ImageUtil with a placeholder drawable and corner value 3.
        ImageUtil.loadCdnRounded(mContext,item.getImg(),view,
                2131230833,3);
        helper.setText(2131298455,item.getPush_time());
        helper.setText(2131298458,item.getTitle());
        helper.setText(2131298295,item.getIntro());
    }
}
