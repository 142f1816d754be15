package com.dalterel.myshop.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.dalterel.myshop.contract.StoreOrderView
import com.dalterel.myshop.api.StoreApiHolder
import com.dalterel.myshop.bean.StoreOrderListInfo
import com.trello.rxlifecycle2.components.support.RxFragment

class StoreOrderPresenter(
    private val mFragment: RxFragment,
    val mView: StoreOrderView
) : BasePresenter<StoreOrderView>() {

    var page = 1
    fun loadMore(type: Int) {
        page++
        requestOrder(type)
    }

    /**
     * 刷新
     * */
    fun refresh(type: Int) {
        page = 1
        requestOrder(type)
    }

    /**
     * 获取订单列表
     */
    fun requestOrder(type: Int) {
        // Each request asks for 20 orders of the current page. onFail and a non-zero error both
        // end in mView.error(), which reads page, so a failed later page is stepped back after it.
        StoreApiHolder.getInstance()
            .getOrderList(type, page, 20)
            .compose(BaseActivity.setThread())
            .compose(mFragment.bindToLifecycle())
            .subscribe(object : CustomObserver<StoreOrderListInfo>() {
                override fun onFail(str: String) {
                    mView.error()
                    if (page > 1) page--
                }

                override fun onSuccess(data: StoreOrderListInfo) {
                    if (data.error == 0) {
                        mView.shopInfo(data)
                    } else {
                        mView.error()
                        if (page > 1) page--
                    }
                }
            })
    }

}
