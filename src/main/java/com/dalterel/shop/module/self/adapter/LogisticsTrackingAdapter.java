/*
 * Backs a ListView of logistics tracking entries, each showing a status and a time beside a point
 * icon. When showMarker is true, every row shows its line view and row 0 gets the green point with
 * highlight text colors. Otherwise the line is hidden and all rows use the gray point. Rows reuse
 * a view holder kept in the row's tag.
 */
package com.dalterel.shop.module.self.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.LogisticsTrackingInfo;

import java.util.List;

/**
 * logisticsTracking
 */
public class LogisticsTrackingAdapter extends BaseAdapter {

    private List<LogisticsTrackingInfo.DataBean.ListBean> items;
    /**
     * Set once in the constructor. It controls the line visibility for all rows and the highlight
     * of row 0.
     */
    private boolean showMarker;
    private Activity activity;

    public LogisticsTrackingAdapter(Activity activity, boolean showMarker, List<LogisticsTrackingInfo.DataBean.ListBean> items) {
        super();
        this.activity = activity;
        this.showMarker = showMarker;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LogisticsTrackingInfo.DataBean.ListBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticsViewHolder holder = null;
        // Views are looked up only when a row is first inflated; recycled rows take the holder
        // from their tag.
        if (convertView == null) {
            holder = new LogisticsViewHolder();
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_logistics_tracking, null);
            holder.icon = (ImageView) convertView.findViewById(com.jph.takephoto.R.id.image);
            holder.status = (TextView) convertView.findViewById(R.id.id_order_status);
            holder.time = (TextView) convertView.findViewById(2131298455);
            holder.line = convertView.findViewById(2131297129);
            convertView.setTag(holder);
        } else {
            holder = (LogisticsViewHolder) convertView.getTag();
        }

        // Visibility is set on every bind because a recycled row keeps whatever state it was last
        // given.
        if (showMarker) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        LogisticsTrackingInfo.DataBean.ListBean bean = items.get(position);
        holder.status.setText(bean.getStatus());
        holder.time.setText(bean.getTime());

        // 如果显示小圆点，则定义第一个宫格的图片为hight_light
        if (showMarker && position == 0) {
            // Both branches set the icon and both text colors, so a recycled view that was row 0
            // loses its highlight when bound to another position.
            holder.icon.setBackground(activity.getResources().getDrawable(R.drawable.ic_easy_ship_green_point));
            holder.status.setTextColor(activity.getResources().getColor(R.color.color_00A185));
            holder.time.setTextColor(activity.getResources().getColor(R.color.color_00A185));
        }else {
            holder.icon.setBackground(activity.getResources().getDrawable(R.drawable.ic_easy_ship_gray_point));
            holder.status.setTextColor(activity.getResources().getColor(R.color.color_333333));
            holder.time.setTextColor(activity.getResources().getColor(R.color.color_CDCFD2));
        }
        return convertView;
    }

    class LogisticsViewHolder {

        ImageView icon;
        TextView status;
        TextView time;
        View line;
    }
}
