/*
 * Shows comments in a RecyclerView followed by a single footer row whose text reflects the paging
 * state. The caller hands over a list with setComments, then grows it with addComment, addReply
 * and onItemsAppended, each editing that same list in place and notifying the view. Each comment
 * row holds a nested reply list driven by its own CommentAdapter, plus an expand button whose icon
 * and text follow the comment's expand status. Clicks on a row and on its button are throttled and
 * forwarded to the CommentActionListener set with setActionListener.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalterel.video.R;
import com.dalterel.video.beans.CommentListBean;
import com.dalterel.video.customview.EdgeSpacingItemDecoration;
import com.dalterel.video.listener.CommentActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CommentListBean.CommentList.CommentBean> comments;
    private CommentActionListener actionListener;

    /**
     * Comment rows use their own non-negative position as view type, so -1 cannot collide with
     * them.
     */
    public static final int TYPE_FOOT = -1;

    /**
     * Read only when the footer row is bound; change it through setFooterState so the footer is
     * redrawn.
     */
    private int footerState = STATE_NORMAL;

    public static final int STATE_NORMAL = 0;  //正常
    public static final int STATE_LOADING = 1; //正在加载
    public static final int STATE_LOADED = 2; //加载完毕


    public CommentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With no list yet there are no rows at all, not even the footer; with an empty list there
        // is just the footer.
        if (comments == null) return 0;
        return comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        // Each comment row is its own view type, so a holder is only recycled for the same
        // position; a list of 3 comments has types 0, 1, 2 and -1 for the footer.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_FOOT) {
            FootViewHolder holder = (FootViewHolder) viewHolder;
            switch (footerState) {
                case STATE_NORMAL:
                    holder.tvFoot.setText("");
                    break;
                case STATE_LOADING:
                    holder.tvFoot.setText("加载中.....");
                    break;
                case STATE_LOADED:
                    holder.tvFoot.setText("已经到底了.....");
                    break;

            }
        } else {
            CommentViewHolder holder = (CommentViewHolder) viewHolder;
            // There is no header row, so the adapter position indexes the list directly.
            CommentListBean.CommentList.CommentBean comment = comments.get(position);
            String content = comment.getContent();
            String avatar = comment.getAvatar();
            String nickName = comment.getNick_name();
            holder.avatar.setImageURI(Uri.parse(avatar));
            holder.userName.setText(nickName);
            holder.content.setText(content);
            // The nested reply list and expand button are set up from the comment and its
            // position.
            holder.bind(comment, position);

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the footer gets a comment row.
        if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot_empty_layout, parent, false);
            return new FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_comment_list_layout, parent, false);
            return new CommentViewHolder(view);
        }
    }

    /**
     * Inserts at the top and redraws everything, because each existing row moves down by one; does
     * nothing before setComments.
     */
    public void addComment(CommentListBean.CommentList.CommentBean comment) {
        if (comments != null) {
            comments.add(0, comment);
            notifyDataSetChanged();
        }
    }

    public void setComments(List<CommentListBean.CommentList.CommentBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * The comment is passed as a payload; the plain onBindViewHolder here ignores payloads and
     * rebinds the whole row.
     */
    public void refreshItem(CommentListBean.CommentList.CommentBean comment, int position) {
        notifyItemChanged(position, comment);
    }

    /**
     * Creates the comment's reply list on first use, puts the new reply first, then redraws that
     * comment's row.
     */
    public void addReply(CommentListBean.CommentList.CommentBean reply, int position) {
        if (comments != null) {
            CommentListBean.CommentList.CommentBean comment = comments.get(position);
            List<CommentListBean.CommentList.CommentBean> replies = comment.getLast_reply();
            if (replies == null) {
                replies = new ArrayList<>();
                comment.setLast_reply(replies);
            }
            replies.add(0, reply);
            notifyItemChanged(position);
        }
    }

    /**
     * 设置上拉的状态
     *
     * @param state
     */
    public void setFooterState(int state) {
        this.footerState = state;
        // The footer is always the last row, at index comments.size().
        notifyItemChanged(getItemCount() - 1);
    }

    public int getFooterState() {
        return footerState;
    }

    /**
     * Appends a later page to the list, mutating the caller's list in place, and reports its rows
     * as inserted before the footer. Ignored until setComments has supplied a list.
     */
    public void onItemsAppended(List<CommentListBean.CommentList.CommentBean> appended) {
        if (comments != null) {
            comments.addAll(appended);
            // For 10 comments and 5 appended, size becomes 15 and rows 10 to 14 are reported
            // inserted; the footer shifts to 15.
            notifyItemRangeInserted(comments.size() - appended.size(), appended.size());
        }
    }

    /**
     * Holds one comment row; its reply list, layout manager and reply adapter are built once per
     * holder and rebound on each bind.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        TextView userName;
        TextView content;

        ConstraintLayout container;

        SimpleDraweeView avatar;
        RecyclerView replyList;
        TextView expandButton;

        private CommentListBean.CommentList.CommentBean comment;
        private int position;

        private CommentAdapter replyAdapter;

        CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            userName = itemView.findViewById(R.id.tv_comment_user_name);
            content = itemView.findViewById(R.id.tv_comment_content);
            container = itemView.findViewById(R.id.container_group);
            avatar = itemView.findViewById(R.id.iv_comment_user_head);
            replyList = itemView.findViewById(R.id.recyclerView_reply);
            expandButton = itemView.findViewById(R.id.tv_expand);
            // Setup runs once here, not on each bind.
            setupReplyList();
        }

        private void setupReplyList() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            replyList.setNestedScrollingEnabled(false);
            replyList.setLayoutManager(layoutManager);
            replyAdapter = new CommentAdapter(context);
            // The reply adapter gets the listener current when the holder is created, so
            // setActionListener must be called before rows are created for replies to report
            // clicks.
            replyAdapter.setOnCommentClickListener(actionListener);
            replyList.setAdapter(replyAdapter);
            replyList.addItemDecoration(new EdgeSpacingItemDecoration(0, 0, 0, 20));
        }

        private void bindExpandState() {
            int replyCount = comment.getReply_count();
            // With no replies the button is hidden and the rest of the status handling is skipped.
            expandButton.setVisibility(replyCount == 0 ? View.GONE : View.VISIBLE);
            if (replyCount > 0) {
                // 展开状态: 0 未展开, 1 已展开部分, 2 全部展开
                int status = comment.getExpandStatus();
                // The up arrow shows only in the fully expanded state 2; states 0 and 1 show the
                // down arrow.
                Drawable drawable = context.getResources().getDrawable(
                        status == 2
                                ? R.mipmap.triangle_comment_up
                                : R.mipmap.triangle_comment_down);
                expandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                switch (status) {
                    case 0:
                        // Only the unexpanded state shows the reply count, e.g. 3 replies give "一
                        // 展开3条回复".
                        expandButton.setText(String.format("一 展开%d条回复", comment.getReply_count()));
                        break;
                    case 1:
                        expandButton.setText("展开更多");
                        break;
                    case 2:
                        expandButton.setText("收起");
                        break;
                }
            }

            // The reply adapter is rebound even when there are no replies, so a recycled row drops
            // the previous comment's replies.
            replyAdapter.setReplies(comment, position);
            replyAdapter.notifyDataSetChanged();
            bindClickListeners();
        }


        private void bindClickListeners() {

            // throttleFirst passes the first click and drops any further ones within 500 ms.
            RxView.clicks(this.container).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onContainerClick());

            RxView.clicks(this.expandButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onExpandClick());
        }

        /**
         * Must be called before the click handlers run, since they read the stored comment and
         * position.
         */
        public void bind(CommentListBean.CommentList.CommentBean comment, int position) {
            this.comment = comment;
            this.position = position;
            bindExpandState();
        }

        private void onExpandClick() {
            if (actionListener != null) {
                // An expand-button tap is reported as onCommentClick.
                actionListener.onCommentClick(comment, position);
            }
        }

        private void onContainerClick() {
            if (actionListener != null) {
                // A tap anywhere on the container is reported through onCommentLongClick.
                actionListener.onCommentLongClick(comment, position);
            }
        }
    }

    /**
     * Holds the footer row; only its text changes, from setFooterState.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView tvFoot;
        public FrameLayout emptyFoot;

        FootViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvFoot = itemView.findViewById(R.id.tv_foot);
            emptyFoot = itemView.findViewById(R.id.empty_foot);
        }
    }

    /**
     * Affects row clicks immediately, but reply lists only for holders created after this call.
     */
    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
