/*
 * Backs a ListView of return causes, where each row shows a cause name and a checkbox. Rows are
 * recycled through a view holder kept in the row's tag. The last row hides its divider. Checkbox
 * changes are passed on, with the row position, to the listener set through
 * setOnCauseCheckedListener.
 */
package com.dalterel.shop.module.self.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.self.entity.ReturnCauseInfo;

import java.util.List;

/**
 * 退款原因列表 适配器
 */
@SuppressWarnings("ALL")
public class CauseListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list that getCount, getItem and getView all read directly, so it must be non-null
     * before the list is shown.
     */
    private List<ReturnCauseInfo.DataBean> causes;
    /**
     * Must be set before any checkbox is toggled, because the change handler calls it without a
     * null check.
     */
    private OnCauseCheckedListener listener;

    public CauseListAdapter(Context context, List<ReturnCauseInfo.DataBean> causes) {
        this.causes = causes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return causes.size();
    }

    @Override
    public ReturnCauseInfo.DataBean getItem(int i) {
        return causes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot in the list and not a particular
        // cause.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CauseViewHolder holder = null;
        // Only a freshly inflated row looks up its child views; a recycled row reuses the holder
        // saved in its tag.
        if (view == null) {
            holder = new CauseViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_cause_list, null);
            holder.checkBox = (CheckBox) view.findViewById(R.id.id_cb_cause);
            holder.name = (TextView) view.findViewById(R.id.id_tv_cause_name);
            holder.divider = view.findViewById(R.id.id_view_line1);
            view.setTag(holder);
        } else {
            holder = (CauseViewHolder) view.getTag();
        }
        // Only the last row hides its divider: with 3 causes, position 2 gives 3 == 2 + 1. Both
        // branches set visibility because a recycled row may carry the other state.
        if ((causes.size()) == (position + 1)) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.name.setText(causes.get(position).getCause_name());
        // A new listener is attached on every bind, replacing the one from the row's earlier
        // position, so a recycled checkbox reports the position it now shows.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                compoundButton.setChecked(isChecked);
                listener.onCauseChecked(position, isChecked);
            }
        });
        return view;
    }

    public void setOnCauseCheckedListener(OnCauseCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Caches a row's child views so that getView skips findViewById when a row is reused.
     */
    public class CauseViewHolder {

        CheckBox checkBox;
        TextView name;
        View divider;
    }

    /**
     * position is the index into causes, and isChecked is the new checked state.
     */
    public interface OnCauseCheckedListener {
        void onCauseChecked(int position, boolean isChecked);
    }

}
