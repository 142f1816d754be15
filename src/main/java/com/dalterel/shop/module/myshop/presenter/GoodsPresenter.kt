/*
 * Drives a fragment's collection list screen. It loads pages of collected goods, deletes one
 * collected entry, and shows a QR-code share dialog for a URL. Each server call builds params from
 * ShopApiHolder, is composed with BaseActivity.setThread() and with the fragment's
 * bindToLifecycle(), which ends the subscription at the matching lifecycle event. Results return
 * to GoodsView through getCollectSuccess, getDeleteCollect and the getfail overloads. The
 * presenter keeps no state besides the fragment and view references.
 */
package com.dalterel.shop.module.myshop.presenter

import android.graphics.Bitmap
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.JsonUtils
import com.talvefen.mvphelper.utils.QRCodeUtil
import com.dalterel.shop.R
import com.dalterel.shop.http.ShopApiHolder
import com.dalterel.shop.module.myshop.view.GoodsView
import com.dalterel.shop.module.self.entity.MyCollectInfo
import com.dalterel.shop.widget.dialog.ShareQRCodeDialog
import com.trello.rxlifecycle2.components.support.RxFragment
import com.talvefen.mvphelper.utils.AppLog
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GoodsPresenter(fragment: RxFragment, view: GoodsView) : BasePresenter<GoodsView>() {
    private val mFragment: RxFragment = fragment
    val mView: GoodsView = view


    /**
     * Fetches one page of the collection list. isMore is never sent to the server; it is handed
     * back to the view on success and on failure, so the view can tell a load-more from a first
     * load.
     */
    fun requestCollect(isMore: Boolean,page:Int) {

        val params = ShopApiHolder.createParams()
        params["page"] = page.toString()

        ShopApiHolder.getInstance().getCollectionList(params).compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onFail(str: String) {
                        mView.getfail(isMore)
                    }

                    // The raw body is parsed here, and any exception from parsing or from the view
                    // callback takes the same getfail(isMore) path as a transport failure.
                    override fun onSuccess(data: String) {
                        AppLog.print(data)
                        try {
                            val info = JsonUtils.fromJson(data, MyCollectInfo::class.java)
                            mView.getCollectSuccess(info,isMore)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mView.getfail(isMore)
                        }

                    }


                })

    }

    fun shareShop() {
        ShopApiHolder.getInstance().shareMidian
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onFail(str: String) {

                    }


                    override fun onSuccess(data: String) {

                    }


                })
    }


    /**
     * Encodes url into a 140dp by 140dp bitmap inside Observable.create, so an encoding exception
     * becomes onError, which the empty error lambda ignores. On success a share dialog is built on
     * the fragment context, given the same url, shown, and then filled with the bitmap.
     */
    fun createQR(url: String) {
        Observable.create<Bitmap> {
            try {
                val bit = QRCodeUtil.createQRCodeBitmap(url, DensityUtil.dp2px(140), DensityUtil.dp2px(140))
                it.onNext(bit)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }.compose(BaseActivity.setThread()).compose(mFragment.bindToLifecycle()).subscribe({
            val dialog = ShareQRCodeDialog(mFragment.context, R.layout.dialog_share_rq_code, 1.0, true)

            dialog.setShopUserNo(url)
            dialog.show()
            dialog.mRecommendCode.setImageBitmap(it)
        }, { })
    }

    /**
     * Deletes one collected entry. The single id is put into a JSONArray and then flattened into
     * indexed form keys, so rec_ids = 42 yields the param rec_ids[0] = "42".
     */
    fun requestDeleteCollect(rec_ids: Int) {
        val params = ShopApiHolder.createParams()
        val array = JSONArray()
        with(array) {
            put(rec_ids)
        }
        for (index in 0 until array.length()) {
            val str = "rec_ids[$index]"
            params[str] = array.optInt(index).toString()
        }
        ShopApiHolder.getInstance().deleteCollections(params).compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onFail(str: String) {
                        mView.getfail(str)
                    }

                    // Success is a JSON error field equal to the string "0". optString does not
                    // throw on a missing field, so a body without error simply fails the
                    // comparison. A body that is not JSON is only printed, and no view callback
                    // runs.
                    override fun onSuccess(data: String) {
                        AppLog.print(data)
                        try {
                            val json = JSONObject(data)
                            if("0"==json.optString("error")){
                                mView.getDeleteCollect()
                            }
                            mView.getfail(json.optString("msg"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })
    }
}
