/*
 * Loads the current user's store goods page by page and changes that list through updateMiGoods:
 * type 2 adds, type 4 removes, and editCollect zips both together. addGoodList adds a good to a
 * live video. The page field is the shared state: refresh sets it to 1, loadMore raises it, and
 * requestStore reads it into the query. Every request is bound to the activity's lifecycle and
 * reports back through GoodsAddView. Failures, and most responses with a non-zero error, are shown
 * as toasts.
 */
package com.dalterel.myshop.presenter

import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.BaseBean
import com.dalterel.myshop.contract.GoodsAddView
import com.dalterel.myshop.api.StoreApiHolder
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * The activity is used both for lifecycle binding and as the toast context; mView receives goods
 * lists and success callbacks.
 */
class StoreGoodsPresenter(val mActivity: RxAppCompatActivity, val mView: GoodsAddView) : BasePresenter<GoodsAddView>() {

    /**
     * Increments page before requesting; the store request below puts page into its query map.
     */
    fun loadMore() {
        page++
        requestStore(UserInfoManager.getInstance().userId.toString())
    }

    /**
     * 刷新
     * */
    fun refresh() {
        // Resetting before the request makes the query ask for page 1 again, using the logged-in
        // user's id from UserInfoManager.
        page = 1
        requestStore(UserInfoManager.getInstance().userId.toString())
    }

    fun addCollect(rec_ids: String?) {
        // Runs on the io scheduler and delivers on the main thread. Error 0 calls addSuccess and
        // toasts the server msg; any other response toasts data?.msg, which is null for a null
        // body.
        StoreApiHolder.getInstance().updateMiGoods(rec_ids, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        if (data != null && data.error == 0) {
                            mView.addSuccess()
                            ToastUtil2.show(mActivity, data.msg)
                        } else {
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }

                })
    }

    //加入商品列表
    fun addGoodList(goodId: String?, videoId: Int?) {
        // Unlike the other calls, a non-zero error here gives no toast. Only error 0 reaches
        // addRequestOk, and only onFail shows a message.
        ApiManager.getInstance()
                .addLiveGoods(goodId, videoId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        if (data != null && data.error == 0) {
                            mView.addRequestOk()
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }

                })
    }

    /**
     * 获取店铺商品
     */
    fun requestStore(user_id: String) {
        // Builds the query from StoreApiHolder's base params plus user_id and page. page is not
        // changed here, so callers set it first through refresh or loadMore.
        val map = StoreApiHolder.newQueryParams()
        map["user_id"] = user_id
        map["page"] = page.toString()
        StoreApiHolder.getInstance()
                .getMyGoodsList(map)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<MyStoreGoodInfo>() {
                    override fun onSuccess(data: MyStoreGoodInfo) {
                        if (data.error == 0) {
                            mView.goodsList(data)
                        } else {
                            ToastUtil2.show(mActivity, data.msg)
                        }
                    }

                    override fun onFail(str: String) {
                        ToastUtil2.show(mActivity, str)
                    }
                })
    }

    /**
     * 删除
     */
    fun delete(removeIds: String?) {
        // The last character of removeIds is dropped, so "3,5," becomes "3,5". A null or empty
        // value leaves ids empty, and the remove request is still sent with it.
        var ids = ""
        removeIds?.let {
            if (removeIds.isNotEmpty()) ids = removeIds.substring(0, removeIds.length - 1)
        }
        StoreApiHolder.getInstance()
                .updateMiGoods(ids, 4)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        if (data != null && data.error == 0) {
                            mView.addSuccess()
                            ToastUtil2.show(mActivity, data.msg)
                        } else {
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }
                })
    }

    //添加合并删除
    fun editCollect(rec_ids: String?, removeIds: String?) {
        // Same trimming as delete: the last character of removeIds is dropped, and null or empty
        // leaves ids empty, which the zip function below checks.
        var ids = ""
        removeIds?.let {
            if (removeIds.isNotEmpty()) ids = removeIds.substring(0, removeIds.length - 1)
        }
        // zipWith emits only after both the add (2) and the remove (4) succeed. If either fails,
        // onFail runs. When there are ids to remove, a remove response with a non-zero error decides
        // the result and its msg is shown; otherwise the add response decides success and which msg
        // is shown (an empty remove is answered with an error and is ignored).
        StoreApiHolder.getInstance().updateMiGoods(rec_ids, 2)
                .zipWith(StoreApiHolder.getInstance().updateMiGoods(ids, 4),
                        BiFunction<BaseBean, BaseBean, BaseBean> { t1, t2 -> if (ids.isNotEmpty() && t2.error != 0) t2 else t1 })
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<BaseBean>() {
                    override fun onSuccess(data: BaseBean?) {
                        if (data != null && data.error == 0) {
                            mView.addSuccess()
                            ToastUtil2.show(mActivity, data.msg)
                        } else {
                            ToastUtil2.show(mActivity, data?.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, str)
                    }
                })
    }

    /**
     * Page number read by requestStore; it starts at 1, refresh puts it back to 1, and each
     * loadMore raises it by one.
     */
    var page = 1
}
