/*
 * Loads what an anchor's profile screen shows and handles following. requestAnchorInfo fetches the
 * user record, requestLiveInfo pages through the anchor's lives 20 at a time, and requestRoomInfo
 * fetches one room, while addAttention and cancelAttention subscribe to or unsubscribe from the
 * anchor. Every request is bound to the activity's lifecycle, and a response counts as success
 * only when its error code is 0; otherwise the server message is toasted. page is shared state:
 * loadMore only advances it, so the caller must call requestLiveInfo afterwards to fetch that
 * page.
 */
package com.dalterel.live.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.BaseBean
import com.dalterel.live.beans.LiveListBean
import com.dalterel.live.beans.LiveUserBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.callback.LiveRoomView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AnchorInfoPresenter(private val mActivity: RxAppCompatActivity, private val mView: LiveRoomView) : BasePresenter<LiveRoomView>() {

    /**
     * 1-based page index used by requestLiveInfo; it is public, so a caller can reset it to 1
     * before reloading.
     */
    var page:Int = 1

    fun loadMore(){
        page++
    }

    /**
     * Failures here are only toasted; the view hears nothing unless the user record arrives with
     * error 0.
     */
    fun requestAnchorInfo(viewUserId:String,userId:String){
        ApiManager.getInstance().getLiveUserInfo(viewUserId,userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object :CustomObserver<LiveUserBean>(){
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity,str)
                }

                override fun onSuccess(data: LiveUserBean?) {
                    val error = data?.error
                    if ((data == null) || (error == null) || (error != 0)){
                        ToastUtil2.show(mActivity,data?.msg)
                    }else{
                        mView.anchorInfo(data)
                    }
                }
            })
    }

    fun requestLiveInfo(anchorId:Int){
        // Kept so that a failed request steps page back only if no other loadMore or reset changed
        // page while it was in flight; for example, a failed page 2 returns to 1, and page 1 stays
        // at 1.
        val requestedPage = page
        ApiManager.getInstance().getLiveList(page,20,anchorId)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object :CustomObserver<LiveListBean>(){
                override fun onFail(str: String) {
                    if (page == requestedPage && page > 1) page--
                    mView.error()
                    ToastUtil2.show(mActivity,str)
                }

                override fun onSuccess(data: LiveListBean) {
                    val error = data.error
                    if ((error == null) || (error != 0)){
                        if (page == requestedPage && page > 1) page--
                        mView.error()
                        ToastUtil2.show(mActivity,data.msg)
                    }else{
                        mView.liveInfo(data)
                    }
                }
            })
    }

    /**
     * Unlike requestAnchorInfo, a failure here also calls roomError on the view besides showing
     * the toast.
     */
    fun requestRoomInfo(videoId:Int){
        ApiManager.getInstance().getRoomDetail(videoId)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object :CustomObserver<RoomDetailBean>(){
                override fun onFail(str: String?){
                    mView.roomError()
                    ToastUtil2.show(mActivity,str)
                }

                override fun onSuccess(data: RoomDetailBean?) {
                    val error = data?.error
                    if (data == null || error == null || error != 0) {
                        mView.roomError()
                        ToastUtil2.show(mActivity, data?.msg)
                    } else {
                        mView.roomInfo(data)
                    }
                }
            })
    }

    /**
     * The view's addAttention fires only on error 0; a failed subscribe leaves the view untouched
     * apart from the toast.
     */
    fun addAttention(anchorId: Int){
        ApiManager.getInstance().subscribeAnchor(anchorId)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object :CustomObserver<BaseBean>(){
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity,str)
                }

                override fun onSuccess(data: BaseBean?) {
                    if (data != null && data.error == 0){
                        mView.addAttention()
                    }else{
                        ToastUtil2.show(mActivity,data?.msg)
                    }
                }
            })
    }

    /**
     * Mirror of addAttention for unsubscribing, with the same success rule.
     */
    fun cancelAttention(anchorId: Int) {
        ApiManager.getInstance().unsubscribeAnchor(anchorId)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object :CustomObserver<BaseBean>(){
                override fun onFail(str: String?) {
                    ToastUtil2.show(mActivity,str)
                }

                override fun onSuccess(data: BaseBean?) {
                    if (data != null && data.error == 0){
                        mView.cancelAttention()
                    }else{
                        ToastUtil2.show(mActivity,data?.msg)
                    }
                }
            })
    }
}
