/*
 * Drives a fragment that lists task goods. It loads pages of goods filtered by is_baokuan, adds or
 * removes a single goods entry from collections, and opens goods QR share dialogs. Network calls
 * go through ShopApiHolder, BaseActivity.setThread() and the fragment's bindToLifecycle(). Add and
 * remove return the caller's list position to TaskView, so the view can update that single row.
 * Their errors appear as toasts, using the body's msg field or fixed fallback texts.
 */
package com.dalterel.shop.module.myshop.presenter

import android.text.TextUtils
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.JsonUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.myshop.view.TaskView
import com.dalterel.shop.module.myshop.entity.TaskListInfo
import com.dalterel.shop.widget.dialog.ShareGoodsQrDialog
import com.trello.rxlifecycle2.components.support.RxFragment
import org.json.JSONException
import org.json.JSONObject

class TaskPresenter(fragment: RxFragment, view: TaskView) : BasePresenter<TaskView>() {

    private val mFragment: RxFragment = fragment
    val mView: TaskView = view


    /**
     * Requests one page of 20 goods with is_baokuan set to "1". isMore is not sent; it only
     * travels back to getTaskListSuccess or getfail.
     */
    fun requestTaskInfo(isMore: Boolean, page: Int) {

        val params = ShopApiHolder.createParams()

        params["is_baokuan"] = "1"
        params["page"] = page.toString()
        params["pageSize"] = "20"

        ShopApiHolder.getInstance().getGoodsListByParams(params).compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onFail(str: String) {
                        mView.getfail(isMore)
                    }


                    // A parsed body whose error is not "0" is reported to the view exactly like a
                    // transport failure.
                    override fun onSuccess(data: String) {
                        try {
                            val info = JsonUtils.fromJson(data, TaskListInfo::class.java)
                            if (TextUtils.equals("0", info.error)) {
                                mView.getTaskListSuccess(info, isMore)
                            } else {
                                mView.getfail(isMore)
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            mView.getfail(isMore)
                        }

                    }


                })

    }

    /**
     * goods_id is the only value sent to the server. postion is the caller's list index, returned
     * to goodsCollectSuccess so the view can mark that row as collected.
     */
    fun requestAddCollect(goods_id: String, postion: Int) {
        ShopApiHolder.getInstance().addCollection(goods_id)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onFail(str: String) {
                        ToastUtil2.showToast(mFragment.context, str)
                    }


                    // Success requires error == "0" in the JSON body. Otherwise the server msg is
                    // toasted, and a body that is not JSON shows a fixed failure toast. Neither
                    // failure case calls the view.
                    override fun onSuccess(data: String) {
                        try {
                            val jsonObject = JSONObject(data)
                            if (jsonObject.optString("error") == "0") {
                                ToastUtil2.showToast(mFragment.context, "加入成功")
                                mView.goodsCollectSuccess(true, postion)
                            } else {
                                ToastUtil2.showToast(mFragment.context, jsonObject.optString("msg"))

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            ToastUtil2.showToast(mFragment.context, "加入失败")
                        }
                    }

                })

    }

    /**
     * Removes one collection entry. The same id is sent under both rec_ids[] and by, and postion
     * is returned to goodsRemoveSuccess on success.
     */
    fun requestRemoveCollect(id: String, postion: Int) {
        val params = ShopApiHolder.createParams()
        params["rec_ids[]"] = id

        params["by"] = id
        ShopApiHolder.getInstance().deleteCollection(params).compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onFail(str: String) {
                        ToastUtil2.showToast(mFragment.context, str)
                    }


                    override fun onSuccess(data: String) {
                        try {
                            val jsonObject = JSONObject(data)
                            // Same success rule as in requestAddCollect. Here the view is updated
                            // before the success toast is shown.
                            if (jsonObject.optString("error") == "0") {
                                mView.goodsRemoveSuccess(true, postion)
                                ToastUtil2.showToast(mFragment.context, "移除蜜店成功")

                            } else {
                                ToastUtil2.showToast(mFragment.context, jsonObject.optString("msg"))

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            ToastUtil2.showToast(mFragment.context, "移除蜜店失败")
                        }
                    }

                })

    }

    /**
     * Opens ShareGoodsQrDialog for the given goods item with null as its first argument.
     */
    fun createQR(data: TaskListInfo.Data.DataX) {
        val shareGoodsQrDialog = ShareGoodsQrDialog(null, mFragment.context, data)
        shareGoodsQrDialog.show()
    }

    /**
     * Opens the same dialog with "3" as the first argument. What that value selects is decided
     * inside ShareGoodsQrDialog.
     */
    fun createMiniQR(data: TaskListInfo.Data.DataX) {
        val shareGoodsQrDialog = ShareGoodsQrDialog("3", mFragment.context, data)
        shareGoodsQrDialog.show()
    }
}
