/*
 * Shows the flash-sale time slots as tabs, with the selected slot highlighted. setData marks the
 * first slot and keeps the list, upData moves the mark to a given index and redraws, and
 * setCurrentTime stores the reference time that convert uses to label each slot's start. upData
 * reads the list saved by setData, so setData must run first.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.dalterel.shop.module.home.entity.SecKillTimeInfo;
import com.tencent.liteav.demo.beauty.R;

import java.util.List;

public class HomeSecKillGuideAdapter extends BaseQuickAdapter<SecKillTimeInfo.DataBean,BaseViewHolder> {
    private List<SecKillTimeInfo.DataBean> mData;
    private Context mContext;
    private long mCurrentTime;

    public HomeSecKillGuideAdapter(Context context, List<SecKillTimeInfo.DataBean> data) {
        super(2131493202,data);
        mContext=context;
    }

    public void setCurrentTime(long currentTime){
        mCurrentTime = currentTime;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list after marking index 0 checked and the rest unchecked. It does not hand
     * the list to the adapter, so the caller passes the result on. An empty list stays empty, with
     * nothing checked.
     */
    public List<SecKillTimeInfo.DataBean> setData(List<SecKillTimeInfo.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (i == 0){
                data.get(i).setCheck(true);
            }else {
                data.get(i).setCheck(false);
            }
        }
        mData = data;
        return data;
    }
    /**
     * Checks only index i; an i outside the list leaves every slot unchecked.
     */
    public void upData(int i){
        for (int j = 0; j < mData.size(); j++) {
            if (j == i){
                mData.get(j).setCheck(true);
            }else {
                mData.get(j).setCheck(false);
            }
        }
        setNewData(mData);
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillTimeInfo.DataBean item) {
        TextView text = (TextView) helper.getView(2131297690);
        TextView discountTime = (TextView) helper.getView(2131297691);
        // The label depends on both the slot's begin time and mCurrentTime, which is why
        // setCurrentTime redraws every row.
        discountTime.setText(TimeUtils.convert_day_time(item.getBegin_time(),mCurrentTime));
        if (item.getState() == 1){
            text.setText(mContext.getString(2131821102));
        }else {
            text.setText(mContext.getResources().getString(2131821498));
        }
        // The selected slot gets a white label, a background and bold time. Otherwise the
        // background is cleared and the style reset, so recycled rows lose the highlight.
        if (item.isCheck()) {
            text.setTextColor(mContext.getResources().getColor(R.color.white));
            discountTime.setBackground(mContext.getResources().getDrawable(2131231660));
            discountTime.setTextColor(mContext.getResources().getColor(2131100251));
            discountTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            text.setTextColor(mContext.getResources().getColor(2131100413));
            discountTime.setBackground(null);
            discountTime.setTextColor(mContext.getResources().getColor(R.color.white));
            discountTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
