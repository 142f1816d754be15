/*
 * Drives a paged list of scheduled live streams for an activity-hosted view, and deletes single
 * entries. refresh resets the list to page 1 and loadMore advances it a page, and both then call
 * requestList, which asks for 20 items of the current page. Results and delete confirmations go to
 * the view, and failures show a toast. Every request is bound to the activity's lifecycle.
 */
package com.dalterel.live.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.live.callback.NoticeListView
import com.dalterel.live.beans.BaseBean
import com.dalterel.live.beans.NoticeListBean
import com.dalterel.live.api.ApiManager
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class LiveNoticePresenter(val mView: NoticeListView, val mActivity: RxAppCompatActivity) : BasePresenter<NoticeListView>() {
    var page = 1

    /**
     * position is never sent to the server. It is only passed back to the view through deleteOk on
     * success.
     */
    fun delete(videoId: Int,position:Int) {
        ApiManager.getInstance().deleteScheduledLive(videoId)
                .compose(BaseActivity.setThread<BaseBean>())
                .compose(mActivity.bindToLifecycle<BaseBean>())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onFail(str: String) {
                        ToastUtil2.show(mActivity, str)
                    }
                    override fun onSuccess(data: BaseBean) {
                        if (data.error == 0) {
                            mView.deleteOk(position)
                        }else{
                            ToastUtil2.show(mActivity, data.msg)
                        }
                    }
                })
    }

    fun loadMore() {
        // page is advanced before the request is sent; a failed request steps it back.
        page++
        requestList()
    }

    fun refresh() {
        page = 1
        requestList()
    }

    fun requestList() {
        // Captures the page this request is for, so the callbacks can tell whether page has since
        // been changed by another refresh or loadMore.
        val requestedPage = page
        ApiManager.getInstance().getScheduledLiveList(page, 20)
                .compose(BaseActivity.setThread<NoticeListBean>())
                .compose(mActivity.bindToLifecycle<NoticeListBean>())
                .subscribe(object : CustomObserver<NoticeListBean>() {
                    override fun onFail(str: String) {
                        // The page steps back only if page has not moved since the request and is
                        // above 1. A failed loadMore from 1 to 2 returns page to 1. If a refresh
                        // has already reset page to 1 in the meantime, it is left alone.
                        if (page == requestedPage && page > 1) page--
                        ToastUtil2.show(mActivity, str)
                    }

                    override fun onSuccess(data: NoticeListBean) {
                        if (data.error == 0) {
                            mView.dataList(data)
                        } else {
                            if (page == requestedPage && page > 1) page--
                            ToastUtil2.show(mActivity, data.msg)
                        }
                    }
                })
    }

}
