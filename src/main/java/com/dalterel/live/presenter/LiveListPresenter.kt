/*
 * Fetches the live-stream category list for a fragment and passes it to the view. The request runs
 * on an IO thread, its result arrives on the main thread, and the subscription is bound to the
 * fragment's lifecycle.
 */
package com.dalterel.live.presenter

import com.talvefen.mvphelper.base.BasePresenter
import com.dalterel.live.callback.LiveTypeView
import com.dalterel.live.beans.LiveTypeBean
import com.dalterel.live.api.ApiManager
import com.trello.rxlifecycle2.components.support.RxFragment

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LiveListPresenter(val mView: LiveTypeView, var mFragment: RxFragment) : BasePresenter<LiveTypeView>() {

    fun requestType() {
        ApiManager.getInstance().getLiveCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<LiveTypeBean>(mFragment.bindToLifecycle<LiveTypeBean>())
                .subscribe(object : SingleObserver<LiveTypeBean> {

                    override fun onSuccess(info: LiveTypeBean) {
                        // Only error code 0 counts as success. Any other code, like an error
                        // arriving in onError, reaches neither the view nor the user.
                        if (info.error == 0) {
                            mView.typeInfo(info)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {}
                })
    }
}
