/*
 * Loads a shop's goods and details for a fragment, and uploads a compressed picture that then
 * becomes the shop's background. Every request builds its parameters from
 * StoreApiHolder.newQueryParams(), runs through a setThread() transformer and the fragment's
 * bindToLifecycle(), and reports to the StoreInfoView given to the constructor. storePic feeds
 * updateUserInfo. The uploaded image URL goes in as back_pic with the other fields empty, so only
 * back_pic is sent.
 */
package com.dalterel.myshop.presenter

import android.graphics.Bitmap
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.BitmapUtils2
import com.talvefen.mvphelper.utils.FileNameUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.DataPathBean
import com.dalterel.myshop.contract.StoreInfoView
import com.dalterel.myshop.api.StoreApiHolder
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.dalterel.myshop.bean.StoreInfo
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MiStorePresenter(val mFragment: RxFragment, private val mView: StoreInfoView) : BasePresenter<StoreInfoView>() {


    /**
     * Asks for the same user's goods twice, first with is_choice set to "1" and then without it.
     * zipWith waits for both and emits a two-item list in that order, so storeGoods gets the
     * choice list at index 0 and the full list at index 1. An error from either request ends the
     * zipped stream with no result, and onFail here does nothing, so the view is simply not
     * updated.
     */
    fun requestGood(user_id: String?) {
        val choiceParams = StoreApiHolder.newQueryParams()
        choiceParams["user_id"] = user_id
        choiceParams["is_choice"] = "1"

        val allParam = StoreApiHolder.newQueryParams()
        allParam["user_id"] = user_id
        StoreApiHolder.getInstance().getMyGoodsList(choiceParams)
                .zipWith(StoreApiHolder.getInstance().getMyGoodsList(allParam),
                BiFunction<MyStoreGoodInfo, MyStoreGoodInfo, List<MyStoreGoodInfo>> { t1, t2 ->
                    arrayListOf(t1, t2)
                })
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<List<MyStoreGoodInfo>>() {
                    override fun onSuccess(data: List<MyStoreGoodInfo>) {
                        mView.storeGoods(data)
                    }

                    override fun onFail(str: String?) {

                    }
                })
    }

    /**
     * Uses the logged-in user's id from UserInfoManager, not a parameter. A failed call toasts its
     * message, a reply whose error is not 0 toasts data.msg, and only error 0 reaches shopInfo.
     */
    fun requestStoreInfo() {
        StoreApiHolder.getInstance()
                .getStoreInfo(UserInfoManager.getInstance().userId)
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<StoreInfo>() {
                    override fun onFail(str: String) {
                        ToastUtil2.show(mFragment.context, str)
                    }

                    override fun onSuccess(data: StoreInfo) {
                        if (data.error != 0) {
                            ToastUtil2.show(mFragment.context, data.msg)
                        } else {
                            mView.shopInfo(data)
                        }
                    }
                })
    }

    /**
     * 上传图片
     */
    fun storePic(file: File) {

        // The compressed copy sits beside the source under a millisecond-timestamp name that keeps
        // the source's extension, so shop.png becomes <millis>.png even though it is written as
        // JPEG.
        val temp = File(file.parent, System.currentTimeMillis().toString() + "." + FileNameUtils.getExtension(file.name))
        // Decoding and compression run inside create(), which subscribeOn(Schedulers.io()) keeps
        // off the main thread. On failure onError ends the stream, so the onComplete after it has
        // no effect.
        Observable.create(ObservableOnSubscribe<File> {
            val compress = BitmapUtils2.compressAndSave(BitmapUtils2.decodeFile(file),
                    (1024 * 2048).toLong(), true, temp, Bitmap.CompressFormat.JPEG)
            if (compress) {
                it.onNext(temp)
            } else {
                it.onError(Throwable(""))
            }
            it.onComplete()
        }).subscribeOn(Schedulers.io())
                .concatMap {
                    val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), it)
                    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    val type = RequestBody.create(MediaType.parse("text/plain"), "goods")
                    // The part's bytes come from the compressed temp file, but its form file name
                    // is the source file's name. The doFinally below deletes the temp file whether
                    // the upload completes, fails or is disposed.
                    ApiManager.getInstance().uploadImage(type, part)
                }
                .doFinally { temp.delete() }
                .compose(BaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<DataPathBean>() {
                    override fun onSuccess(data: DataPathBean) {
                        // Only error 0 proceeds, and its URL is saved as the shop's background
                        // through updateUserInfo. Any other error code toasts the server's msg.
                        if (data.error == 0) {
                            val url = data.data?.url ?: throw NullPointerException()
                            updateUserInfo(url, "", "", "")
                        } else {
                            ToastUtil2.show(mFragment.context, data.msg)
                        }
                    }

                    override fun onFail(str: String?) {
                        // Falls back to the default upload-failed text when the message is null or
                        // empty.
                        ToastUtil2.show(mFragment.context, if (str.isNullOrEmpty()) "上传失败" else str)
                    }
                })
    }

    /**
     * 修改商铺信息
     */
    fun updateUserInfo(back_pic: String?, title: String?, src: String?, pic: String?) {
        // Adds each field only when it is non-empty, mapping src to desc and pic to logo_pic, so
        // updateUserInfo(url, "", "", "") sends back_pic alone. Both callbacks are empty, so
        // neither success nor failure reaches the view or the user.
        val paramsMap = StoreApiHolder.newQueryParams()
        if (!title.isNullOrEmpty()) {
            paramsMap["title"] = title
        }
        if (!src.isNullOrEmpty()) {
            paramsMap["desc"] = src
        }
        if (!pic.isNullOrEmpty()) {
            paramsMap["logo_pic"] = pic
        }
        if (!back_pic.isNullOrEmpty()) {
            paramsMap["back_pic"] = back_pic
        }
        StoreApiHolder.getInstance()
                .updateStoreInfo(paramsMap)
                .compose(BindViewBaseActivity.setThread())
                .compose(mFragment.bindToLifecycle())
                .subscribe(object : CustomObserver<StoreInfo>() {
                    override fun onFail(str: String) {
                    }

                    override fun onSuccess(data: StoreInfo?) {

                    }
                })
    }
}
