package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;

/**
 * Success and failure both carry the load-more flag, so the view can tell a first load from
 * paging.
 */
public interface CommentListCallback {
    /**
     * 成功
     *
     * @param goodsCommentInfo 评价对象实体
     * @param isMore           加载更多
     */
    void getCommentsListSuccess(HomeGoodsCommentInfo goodsCommentInfo, boolean isMore);

    /**
     * 网络错误
     *
     * @param error 网络错误
     * @param isMore 加载更多
     */
    void onFail(String error, boolean isMore);
}
