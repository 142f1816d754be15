/*
 * Fetches a page of videos through ShopApiHolder and reports the outcome to the attached
 * VideoListView. The request runs on the threads chosen by BaseActivity.setThread() and is bound
 * to the fragment's lifecycle. Every path ends in one onVideoListResult call.
 */
package com.dalterel.shop.module.find.mvp

import android.app.Activity
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.find.mvp.view.VideoListView
import com.dalterel.video.beans.VideoPlayBean
import com.trello.rxlifecycle2.components.support.RxFragment

class VideoListPresenter(
    val activity: Activity,
    val rxFragment: RxFragment
) : BasePresenter<VideoListView>() {
    fun requestVideoList(page: Int, isMore: Int) {

    }

    fun getVideoList(cat_id: String, page: Int) {
        ShopApiHolder.getInstance().getVideos(page)
            .compose(BaseActivity.setThread())
            .compose(rxFragment.bindToLifecycle())
            .subscribe(object : CustomObserver<VideoPlayBean>() {
                override fun onSuccess(data: VideoPlayBean?) {
                    // Success requires a non-null response whose error field is exactly "0"; null
                    // data falls to the failure branch with code "1".
                    if (null != data&& "0" == data.error) {
                        view.onVideoListResult(true, data.error, data, data.msg)
                    } else {
                        view.onVideoListResult(false, data?.error ?: "1", data, data?.msg ?: "获取信息失败！")
                    }
                }

                // Transport failures report code "1" and no data.
                override fun onFail(str: String?) {
                    view.onVideoListResult(false, "1", null, "获取信息失败！")
                }
            })
    }
}
