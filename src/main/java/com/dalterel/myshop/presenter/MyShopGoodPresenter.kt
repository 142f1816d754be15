/*
 * Reads a shop's goods lists and recommendations, and sends edits to goods and to the shop's
 * is_choice setting, handing results to the StoreGoodsView given to the constructor. Each method
 * is a standalone request built from StoreApiHolder.newQueryParams() and bound to the fragment's
 * lifecycle, so the methods can be called in any order. Most failure callbacks are empty, leaving
 * the view unchanged when a request fails.
 */
package com.dalterel.myshop.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.live.beans.BaseBean
import com.dalterel.myshop.contract.StoreGoodsView
import com.dalterel.myshop.api.StoreApiHolder
import com.dalterel.myshop.bean.MiStoreInfo
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.dalterel.myshop.bean.StoreInfo
import com.dalterel.myshop.bean.StoreRecommend
import com.trello.rxlifecycle2.components.support.RxFragment
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class MyShopGoodPresenter(val mFragment: RxFragment, private val mView: StoreGoodsView) : BasePresenter<StoreGoodsView>() {

    var page = 1

    /**
     * Fetches the user's full goods list with no is_choice filter. A failed call toasts its
     * message, a nonzero error toasts data.msg, and only error 0 reaches storeGoods.
     */
    fun requestGood(user_id: String?) {
        val paramsMap = StoreApiHolder.newQueryParams()
        paramsMap["user_id"] = user_id
        StoreApiHolder.getInstance().getMyGoodsList(paramsMap)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<MyStoreGoodInfo>() {
                    override fun onFail(str: String) {
                        ToastUtil2.show(mFragment.context, str)
                    }

                    override fun onSuccess(data: MyStoreGoodInfo) {
                        if (data.error != 0) {
                            ToastUtil2.show(mFragment.context, data.msg)
                        } else {
                            mView.storeGoods(data)
                        }
                    }
                })
    }


    /**
     * Fetches only goods with is_choice "1". A nonzero error or a failed call is dropped without
     * notice.
     */
    fun requestSelect(user_id: String?) {
        val choiceParams = StoreApiHolder.newQueryParams()
        choiceParams["user_id"] = user_id
        choiceParams["is_choice"] = "1"
        StoreApiHolder.getInstance().getMyGoodsList(choiceParams)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<MyStoreGoodInfo>() {
                    override fun onSuccess(data: MyStoreGoodInfo) {
                        if (data.error == 0) {
                            mView.storeSelect(data)
                        }
                    }

                    override fun onFail(str: String) {

                    }
                })
    }


    /**
     * Zips three requests and emits them as one list in fixed order: index 0 the is_choice list,
     * index 1 the full list, index 2 the recommendations, so allGoods must read them by position.
     * The list type compiles only because MyStoreGoodInfo and StoreRecommend are both MiStoreInfo.
     * If any of the three fails, nothing reaches the view.
     */
    fun requestStoreAll(user_id: String?) {
        val choiceParams = StoreApiHolder.newQueryParams()
        choiceParams["user_id"] = user_id
        choiceParams["is_choice"] = "1"
        // 全部
        val allParam = StoreApiHolder.newQueryParams()
        allParam["user_id"] = user_id

        Observable.zip(StoreApiHolder.getInstance().getMyGoodsList(choiceParams),
                StoreApiHolder.getInstance().getMyGoodsList(allParam),
                StoreApiHolder.getInstance().getRecommend(),
                Function3<MyStoreGoodInfo, MyStoreGoodInfo, StoreRecommend, List<MiStoreInfo>> { t1, t2, t3 -> arrayListOf(t1, t2, t3) }
        )
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<List<MiStoreInfo>>() {
                    override fun onSuccess(data: List<MiStoreInfo>) {
                        mView.allGoods(data)
                    }

                    override fun onFail(str: String?) {
                    }
                })

    }

    /**
     * Sends only is_choice. The view then receives the is_choice value echoed in the reply's data,
     * which may be null, rather than the value passed in.
     */
    fun updateStore(is_choice: String?) {
        val params = StoreApiHolder.newQueryParams()
        params["is_choice"] = is_choice
        StoreApiHolder.getInstance()
                .updateStoreInfo(params)
                .compose(BindViewBaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<StoreInfo>() {
                    override fun onSuccess(data: StoreInfo?) {
                        // error is nullable here, so a reply without one is treated like a failure
                        // and the view is not told.
                        if (data != null && data.error != null && data.error == 0) {
                            mView.updateStore(data.data?.is_choice)
                        }
                    }

                    override fun onFail(str: String) {

                    }
                })
    }

    /**
     * 编辑商品
     */
    fun editGoods(goodIds: String?, sort: String, type: String, isAll: String) {
        // Types "1" and "2" both send sort, type "3" sends the sort argument under is_del instead,
        // and any other type sends only goods_id and type. For example, type "3" with sort "1"
        // gives goods_id, type=3 and is_del=1. The type is handed back to editGoodsSuccess so the
        // view knows which action finished.
        val params = StoreApiHolder.newQueryParams()
        //商品id
        params["goods_id"] = goodIds
        Logger.d(goodIds)
        //操作类型
        params["type"] = type
        if (type == "1") {
            params["sort"] = sort
            Logger.d(sort)

        } else if (type == "2") {
            params["sort"] = sort
            Logger.d(sort)

        } else if (type == "3") { // 仅仅删除
            params["is_del"] = sort
        }
        StoreApiHolder.getInstance()
                .updateGoodsSort(params)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean) {
                        if (data.error == 0) {
                            mView.editGoodsSuccess(type)
                        }
                    }

                    override fun onFail(str: String) {

                    }
                })
    }

    fun deleteGoods(goodIds: String?) {
        Logger.d(goodIds)
        // Deletes through updateMiGoods with the fixed code 3 and sets its own io and main-thread
        // schedulers instead of setThread(). Success reports "3" to editGoodsSuccess, the same
        // value editGoods uses for deletion, and the server's msg is toasted whether the error is
        // 0 or not.
        StoreApiHolder.getInstance().updateMiGoods(goodIds, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onFail(str: String?) {
                        ToastUtil2.show(mFragment.context, str)
                    }

                    override fun onSuccess(data: BaseBean?) {
                        if (data != null && data.error == 0) {
                            mView.editGoodsSuccess("3")
                            ToastUtil2.show(mFragment.context, data.msg)
                        } else {
                            ToastUtil2.show(mFragment.context, data?.msg)
                        }
                    }
                })

    }
}
