/*
 * Loads today's order figures, the logged-in user's shop info and the rule explanation for an
 * activity, each as an independent request bound to that activity's lifecycle. A reply is
 * forwarded to the StoreDataView only when its nullable error equals 0. Failed calls and other
 * error codes are dropped silently, so the view keeps what it showed.
 */
package com.dalterel.myshop.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.myshop.contract.StoreDataView
import com.dalterel.myshop.api.StoreApiHolder
import com.dalterel.myshop.bean.RuleInfo
import com.dalterel.myshop.bean.StoreDataInfo
import com.dalterel.myshop.bean.StoreInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class StoreDataPresenter(val mActivity: RxAppCompatActivity, val mView: StoreDataView)
    : BasePresenter<StoreDataView>() {


    /**
     * Asks for today's orders with no parameters and passes the whole reply to todayDataInfo.
     */
    fun todayData() {
        StoreApiHolder.getInstance()
                .getTodayOrder()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<StoreDataInfo>() {
                    override fun onSuccess(data: StoreDataInfo) {
                        if (data.error != null && data.error == 0) {
                            mView.todayDataInfo(data)
                        }
                    }

                    override fun onFail(str: String) {

                    }
                })
    }

    /**
     * The user id comes from UserInfoManager, not from the caller.
     */
    fun requestStoreInfo() {
        StoreApiHolder.getInstance()
                .getStoreInfo(UserInfoManager.getInstance().userId)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<StoreInfo>() {
                    override fun onSuccess(data: StoreInfo) {
                        if (data.error != null && data.error == 0) {
                            mView.shopInfo(data)
                        }
                    }

                    override fun onFail(str: String) {
                    }
                })


    }

    /**
     * Forwards the reply to ruleInfo unchanged, and nothing is toasted on any outcome.
     */
    fun requestExplanation() {
        StoreApiHolder.getInstance().getExplanation()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<RuleInfo>() {
                    override fun onSuccess(data: RuleInfo) {
                        if (data.error != null && data.error == 0) {
                            mView.ruleInfo(data)
                        }
                    }

                    override fun onFail(str: String) {
                    }
                })
    }
}
