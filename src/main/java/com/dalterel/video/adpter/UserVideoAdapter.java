/*
 * Shows a user's videos as cover tiles with a collect count and a review-state label. setNewData
 * replaces the backing list, appendData adds a page to it, and getList exposes it. A tap on the
 * cover reports the row position through onVideoClick. A long press reports the video id and
 * position through onVideoLongClick and consumes the event. The label is hidden for stat "1" and
 * otherwise names the state.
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
import com.dalterel.video.beans.VideoPlayBean;

import java.util.List;

public class UserVideoAdapter extends RecyclerView.Adapter {
    private List<VideoPlayBean.DataBeanX.DataBean> videoList;
    private Context context;
    private OnVideoActionListener listener;


    /**
     * Callbacks for tile taps, which pass the position only, and long presses, which pass the
     * video id plus the position.
     */
    public interface OnVideoActionListener {
        void onVideoClick(int index);
        void onVideoLongClick(int vid, int position);
    }

    public UserVideoAdapter(Context context, OnVideoActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videoList == null ?0:videoList.size();
    }

    /**
     * Returns the live backing list rather than a copy.
     */
    public List<VideoPlayBean.DataBeanX.DataBean> getList() {
        return videoList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VideoViewHolder v = (VideoViewHolder) holder;
        // The cover URL string is parsed into a Uri for the Fresco view.
        v.coverImage.setImageURI(Uri.parse(videoList.get(position).getCover()));
        // Appending the empty string turns the int count into its text.
        v.praiseNumView.setText(videoList.get(position).getCollect_num()+"");
        v.coverImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onVideoClick(position);
                        }
                    }
                }
        );
        v.coverImage.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onVideoLongClick(videoList.get(position).getVideo_id(), position);
                        }
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    }
                }
        );
        // stat is compared as a string. "1" hides the label, "0" shows "待审核" (pending review) on
        // mediumseagreen, and "2" shows "审核失败" (review failed). Any other value, null included,
        // shows "禁用" (disabled), and the last two share bt_color. Both branches set visibility
        // because a recycled tile may still show the previous row's label.
        if ("1".equals(videoList.get(position).getStat())) {
            v.stateView.setVisibility(View.GONE);
        } else {
            v.stateView.setVisibility(View.VISIBLE);
            if ("0".equals(videoList.get(position).getStat())) {
                v.stateView.setText("待审核");
                v.stateView.setBackgroundColor(context.getResources().getColor(R.color.mediumseagreen));
            } else if ("2".equals(videoList.get(position).getStat())){
                v.stateView.setText("审核失败");
                v.stateView.setBackgroundColor(context.getResources().getColor(R.color.bt_color));
            } else {
                v.stateView.setText("禁用");
                v.stateView.setBackgroundColor(context.getResources().getColor(R.color.bt_color));
            }
        }
    }

    public void setNewData(List<VideoPlayBean.DataBeanX.DataBean> data) {
        videoList = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list set by setNewData, so that list must exist. A null page is ignored.
     */
    public void appendData(List<VideoPlayBean.DataBeanX.DataBean> list) {
        if (list != null) {
            videoList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_user_home_child_layout, parent, false);
        return new VideoViewHolder(v);
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public SimpleDraweeView coverImage;
        public TextView praiseNumView;
        public TextView stateView;

        VideoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            coverImage = itemView.findViewById(R.id.iv_photo);
            praiseNumView = itemView.findViewById(R.id.tv_praise_num);
            stateView = itemView.findViewById(R.id.tv_state);
        }
    }
}
