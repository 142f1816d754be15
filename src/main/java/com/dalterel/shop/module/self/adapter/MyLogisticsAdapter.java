/*
 * Shows one row per shipment with the carrier name and tracking number. It fills a nested ListView
 * in each row with a new LogisticsTrackingAdapter, built from that shipment's tracking list and
 * its signed flag.
 */
package com.dalterel.shop.module.self.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.LogisticsTrackingInfo;

import java.util.List;

public class MyLogisticsAdapter extends BaseQuickAdapter<LogisticsTrackingInfo.DataBean, BaseViewHolder> {

    private Activity activity;

    public MyLogisticsAdapter(Activity activity, List<LogisticsTrackingInfo.DataBean> data) {
        super(R.layout.item_my_logistics, data);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsTrackingInfo.DataBean item) {
        helper.setText(R.id.item_my_logistics_company, activity.getResources()
                .getString(R.string.my_logistics_company) + (item.getExpName() == null ? "" : item.getExpName()));
        helper.setText(R.id.item_my_logistics_number, activity.getResources()
                .getString(R.string.my_logistics_number) + item.getNumber());

        ListView listView = helper.getView(R.id.item_logistics_tracking_list);

        // The signed flag is true only when issign equals "1"; because equals is called on issign,
        // a null value throws.
        LogisticsTrackingAdapter mAdapter = new LogisticsTrackingAdapter(activity, item.getIssign().equals("1"), item.getList());

        listView.setAdapter(mAdapter);

    }
}
