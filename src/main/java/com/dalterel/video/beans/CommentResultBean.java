/*
 * Wraps an error text, a message and one comment.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The reply to a new comment.
 */
public class CommentResultBean implements Serializable {
    private String error;
    private String msg;
    /**
     * Uses the same comment type as the comment list's elements, so the returned comment can join
     * that list without conversion.
     */
    private CommentListBean.CommentList.CommentBean data;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CommentListBean.CommentList.CommentBean getData() {
        return data;
    }

    public void setData(CommentListBean.CommentList.CommentBean data) {
        this.data = data;
    }
}
