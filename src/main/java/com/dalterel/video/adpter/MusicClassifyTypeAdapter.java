/*
 * Shows music categories as rows with an icon and a name, and reports a tapped row's category
 * through OnClassifyClickListener. The adapter keeps its own list: addData appends to it and
 * setNewData replaces its contents, both copying the caller's elements.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalterel.video.R;
import com.dalterel.video.beans.MusicClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class MusicClassifyTypeAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list and is only ever changed in place, so the list object stays the same
     * for the adapter's life.
     */
    private List<MusicClassifyBean.DataBean> data=new ArrayList<>();
    private OnClassifyClickListener classifyListener;
    private Context context;

    public MusicClassifyTypeAdapter(Context context) {
        this.context = context;
    }


    /**
     * Appends after any existing categories and redraws every row, e.g. 8 loaded plus 4 new gives
     * 12 rows.
     */
    public void addData(List<MusicClassifyBean.DataBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassifyViewHolder itemHolder = (ClassifyViewHolder) holder;
        MusicClassifyBean.DataBean classifyBean = data.get(position);
        String imageUrl = classifyBean.getCat_icon();
        String name = classifyBean.getCat_name();
        itemHolder.tvName.setText(name);
        // The icon URL is parsed as is, and the image view loads it.
        itemHolder.ivIcon.setImageURI(Uri.parse(imageUrl));
        // Stores the category so a later tap reports the one now shown in this row.
        itemHolder.bind(classifyBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_music_classify_layout, parent, false);
        return new ClassifyViewHolder(view);
    }

    /**
     * Clears then refills the adapter's own list, so later changes to the caller's list do not
     * affect it.
     */
    public void setNewData(List<MusicClassifyBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Can be set or changed at any time; taps read the field when they happen.
     */
    public void setOnClassifyClickListener(OnClassifyClickListener listener) {
        this.classifyListener = listener;
    }


    class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public SimpleDraweeView ivIcon;
        public TextView tvName;
        private MusicClassifyBean.DataBean classifyBean;

        ClassifyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivIcon = itemView.findViewById(R.id.iv_music_classify);
            tvName = itemView.findViewById(R.id.tv_classify_name);
            // One listener per holder reads the category stored by the latest bind, so no listener
            // is created per bind.
            itemView.setOnClickListener(view -> {
                if (classifyListener != null) {
                    classifyListener.onClassifyClick(classifyBean);
                }
            });
        }

        public void bind(MusicClassifyBean.DataBean classifyBean) {
            this.classifyBean = classifyBean;
        }
    }

    /**
     * Receives the category whose row was tapped; it is the one set by the last bind of that
     * holder.
     */
    public interface OnClassifyClickListener {
        void onClassifyClick(MusicClassifyBean.DataBean classifyBean);
    }
}
