/*
 * Backs the detail screen of a scheduled live stream: it loads the room, anchor and goods data for
 * one video id and can cancel or start that stream. Each method sends one request and answers
 * through its own view callback. Only error code 0 counts as success; otherwise the server's msg
 * or the failure text is shown as a toast. Four methods go through BaseActivity.setThread and
 * CustomObserver, while requestGoodList sets its own IO and main-thread schedulers and uses a
 * plain SingleObserver. All requests are tied to the activity's lifecycle, and the presenter keeps
 * no state between calls, so the methods can run in any order.
 */
package com.dalterel.live.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.live.callback.StartLiveView
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.BaseBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.beans.StartLiveBean
import com.dalterel.live.api.ApiManager
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LivePrepareDetailPresenter(val mView: StartLiveView, var mActivity: RxAppCompatActivity) : BasePresenter<StartLiveView>() {

    /**
     * Success is reported through cancelSuccess with no payload. Nothing in the response beyond
     * error and msg is used.
     */
    fun cancelLive(videoId: Int) {
        ApiManager.getInstance().cancelScheduledLive(videoId)
                .compose(BaseActivity.setThread<BaseBean>())
                .compose(mActivity.bindToLifecycle<BaseBean>())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }

                    override fun onSuccess(data: BaseBean?) {
                        // data is nullable here, so a null response is not equal to 0 and falls
                        // into the else branch.
                        if (data?.error == 0) {
                            mView.cancelSuccess()
                        } else {
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }
                })
    }

    fun requestAnchorInfo(videoId: Int) {
        ApiManager.getInstance().getAnchorInfo(videoId)
                .compose(BaseActivity.setThread<AnchorBean>())
                .compose(mActivity.bindToLifecycle<AnchorBean>())
                .subscribe(object : CustomObserver<AnchorBean>() {
                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }

                    override fun onSuccess(data: AnchorBean?) {
                        if (data?.error == 0) {
                            mView.anchorInfo(data)
                        } else {
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }

                })
    }

    fun requestGoodList(videoId: Int) {
        ApiManager.getInstance().getLiveGoodsList(99, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : SingleObserver<LiveGoodsListBean> {
                    // The Disposable is not kept, so the presenter holds no handle of its own to
                    // cancel this request.
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(bean: LiveGoodsListBean) {
                        if (bean.error == 0) {
                            mView.goodList(bean)
                        } else {
                            ToastUtil2.show(mActivity, bean.msg)
                        }
                    }

                    // This is the only failure path in the class that shows a Throwable's message
                    // directly, and e.message can be null.
                    override fun onError(e: Throwable) {
                        ToastUtil2.show(mActivity, e.message)
                    }
                })
    }

    /**
     * isCheck is not sent to the server. roomInfo receives it unchanged alongside the result.
     */
    fun requestRoomInfo(videoId: Int, isCheck: Boolean) {
        ApiManager.getInstance().getRoomDetail(videoId)
                .compose(BaseActivity.setThread<RoomDetailBean>())
                .compose(mActivity.bindToLifecycle<RoomDetailBean>())
                .subscribe(object : CustomObserver<RoomDetailBean>() {
                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }

                    override fun onSuccess(data: RoomDetailBean?) {
                        if (data?.error == 0) {
                            // Only the nested info object is forwarded. If the response's data
                            // field is null, the safe calls pass null on.
                            mView.roomInfo(data?.data?.info, isCheck)
                        } else {
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }
                })
    }


    fun startLive(videoId: Int) {
        ApiManager.getInstance().startScheduledLive(videoId)
                .compose(BaseActivity.setThread<StartLiveBean>())
                .compose(mActivity.bindToLifecycle<StartLiveBean>())
                .subscribe(object : CustomObserver<StartLiveBean>() {
                    override fun onFail(str: String?) {
                        // Both failure paths, a failed request and a non-zero error code, call
                        // mView.error() before the toast. No other method in this class does this.
                        mView.error()
                        ToastUtil2.show(mActivity, str)
                    }

                    override fun onSuccess(data: StartLiveBean?) {
                        if (data?.error == 0) {
                            mView.startLiveSuccess(data)
                        } else {
                            mView.error()
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }
                })
    }
}
