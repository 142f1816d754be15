/*
 * Loads a shop's goods list and its supplier details through ShopApiHolder and passes the results
 * to a ShopGoodsView. Both requests run through BaseActivity.setThread() and are bound with
 * bindToLifecycle, so RxLifecycle disposes them when the activity's lifecycle ends them. The goods
 * call gets a raw JSON string and parses it here, treating an error code of "0" as success. The
 * shop call receives a typed ShopInfo. The two calls share no state and can be made in any order.
 */
package com.dalterel.shop.module.home.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.JsonUtils
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo
import com.dalterel.shop.module.home.entity.ShopInfo
import com.dalterel.shop.module.home.view.ShopGoodsView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.orhanobut.logger.Logger

class ShopGoodsPresenter(activity: RxAppCompatActivity, view: ShopGoodsView) : BasePresenter<ShopGoodsView>() {

    val mActivity: RxAppCompatActivity = activity
    val mView: ShopGoodsView = view

    /**
     * page is sent to the server, while isMore is never sent; it is passed unchanged to
     * successGoodsInfo or error.
     */
    fun requestGoodsInfo(page: Int, isMore: Boolean, sort_name: String, suppliers_id: String, sort_rule: String) {
        val map = ShopApiHolder.createParams()
        map.put("page", page.toString())
        // Every request asks for a fixed page size of 20 items.
        map.put("pageSize", "20")
        map.put("suppliers_id", suppliers_id)
        // The sort field goes out as "order" and its direction as "by".
        map.put("order", sort_name)
        map.put("by", sort_rule)
        ShopApiHolder.getInstance().getGoodsListByParams(map)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onSuccess(data: String) {
                        Logger.d(data)
                        val info = JsonUtils.fromJson(data, HomeDirectOptimizationInfo::class.java)
                        // Only an error code of exactly "0" counts as success; any other value
                        // sends the server's msg to error with the same isMore.
                        if (info.error.equals("0")) {
                            mView.successGoodsInfo(info, isMore)
                        } else {
                            mView.error(info.msg, isMore)
                        }
                    }

                    override fun onFail(str: String) {
                        // Failures reported by CustomObserver reach the view through the same
                        // error callback as server-side errors.
                        mView.error(str, isMore)
                    }
                })
    }


    fun requestShopInfo(shopId: String) {
        ShopApiHolder.getInstance().getSupplierInfo(shopId)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<ShopInfo>() {
                    override fun onSuccess(data: ShopInfo?) {
                        // A null body makes the safe call yield null, which never equals "0", so
                        // nothing is shown; if this test passes, data is already non-null.
                        if (data?.error.equals("0")) {
                            if (data != null) {
                                mView.successShopInfo(data)
                            }
                        }
                    }

                    // Failures produce no view callback, so the view is not told that shop info
                    // did not arrive.
                    override fun onFail(str: String?) {

                    }
                })
    }

}
