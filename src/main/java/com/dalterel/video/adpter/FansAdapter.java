/*
 * Lists fans in a RecyclerView, each row with a circular avatar, nick name, user number and a
 * follow button whose look depends on the bean's is_follow value. setNewData replaces the backing
 * list and addData appends to it, both redrawing every row. getList exposes that same list.
 * Pressing the follow button passes the row's bean and its bound position to the
 * OnFollowClickListener supplied at construction.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvefen.mvphelper.utils.ImageUtil;
import com.dalterel.video.R;
import com.dalterel.video.beans.FansBeans;

import java.util.List;

public class FansAdapter extends RecyclerView.Adapter {
    List<FansBeans.DataBeanX.DataBean> dataList;
    Context context;
    OnFollowClickListener listener;

    public FansAdapter(Context context, OnFollowClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Receives both the bean and its adapter position, so the caller can update that row.
     */
    public interface OnFollowClickListener { void onFollowClick(FansBeans.DataBeanX.DataBean fans, int position);}

    /**
     * Appends to the list set by setNewData, so that list must exist first. The argument is added
     * without a null check.
     */
    public void addData(List<FansBeans.DataBeanX.DataBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return dataList == null?0: dataList.size();
    }

    /**
     * Returns the live backing list rather than a copy. Changes made through it appear after the
     * next notify.
     */
    public List<FansBeans.DataBeanX.DataBean> getList() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FansViewHolder h = (FansViewHolder) holder;
        ImageUtil.loadCdnCircleColored(context, dataList.get(position).getAvatar(), h.avatar);
        h.nameView.setText(dataList.get(position).getNick_name());
        h.userNoView.setText("ID:" + dataList.get(position).getUser_no());
        // is_follow is turned into text before comparing, so the check works for either a number
        // or a string. 0 shows the "+ 关注" (follow) style, 1 shows "已关注" (following), and any other
        // value shows "互相关注" (mutual follow). A null is included in that last group, because it
        // becomes the text "null".
        if ("0".equals(dataList.get(position).getIs_follow()+"")) {
            h.followButton.setBackground(context.getDrawable(R.drawable.shape_fans));
            h.followButton.setText("+ 关注");
            h.followButton.setTextColor(context.getResources().getColor(R.color.c_fff));
        } else if ("1".equals(dataList.get(position).getIs_follow()+"")){
            h.followButton.setBackground(context.getDrawable(R.drawable.shape_fans_no));
            h.followButton.setText("已关注");
            h.followButton.setTextColor(context.getResources().getColor(R.color.c_e9445a));
        } else {
            h.followButton.setBackground(context.getDrawable(R.drawable.shape_fans_no));
            h.followButton.setText("互相关注");
            h.followButton.setTextColor(context.getResources().getColor(R.color.c_e9445a));
        }

        h.followButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the position captured at bind time together with its bean.
                        listener.onFollowClick(dataList.get(position), position);
                    }
                }
        );
    }

    public void setNewData(List<FansBeans.DataBeanX.DataBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false);
        return new FansViewHolder(v);
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    public static class FansViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView avatar;
        public TextView nameView, userNoView;
        public Button followButton;

        public FansViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatar = itemView.findViewById(R.id.img_ico);
            nameView = itemView.findViewById(R.id.name);
            userNoView = itemView.findViewById(R.id.tv_text);
            followButton = itemView.findViewById(R.id.bt_follow);
        }
    }
}
