/*
 * Lists the steps of a return process, and the completion flag given at construction decides the
 * look of every row. When complete, the step at layout position 0 gets the red circle and
 * mymoney_color text, every other step stays gray, and the connecting line is hidden on every row.
 * When not complete, every row is gray and shows the line.
 */
package com.dalterel.shop.module.self.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.ReturnProcessInfo;

import java.util.List;

public class MyReturnFlowAdapter extends BaseQuickAdapter<ReturnProcessInfo.DataBean.StepBean, BaseViewHolder> {

    private Activity activity;
    private boolean isComplete;
    public MyReturnFlowAdapter(Activity activity, boolean isComplete, List<ReturnProcessInfo.DataBean.StepBean> data) {
        super(R.layout.item_my_return_flow, data);
        this.activity=activity;
        this.isComplete=isComplete;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnProcessInfo.DataBean.StepBean item) {
        // Passing !isComplete means the line shows only while the process is not complete.
        helper.setGone(R.id.item_my_return_line, !isComplete);
        //如果到了第一个条目，改变背景
        if (isComplete && helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(com.jph.takephoto.R.id.image, R.drawable.circle_red);
        } else {
            helper.setBackgroundRes(com.jph.takephoto.R.id.image, R.drawable.circle_gray);
        }
        helper.setText(R.id.item_my_return_name, item.getMsg());
        // A time of "0" shows as empty text. Any other value is parsed as seconds and multiplied
        // by 1000, so "1600000000" becomes 1600000000000 ms. A non-numeric value makes
        // Long.valueOf throw.
        String time = !item.getTime().equals("0") ? TimeUtils.formatDate_LongToStr(Long.valueOf(item.getTime()) * 1000, 1) : "";
        helper.setText(R.id.item_my_return_date, time);
        if (isComplete && helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.item_my_return_name, activity.getResources().getColor(R.color.mymoney_color));
            helper.setTextColor(R.id.item_my_return_date, activity.getResources().getColor(R.color.mymoney_color));
        } else {
            helper.setTextColor(R.id.item_my_return_name, activity.getResources().getColor(R.color.default_text_color600));
            helper.setTextColor(R.id.item_my_return_date, activity.getResources().getColor(R.color.default_text_color666));
        }
    }




}
