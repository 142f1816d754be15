/*
 * Loads the list of report options and submits a report on a live room for an activity-hosted
 * view. Both methods take the same path. The request is threaded by BaseActivity.setThread and
 * bound to the activity's lifecycle. Its result must have error code 0 to trigger reportInfo or
 * submitOk; otherwise the server's msg or the failure text is shown as a toast.
 */
package com.dalterel.live.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.live.callback.ReportView
import com.dalterel.live.beans.ReportListBean
import com.dalterel.live.api.ApiManager
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class LiveReportPresenter(val mView: ReportView, val mActivity: RxAppCompatActivity) : BasePresenter<ReportView>() {

    fun requestReport() {
        ApiManager.getInstance().getReportList()
                .compose(BaseActivity.setThread<ReportListBean>())
                .compose(mActivity.bindToLifecycle<ReportListBean>())
                .subscribe(object : CustomObserver<ReportListBean>() {
                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }

                    override fun onSuccess(data: ReportListBean?) {
                        if (data?.error == 0) {
                            mView.reportInfo(data)
                        } else {
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }
                })
    }

    fun submitInfo(roomId: Int, tcId: Int, content: String) {
        // reportLive takes these values in a different order: roomId, then content, then tcId. Its
        // reply is read as a ReportListBean, of which only error and msg are used.
        ApiManager.getInstance().reportLive(roomId, content, tcId)
                .compose(BaseActivity.setThread<ReportListBean>())
                .compose(mActivity.bindToLifecycle<ReportListBean>())
                .subscribe(object : CustomObserver<ReportListBean>() {
                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }

                    override fun onSuccess(data: ReportListBean?) {
                        if (data?.error == 0) {
                            mView.submitOk()
                        } else {
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }
                })
    }
}
