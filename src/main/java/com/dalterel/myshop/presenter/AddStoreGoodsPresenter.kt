/*
 * Drives a screen for adding goods to the user's store: it loads pages of either recommended goods
 * or search results, marks the ones already in the store, and adds or removes single goods. Each
 * list load zips a goods page request with a request for the user's store goods, sets is_check = 1
 * on matching items, and hands the page to setSearchData or calls error. pager and isRecommend are
 * shared state: refresh and refreshRecommend reset pager to 1 and pick the mode, and loadMore
 * advances pager and repeats whichever mode ran last. Requests run on the io scheduler, deliver on
 * the main thread and are bound to mActivity's lifecycle.
 */
package com.dalterel.myshop.presenter

import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.live.beans.BaseBean
import com.dalterel.myshop.contract.AddStoreGoodsView
import com.dalterel.myshop.api.StoreApiHolder
import com.dalterel.myshop.bean.AddStoreGoodsInfo
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class AddStoreGoodsPresenter(val mView: AddStoreGoodsView, private var mActivity: RxAppCompatActivity) : BasePresenter<AddStoreGoodsView>() {
    /**
     * Page number sent with each list request; it starts at 1 and only loadMore raises it.
     */
    private var pager = 1
    /**
     * Picks the list that loadMore continues: true for recommendations, false for search.
     * recommendGoods and searchInfo each set it themselves.
     */
    private var isRecommend = true


    /**
     * Sends updateMiGoods with 1 for goodId (removeStore sends 3). Only a reply with error 0
     * passes position to addSuccess, but the server's msg is toasted either way, and a failed
     * request toasts its error text.
     */
    fun addStore(goodId: String?, position: Int) {
        StoreApiHolder.getInstance().updateMiGoods(goodId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }

                    override fun onSuccess(data: BaseBean?) {
                        if (data != null && data.error == 0) {
                            mView.addSuccess(position)
                            ToastUtil2.showToast(mActivity, data.msg)
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg)
                        }
                    }
                })
    }


    /**
     * Advances the page before loading, so after a refresh at page 1 the first call fetches page
     * 2; key is used only in search mode.
     */
    fun loadMore(key: String) {
        pager++
        if (isRecommend) {
            recommendGoods()
        } else {
            searchInfo(key)
        }
    }

    /**
     * Loads page pager of 20 recommended goods. The store request carries only user_id, so each
     * page is checked against the whole store list.
     */
    fun recommendGoods() {
        isRecommend = true
        val map = StoreApiHolder.newQueryParams()
        map["user_id"] = UserInfoManager.getInstance().userId.toString()
        StoreApiHolder.getInstance().getMiGoods(pager, 20)
                .zipWith(StoreApiHolder.getInstance().getMyGoodsList(map), BiFunction<AddStoreGoodsInfo, MyStoreGoodInfo, AddStoreGoodsInfo> { t1, t2 ->
                    if (t2.data != null && t2.data!!.isNotEmpty()) {
                        // goods already in the store are marked as checked
                        val alist = t2.data!!.map { t -> t.goods_id.toString() }
                        // Every item of the page is kept in order, nulls included. Only items
                        // already in the user's store get `is_check = 1`.
                        val checkedList = t1.data?.data?.let {
                            // Example: a page with goods_id "5", "7", "9" and store ids "7" keeps
                            // all three items, and only "7" gets checked.
                            val list = ArrayList<AddStoreGoodsInfo.Data.DataInfo?>()
                            for (item in it) {
                                if (alist.contains(item?.goods_id) && item != null) {
                                    item.is_check = 1
                                }
                                list.add(item)
                            }
                            list
                        }
                        // The rebuilt list replaces the page's list; when the store list is null
                        // or empty, the page is returned untouched.
                        if (checkedList != null) t1.data?.data = checkedList as List<AddStoreGoodsInfo.Data.DataInfo>
                    }
                    t1
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<AddStoreGoodsInfo>() {
                    override fun onFail(str: String?) {
                        mView.error()
                    }

                    override fun onSuccess(info: AddStoreGoodsInfo?) {
                        // This reply's error is compared with the string "0", unlike the BaseBean
                        // replies, which are compared with the number 0; any other value goes to
                        // error.
                        if ("0" == info?.error) {
                            mView.setSearchData(info)
                        } else {
                            mView.error()
                        }
                    }
                })
    }


    /**
     * Starts a search over at page 1 and switches loadMore to search mode.
     */
    fun refresh(key: String) {
        pager = 1
        isRecommend = false
        searchInfo(key)
    }

    fun refreshRecommend() {
        pager = 1
        isRecommend = true
        recommendGoods()
    }


    /**
     * Follows the same flow as addStore but sends 3 and passes position to delete on success.
     */
    fun removeStore(goodId: String?, position: Int) {
        StoreApiHolder.getInstance().updateMiGoods(goodId, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onFail(str: String?) {
                        ToastUtil2.showToast(mActivity, str)
                    }

                    override fun onSuccess(data: BaseBean?) {
                        if (data != null && data.error == 0) {
                            mView.delete(position)
                            ToastUtil2.showToast(mActivity, data.msg)
                        } else {
                            ToastUtil2.showToast(mActivity, data?.msg)
                        }
                    }
                })
    }

    fun searchInfo(key: String) {
        isRecommend = false
        // The search query carries the key, page, a pageSize of 20 and is_mi = 1, while the store
        // list request carries only user_id.
        val map = StoreApiHolder.newQueryParams()
        map["goods_name"] = key
        map["page"] = pager.toString()
        map["pageSize"] = "20"
        map["is_mi"] = "1"

        val map1 = StoreApiHolder.newQueryParams()
        map1["user_id"] = UserInfoManager.getInstance().userId.toString()
        StoreApiHolder.getInstance().searchGoods(map)
                .zipWith(StoreApiHolder.getInstance().getMyGoodsList(map1), BiFunction<AddStoreGoodsInfo, MyStoreGoodInfo, AddStoreGoodsInfo> { t1, t2 ->
                    if (t2.data != null && t2.data!!.isNotEmpty()) {
                        val alist = t2.data!!.map { t -> t.goods_id.toString() }
                        t1.data?.data?.let {
                            val list = ArrayList<AddStoreGoodsInfo.Data.DataInfo?>()
                            for (item in it) {
                                if (!alist.contains(item?.goods_id)) {
                                    list.add(item)
                                }
                            }
                        }
                        // goods already in the store are marked as checked
                        val checkedList = t1.data?.data?.let {
                            val list = ArrayList<AddStoreGoodsInfo.Data.DataInfo?>()
                            for (item in it) {
                                if (alist.contains(item?.goods_id) && item != null) {
                                    item.is_check = 1
                                }
                                list.add(item)
                            }
                            list
                        }
                        if (checkedList != null) t1.data?.data = checkedList as List<AddStoreGoodsInfo.Data.DataInfo>
                    }
                    t1
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<AddStoreGoodsInfo>() {
                    override fun onFail(str: String?) {
                        mView.error()
                    }

                    override fun onSuccess(info: AddStoreGoodsInfo?) {
                        if ("0" == info?.error) {
                            mView.setSearchData(info)
                        } else {
                            mView.error()
                        }
                    }
                })
    }
}
