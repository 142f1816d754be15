/*
 * Shows report groups, each row holding the group name and a nested list of its reasons. Every
 * group row builds its own JuBaoChildAdpter once, and each bind swaps in that group's items. The
 * report type given through setReportKey is passed to the child adapter only when the row's holder
 * is created.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.video.R;
import com.dalterel.video.beans.JuBaoBeans;

import java.util.List;

public class JubaoAdpter extends RecyclerView.Adapter {
    private Context context;
    private String reportKey;
    /**
     * Package-visible and replaced only through setGroups.
     */
    List<JuBaoBeans.DataBean> groups;

    public JubaoAdpter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        groupViewHolder.tvGroup.setText(groups.get(position).getGroup_name());
        // The child adapter comes from the holder, so a recycled row reuses it and only its items
        // change.
        JuBaoChildAdpter adpter = (JuBaoChildAdpter) groupViewHolder.recycler.getAdapter();
        adpter.setItems(groups.get(position).getItems());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jubao_group, parent, false);
        return new GroupViewHolder(view);
    }
    /**
     * Only holders created after this call see the key; existing child adapters keep the earlier
     * value, so it must be set before the first rows are created.
     */
    public void setReportKey(String reportKey) {
        this.reportKey = reportKey;
    }

    public void setGroups(List<JuBaoBeans.DataBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    /**
     * Holds one group row with its own vertical nested list.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView tvGroup;
        public RecyclerView recycler;

        public GroupViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvGroup = itemView.findViewById(R.id.tv_group);
            recycler = itemView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            JuBaoChildAdpter adpter = new JuBaoChildAdpter(context);
            // The key is copied into the child adapter here, at creation time only.
            adpter.setReportKey(reportKey);
            recycler.setAdapter(adpter);
        }
    }
}
