/*
 * Lists the report reasons within one report group as tappable rows. Tapping a row opens
 * JuBaoSubmitActivity with the report type set through setReportKey and the tapped item's id and
 * name.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.video.R;
import com.dalterel.video.beans.JuBaoBeans;
import com.dalterel.video.view.activity.JuBaoSubmitActivity;

import java.util.List;

public class JuBaoChildAdpter extends RecyclerView.Adapter {
    private Context context;
    private List<JuBaoBeans.DataBean.ItemsBean> items;
    /**
     * Stays null unless setReportKey is called; while null, taps do nothing.
     */
    private String reportKey;//举报类型

    public JuBaoChildAdpter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        childViewHolder.tvChild.setText(items.get(position).getName());
        // A fresh listener is set on every bind so it captures the row's current position.
        childViewHolder.tvChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportKey != null){
                    // The numeric tc_id is turned into a string by concatenating it to an empty
                    // string.
                    JuBaoSubmitActivity.start(context,reportKey,""+items.get(position).getTc_id(),items.get(position).getName());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jubao_childer, parent, false);
        return new ChildViewHolder(view);
    }

    public void setReportKey(String reportKey) {
        this.reportKey = reportKey;
    }

    /**
     * Replaces the list reference and redraws all rows; the caller's list is kept, not copied.
     */
    public void setItems(List<JuBaoBeans.DataBean.ItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView tvChild;
        public ChildViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvChild = itemView.findViewById(R.id.tv_child);
        }
    }
}
