/*
 * Loads pages of live rooms for a fragment, either for one category or for the current user's own
 * rooms, and fetches the detail of a single room. setId picks the category. refresh or loadMore
 * then sets the page and calls requestInfo, which shows a loading dialog, asks for 20 items and
 * passes the list or an error to the view. requestRoomInfo is independent and answers through
 * roomInfo or roomError. The page counter and the selected id persist across calls.
 */
package com.dalterel.live.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.dalterel.live.callback.LiveListView
import com.dalterel.live.beans.LiveListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.api.ApiManager
import com.trello.rxlifecycle2.components.support.RxFragment

class LiveTypePresenter(private val mView: LiveListView, private val mFragment: RxFragment) : BasePresenter<LiveListView>() {
    /**
     * Built once from the fragment's context when the presenter is constructed, and reused by
     * every requestInfo call.
     */
    private val loading = ZxxDialogLoading(mFragment.context)
    /**
     * Defaults to 0, so until setId is called, requests ask for live_cat 0.
     */
    private var mId: Int = 0
    var page = 1
    fun loadMore() {
        page++
        requestInfo()
    }

    fun refresh() {
        page = 1
        requestInfo()
    }

    fun requestInfo() {
        // The check keeps overlapping requests from showing the dialog twice. Whichever callback
        // finishes first dismisses the shared dialog.
        if (!loading.isShowing) {
            loading.show()
        }
        val requestedPage = page
        val map = ApiManager.newParams()
        map["page"] = page.toString()
        map["pageSize"] = "20"
        // -1 lists the current user's own rooms instead of a category
        if (mId == -1) {
            // If userId is null, the safe call yields null and the outer toString turns it into
            // the text "null".
            map["anchor_id"] = UserInfoManager.getInstance().userId?.toString().toString()
        } else {
            map["live_cat"] = mId.toString()
        }
        ApiManager.getInstance().queryLiveList(map)
                .compose(BaseActivity.setThread<LiveListBean>())
                .compose(mFragment.bindToLifecycle<LiveListBean>())
                .subscribe(object : CustomObserver<LiveListBean>() {
                    override fun onFail(str: String) {
                        loading.dismiss()
                        // The page rolls back only if it still matches this request and is above
                        // 1. A failed loadMore from 3 to 4 returns the page to 3.
                        if (page == requestedPage && page > 1) page--
                        mView.error()
                        ToastUtil2.show(mFragment.context,str)
                    }

                    override fun onSuccess(data: LiveListBean) {
                        if (data.error == 0) {
                            mView.dataInfo(data)
                        } else {
                            if (page == requestedPage && page > 1) page--
                            mView.error()
                            ToastUtil2.show(mFragment.context, data.msg)
                        }
                        loading.dismiss()
                    }
                })
    }

    fun requestRoomInfo(videoId: Int) {
        ApiManager.getInstance().getRoomDetail(videoId)
                .compose(BaseActivity.setThread<RoomDetailBean>())
                .compose(mFragment.bindToLifecycle<RoomDetailBean>())
                .subscribe(object : CustomObserver<RoomDetailBean>() {
                    override fun onFail(str: String?) {
                        mView.roomError()
                        ToastUtil2.show(mFragment.context, str)
                    }

                    override fun onSuccess(data: RoomDetailBean?) {
                        if (data?.error == 0) {
                            mView.roomInfo(data)
                        } else {
                            mView.roomError()
                            ToastUtil2.show(mFragment.context, data?.msg)
                        }
                    }
                })
    }

    fun setId(id: Int) {
        mId = id
    }

}
