/*
 * Binds balance-change rows using the type fixed in the constructor. Type 0 shows user_money in
 * tv_nowTime with the date block hidden. Any other type shows cash in tv_againTime inside the date
 * block, along with a days-remaining line built from limit. Both modes then set the change
 * description and the formatted change time.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;

import java.util.List;

/**
 * Balance change rows. A type of 0 shows the settled amount; any other value shows the pending
 * amount and the days left.
 */
public class RemainDetailAdapter extends BaseQuickAdapter<MyRedEnvelopeInfo.DataBeanX.DataBean, BaseViewHolder> {


    private Context context;

    /**
     * Copied from the constructor's type and applied to every row.
     */
    private int state;


    public RemainDetailAdapter(int type, Context context, List<MyRedEnvelopeInfo.DataBeanX.DataBean> data) {
        super(R.layout.item_nopaying_layout, data);
        this.context = context;
        state = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRedEnvelopeInfo.DataBeanX.DataBean item) {
        LinearLayout ll_date = helper.getView(R.id.ll_date);
        TextView tv_nowTime = helper.getView(R.id.tv_nowTime);
        TextView tv_againTime = helper.getView(R.id.tv_againTime);

        if (state == 0) {
            // Visibility of both views is set in each branch, so a recycled row always matches the
            // current mode.
            ll_date.setVisibility(View.GONE);
            tv_nowTime.setVisibility(View.VISIBLE);

            // Any "-" in the text keeps it as-is in the desc colour; otherwise "+" is prefixed in
            // the accent colour. For example, "12.00" becomes "+12.00" and "-5" stays "-5". A null
            // user_money throws.
            tv_nowTime.setText(item.getUser_money().contains("-") ? item.getUser_money() : "+" + item.getUser_money());
            tv_nowTime.setTextColor(item.getUser_money().contains("-") ? context.getResources().getColor(R.color.desc) : context.getResources().getColor(R.color.accent));
        } else {
            ll_date.setVisibility(View.VISIBLE);
            tv_nowTime.setVisibility(View.GONE);

            // Uses the same sign rule as above, applied to cash.
            tv_againTime.setText(item.getCash().contains("-") ? item.getCash() : "+" + item.getCash());
            tv_againTime.setTextColor(item.getCash().contains("-") ? context.getResources().getColor(R.color.desc) : context.getResources().getColor(R.color.accent));
            helper.setText(R.id.tv_time, "入账时间还剩" + item.getLimit() + "天");
        }


        helper.setText(R.id.tv_changeDesc, item.getChange_desc());
        // change_time is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so a value like 1700000000 does not overflow int.
        helper.setText(R.id.tv_changeTime, TimeUtils.formatDate_LongToStr(item.getChange_time() * 1000L, 1));

    }
}
