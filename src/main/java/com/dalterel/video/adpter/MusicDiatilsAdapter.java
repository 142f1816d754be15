/*
 * Shows a list of music items as rows with a cover image and a text label, built on a plain
 * RecyclerView.Adapter. The list is handed over by setNewData and grown by addData, and both
 * refresh every row. getItemCount reads the same field, so the row count follows the stored list.
 * Glide loads each row's cover from the item at that position.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalterel.video.R;
import com.dalterel.video.beans.MusciDiatlsBeans;

import java.util.List;

public class MusicDiatilsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setNewData is called. It holds the caller's list object itself, so addData
     * appends into that same list.
     */
    private List<MusciDiatlsBeans.DataBeanX.ItemsBean.DataBean> data;

    public MusicDiatilsAdapter(Context context) {
        this.context = context;
    }


    public void setNewData(List<MusciDiatlsBeans.DataBeanX.ItemsBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    public void addData(List<MusciDiatlsBeans.DataBeanX.ItemsBean.DataBean> data) {
        // Adding before any setNewData call, or adding null, is ignored rather than starting a new
        // list.
        if (this.data == null || data == null) {
            return;
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_music_diatils, parent, false);
        return new MusicDetailHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MusicDetailHolder.
        MusicDetailHolder detailHolder = (MusicDetailHolder) holder;

        Glide.with(context).load(data.get(position).getCover()).into(detailHolder.cover);
        detailHolder.label.setText("666");
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class MusicDetailHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public ImageView cover;
        public TextView label;

        public MusicDetailHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            cover = rootView.findViewById(R.id.img_ico);
            label = rootView.findViewById(R.id.tv_num);
        }
    }
}
