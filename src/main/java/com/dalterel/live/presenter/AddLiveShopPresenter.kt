/*
 * Backs a screen that searches goods to add to a live room. searchInfo pages through search
 * results, and refresh and loadMore move the shared page counter before a search. addGoodList
 * posts one chosen good to a room. Results and errors reach GoodsListView on the main thread, and
 * each request is bound to the activity's lifecycle. addGoods and deleteGoods make no request and
 * only hand an item to the view.
 */
package com.dalterel.live.presenter

import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.BaseBean
import com.dalterel.live.beans.GoodsListBean
import com.dalterel.live.callback.GoodsListView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 直播间添加商品
 */

class AddLiveShopPresenter(val mView: GoodsListView, private var mActivity: RxAppCompatActivity) : BasePresenter<GoodsListView>() {

    /**
     * Page sent by the next searchInfo; refresh sets it back to 1 and loadMore advances it.
     */
    private var pager: Int = 1


    // 直播间管理商品列表数据
    fun searchInfo(key: String) {
        // Snapshot of the page asked for, so a failure only rolls pager back if no refresh or
        // later loadMore has changed it while the request was in flight.
        val requestedPage = pager
        val map = ApiManager.newParams()
        map.put("goods_name", key)
        map.put("page", "$pager")
        map.put("pageSize", "20")

        map.put("goods_type", "5")

        ApiManager.getInstance().searchGoods(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : SingleObserver<GoodsListBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(info: GoodsListBean) {
                    val error = info.error
                    // A missing error code counts as failure, just like any non-zero one.
                    if (error == null || error != 0) {
                        // Undoes the loadMore step so the next loadMore asks for the same page
                        // again: pager 3 becomes 4, the request fails, pager returns to 3 and the
                        // retry asks for 4 again; page 1 is never rolled below 1.
                        if (pager == requestedPage && pager > 1) pager--
                        mView.error()
                    } else {
                        mView.setSearchData(info)
                    }

                }

                override fun onError(e: Throwable) {
                    if (pager == requestedPage && pager > 1) pager--
                    mView.error()
                }
            })

    }

    // 添加商品到直播间
    fun addGoodList(goodId: String?,videoId:Int?) {

        ApiManager.getInstance().addLiveGoods(goodId,"$videoId")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<BaseBean>() {
                override fun onFail(str: String?) {
                    mView.error(str ?: "")
                }

                override fun onSuccess(data: BaseBean?) {
                    if (data != null && data.error == 0) {
                        mView.addRequestOk()
                    } else {
                        mView.error(data?.msg ?: "")
                    }

                }
            })
    }


    fun refresh() {
        this.pager = 1
    }

    fun loadMore(key: String) {
        pager += 1
        searchInfo(key)
    }

    // 添加商品到直播间元素集合
    fun addGoods(dataInfo: GoodsListBean.Data.DataInfo){
         mView.addGoodsSuccess(dataInfo)
    }

    // 移除直播间元素
    fun deleteGoods(dataInfo: GoodsListBean.Data.DataInfo){
        mView.deleteSuccess(dataInfo)
    }

}
