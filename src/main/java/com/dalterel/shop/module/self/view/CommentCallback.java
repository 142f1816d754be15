package com.dalterel.shop.module.self.view;

/**
 * Comment submission contract that reports either success text or a failure message.
 */
public interface CommentCallback {
    /**
     * 评价成功
     *
     * @param success 回调信息
     */
    void commentsSuccess(String success);

    /**
     * 网络错误
     *
     * @param msg Message
     */
    void onFail(String msg);
}
