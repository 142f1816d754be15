/*
 * Callback for comment taps, reply taps and long presses, each passing the comment bean and its
 * list position; reply taps also pass a subPosition.
 */
package com.dalterel.video.listener;

import com.dalterel.video.beans.CommentListBean;

/**
 * 点击事件的回调接口
 */
public interface CommentActionListener {
    void onCommentClick(CommentListBean.CommentList.CommentBean comments, int position);

    void onCommentReplyClick(CommentListBean.CommentList.CommentBean commentsInner, int position, int subPosition);

    void onCommentLongClick(CommentListBean.CommentList.CommentBean commentsInner, int position);
}
