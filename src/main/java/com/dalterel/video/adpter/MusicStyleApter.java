/*
 * Provides a fixed list of ten style rows. Each row is inflated from item_music_style, and its
 * holder looks up an icon view and a name view.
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

import com.dalterel.video.R;

public class MusicStyleApter extends RecyclerView.Adapter {
    Context context;

    public MusicStyleApter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_music_style, parent, false);
        return new StyleHolder(inflate);
    }

    /**
     * Nothing is bound here, so each row shows its layout as inflated and recycled rows keep
     * whatever they already held.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is a constant and is not tied to any data held by the adapter.
        return 10;
    }

    class StyleHolder extends RecyclerView.ViewHolder {
        public View rootView;
        ImageView icon;
        TextView name;

        public StyleHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            icon = rootView.findViewById(R.id.img_ico);
            name = rootView.findViewById(R.id.tv_name);

        }
    }
}
