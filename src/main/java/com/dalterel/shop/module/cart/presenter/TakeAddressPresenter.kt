/*
 * Loads the pickup store list for a supplier, optionally filtered by a keyword, with the request
 * bound to the activity lifecycle. A response with error "0" is passed to
 * AddressCallback.getAddress. Failures and other error codes only show a toast.
 */
package com.dalterel.shop.module.cart.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.cart.callback.AddressCallback
import com.dalterel.shop.module.cart.entity.TakeAddressInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class TakeAddressPresenter(rxActivity: RxAppCompatActivity, view: AddressCallback) :
    BasePresenter<AddressCallback>() {
    var mRxActivity: RxAppCompatActivity = rxActivity
    var mView: AddressCallback = view

    fun requestAddress(keyword: String?, supplierId: String) {
        val map: MutableMap<String, String> = ShopApiHolder.createParams()
        // supplier_id is always sent. keyword is added only when it is non-empty, so null or ""
        // requests the unfiltered list.
        map["supplier_id"] = "${supplierId}"
        if (!keyword.isNullOrEmpty())
            map["keyword"] = keyword


        ShopApiHolder.getInstance().getStoresList(map)
                .compose(BaseActivity.setThread())
                .compose(mRxActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<TakeAddressInfo>() {
                    override fun onFail(msg: String) {
                        ToastUtil2.show(mRxActivity, msg)
                    }

                    override fun onSuccess(data: TakeAddressInfo) {
                        // The view hears only about successful results, so a failed request leaves
                        // the view's current list unchanged.
                        if ("0" == data.error) {
                            mView.getAddress(data)
                        } else {
                            ToastUtil2.show(mRxActivity, data.msg)
                        }
                    }
                })

    }
}
