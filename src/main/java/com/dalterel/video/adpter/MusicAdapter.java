/*
 * Lists music tracks with cover, name, singer, duration and a play checkbox. Each bean carries its
 * own playing flag. Binding copies the flag into the checkbox, and toggling the checkbox writes it
 * back to the bean and then calls onMusicPlay with the track path and position, or stop. A tap on
 * the row itself reports only the track path through onMusicClick. setNewData replaces the list
 * and addData appends to it, both redrawing every row.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalterel.video.R;
import com.dalterel.video.Utils.TimeFormatUtils;
import com.dalterel.video.beans.MusicListBean;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter {
    private List<MusicListBean.DataBeanX.DataBean> musicList;
    private Context context;
    private OnMusicActionListener listener;

    /**
     * Callbacks for a row tap (onMusicClick), a checkbox turned on (onMusicPlay) and a checkbox
     * turned off (stop).
     */
    public interface OnMusicActionListener {
        void onMusicClick(String path);

        void onMusicPlay(String path, int position);

        void stop();
    }

    public MusicAdapter(Context context, OnMusicActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Does nothing while no list is set, so the first page must come through setNewData.
     */
    public void addData(List<MusicListBean.DataBeanX.DataBean> list) {
        if (musicList != null) {
            musicList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return musicList == null ? 0 : musicList.size();
    }

    /**
     * Returns the live backing list rather than a copy, so playing flags changed through it show
     * after a refresh.
     */
    public List<MusicListBean.DataBeanX.DataBean> getList() {
        return musicList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MusicViewHolder m = (MusicViewHolder) holder;
        Glide.with(context).load(musicList.get(position).getCover_pic()).into(m.coverImage);
        m.nameView.setText(musicList.get(position).getMusic_name());
        m.artistView.setText(musicList.get(position).getSinger());
        // time_len is multiplied by 1000 before formatting, e.g. 215 becomes 215000.
        m.durationView.setText(TimeFormatUtils.formatDuration(musicList.get(position).getTime_len() * 1000));
        // The old listener is removed first. A recycled holder still carries the listener of its
        // previous row, and setChecked would fire it, marking that row playing or calling stop.
        m.playCheckBox.setOnCheckedChangeListener(null);
        if (musicList.get(position).isPlaying()){
            m.playCheckBox.setChecked(true);
        } else {
            m.playCheckBox.setChecked(false);
        }
        // Attached only after the checked state is restored, so just user toggles reach it.
        m.playCheckBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            // Only this row's flag changes. Other rows keep their flags until the
                            // caller changes them.
                            musicList.get(position).setPlaying(true);
                            String path = musicList.get(position).getMusic_path();
                            listener.onMusicPlay(path, position);
                        } else {
                            musicList.get(position).setPlaying(false);
                            listener.stop();
                        }
                    }
                }
        );
        // Row taps report only the path and leave the playing flag and checkbox unchanged.
        m.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMusicClick(musicList.get(position).getMusic_path());
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_rock_music, parent, false);
        return new MusicViewHolder(v);
    }

    public void setNewData(List<MusicListBean.DataBeanX.DataBean> data) {
        musicList = data;
        notifyDataSetChanged();
    }


    public class MusicViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView coverImage;
        public TextView nameView;
        public TextView artistView;
        public TextView durationView;
        public CheckBox playCheckBox;
        public MusicViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            coverImage = itemView.findViewById(R.id.img_ico);
            nameView = itemView.findViewById(R.id.tv_name);
            artistView = itemView.findViewById(R.id.tv_artist);
            durationView = itemView.findViewById(R.id.tv_time);
            playCheckBox = itemView.findViewById(R.id.bt_paly);
        }
    }
}
