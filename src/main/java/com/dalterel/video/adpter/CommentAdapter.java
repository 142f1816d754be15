/*
 * Shows the replies under one comment as a nested RecyclerView list, each row with avatar, nick
 * name and reply text. setReplies takes the parent comment and its position in the outer list, and
 * uses the parent's last_reply list as the rows. Each holder remembers the reply it shows, the
 * parent position and its own position. A tap on the row forwards all three to the
 * CommentActionListener, when one is set.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalterel.video.R;
import com.dalterel.video.beans.CommentListBean;
import com.dalterel.video.listener.CommentActionListener;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    private List<CommentListBean.CommentList.CommentBean> comments;
    private int parentPosition;
    private CommentActionListener listener;
    public void setOnCommentClickListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * The context is not stored. Inflation uses the parent view's context instead.
     */
    CommentAdapter(Context context){}
    @Override
    public int getItemCount() {
        return comments == null?0 : comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder vh = (CommentViewHolder) holder;
        final CommentListBean.CommentList.CommentBean comment = comments.get(position);
        String content = comment.getContent();
        String avatar = comment.getAvatar();
        String nick_name = comment.getNick_name();
        vh.nameView.setText(nick_name);
        vh.contentView.setText(content);
        vh.avatar.setImageURI(avatar);
        // Stores the data the row's click handler reads. Because holders are reused, this replaces
        // the values from whatever row the holder showed before.
        vh.bindData(comment, parentPosition, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_list_layout, parent, false);
        return new CommentViewHolder(v);
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        SimpleDraweeView avatar;
        TextView nameView;
        TextView contentView;

        private void bindData(CommentListBean.CommentList.CommentBean comment, int groupPosition, int position) {
            this.comment = comment;
            this.groupPosition = groupPosition;
            this.position = position;
        }

        /**
         * Filled by bindData. They stay null or zero until the holder's first bind.
         */
        private CommentListBean.CommentList.CommentBean comment;
        private int groupPosition;
        private int position;

        CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatar = itemView.findViewById(R.id.iv_comment_user_head);
            nameView = itemView.findViewById(R.id.tv_comment_user_name);
            contentView = itemView.findViewById(R.id.tv_comment_content);
            // The handler is set once per holder and reads the fields at tap time, so it reports
            // the reply most recently bound to this holder.
            itemView.setOnClickListener(
                    view -> {
                        if (listener != null) {
                            listener.onCommentReplyClick(comment, groupPosition, position);
                        }
                    }
            );
        }
    };

    /**
     * Sets the rows and the parent position without notifying observers. The list on screen
     * changes only on the next bind or refresh.
     */
    void setReplies(CommentListBean.CommentList.CommentBean replies, int position) {
        this.comments = replies.getLast_reply();
        parentPosition = position;
    }

}
