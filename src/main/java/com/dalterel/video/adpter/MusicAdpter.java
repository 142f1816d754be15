/*
 * Lists local music files by title; tapping one ends the hosting activity with that file's path as
 * the result. The context given to the constructor must be an Activity, because the click handler
 * casts it to set the result and finish.
 */
package com.dalterel.video.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.video.R;
import com.dalterel.video.beans.MusicFileItem;

import java.util.List;

public class MusicAdpter extends RecyclerView.Adapter {

    Context context;
    List<MusicFileItem> musicList;
    public MusicAdpter(Context context){
        this.context=context;
    }

    /**
     * Keeps the caller's list and redraws all rows.
     */
    public void setMusicList(List<MusicFileItem> musicList) {
        this.musicList = musicList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (musicList==null){
            return 0;
        }
      return musicList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicViewHolder vh= (MusicViewHolder) holder;
        // Only the title is shown; the path is read at click time.
        vh.tvName.setText(musicList.get(position).getTitle());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_textview_music,parent,false);
        return new MusicViewHolder(view);
    }

    class MusicViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public TextView tvName;

        /**
         * The click listener is attached once per holder and looks up the row's current position
         * when tapped.
         */
        public MusicViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvName=itemView.findViewById(R.id.tv_name);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent();
                    // The path goes back under the "path" extra with result code 1001, and the
                    // activity then finishes, so one tap ends the picker.
                    intent.putExtra("path",musicList.get(getAdapterPosition()).getPath());
                    ((Activity)context).setResult(1001,intent);
                    ((Activity) context).finish();
                }
            });
        }
    }
}
