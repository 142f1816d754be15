/*
 * Callbacks through which CommentPresenter reports comment-list loads and comment posts; callers
 * treat error "0" with result true as success.
 */
package com.dalterel.video.dialog;

import com.dalterel.video.beans.CommentListBean;
import com.dalterel.video.beans.CommentResultBean;

public interface CommentView {
    void onCommentsLoaded(boolean result, String error, CommentListBean commentList,String msg);
    void onCommentResult(boolean result, String error, CommentResultBean resultBean,String msg);
}
