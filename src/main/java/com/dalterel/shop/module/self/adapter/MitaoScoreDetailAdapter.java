/*
 * Renders score change records in one of two layouts, chosen by the state given at construction.
 * State 0 shows a single amount view. Any other state shows a layout holding the amount and a line
 * with the days remaining. In both modes the amount gets a plus sign unless it already contains a
 * minus, and the same test picks its colour. The title and change time are set on every row.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;

import java.util.List;

/**
 * 米桃积分
 */
public class MitaoScoreDetailAdapter extends BaseQuickAdapter<MyRedEnvelopeInfo.DataBeanX.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * 0 selects the single amount view; every other value selects the layout with the
     * days-remaining text.
     */
    private int state;
    public MitaoScoreDetailAdapter(int state,Context context, List<MyRedEnvelopeInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_mitao_score_detail, data);
        this.context=context;
        this.state=state;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRedEnvelopeInfo.DataBeanX.DataBean item) {
        RelativeLayout layout = helper.getView(R.id.item_my_integral_detail_layout);
        TextView amount = helper.getView(R.id.item_mitao_score_detail_amount);

        TextView monuy = helper.getView(R.id.item_mitao_score_detail_money);
        if (state==0){
            layout.setVisibility(View.GONE);
            amount.setVisibility(View.VISIBLE);
            // The sign test is a substring check on the string, so "-5" stays "-5" and "5" becomes
            // "+5"; a null user_money makes contains throw.
            String money=item.getUser_money().contains("-")?item.getUser_money():"+"+item.getUser_money();
            amount.setText(money);
            amount.setTextColor(item.getUser_money().contains("-")?context.getResources().getColor(R.color.package_text_color):context.getResources().getColor(R.color.mymoney_color));

        }else {
            layout.setVisibility(View.VISIBLE);
            amount.setVisibility(View.GONE);
            String money = item.getUser_money().contains("-")?item.getUser_money():"+"+item.getUser_money();
            monuy.setText(money);
            monuy.setTextColor(item.getUser_money().contains("-")?context.getResources().getColor(R.color.package_text_color):context.getResources().getColor(R.color.mymoney_color));
            // limit is placed as a day count inside the text meaning days left before the amount
            // is credited.
            helper.setText(R.id.item_mitao_score_detail_time, "入账时间还剩"+item.getLimit()+"天");
        }
        helper.setText(R.id.item_mitao_score_detail_title, item.getChange_desc());
        // This runs in both states: change_time is read as seconds, scaled to milliseconds, and
        // formatted with format code 1.
        helper.setText(R.id.item_mitao_score_detail_time1, TimeUtils.formatDate_LongToStr(item.getChange_time() * 1000L, 1));
    }
}
