/*
 * Binds coupon rows on the welfare screen: the amount with a currency prefix, the minimum-spend
 * rule, name, validity range and a claim button. The button's text and background follow whether
 * the coupon can still be claimed. Taps on the button are reported through the adapter's
 * child-click listener, and resources come from the WelfareActivity passed in.
 */
package com.dalterel.shop.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.dalterel.shop.module.home.activity.WelfareActivity;
import com.dalterel.shop.module.home.entity.HomeWelfareInfo;

import java.util.List;

public class HomeWelfareAdapter extends BaseQuickAdapter<HomeWelfareInfo.DataBeanX.DataBean,BaseViewHolder> {
    private WelfareActivity mWelfareActivity;

    public HomeWelfareAdapter(WelfareActivity welfareActivity, List<HomeWelfareInfo.DataBeanX.DataBean> data) {
        super(2131493272,data);
        mWelfareActivity=welfareActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWelfareInfo.DataBeanX.DataBean item) {
        TextView tvMoney = (TextView) helper.getView(2131298448);
        SpanUtil.SpanBuilder orderCount = SpanUtil.getBuilder(mWelfareActivity.getResources().getString(2131821084));
        orderCount.setForegroundColor(mWelfareActivity.getResources().getColor(2131100228));
        orderCount.append(item.getCou_money());
        orderCount.setForegroundColor(mWelfareActivity.getResources().getColor(2131100228));
        // Enlarges the amount to twice the normal text size.
        orderCount.setProportion(2.0f);
        orderCount.into(tvMoney);
        helper.setText(2131298461,"满"+item.getCou_man()+"可用")
                .setText(2131298466,item.getCou_name())
                .addOnClickListener(2131296475);
        // Start and end times are in seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so a seconds value above about 2,147,483 cannot overflow int.
        helper.setText(2131298455,TimeUtils.formatDate_LongToStr(item.getCou_start_time()*1000L,3)+" 至 "+
                TimeUtils.formatDate_LongToStr(item.getCou_end_time()*1000L,3));
        // Both branches set text and background, so a recycled row never keeps the other state.
        if (!item.isCan_get()){
            helper.setText(2131296475,2131820873);
            helper.setBackgroundRes(2131296475,2131231682);
        }else {
            helper.setText(2131296475,2131820872);
            helper.setBackgroundRes(2131296475,2131231644);
        }
    }
}
