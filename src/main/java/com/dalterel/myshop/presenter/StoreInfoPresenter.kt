/*
 * Edits the store's profile for EditStoreActivity. A picked photo can be cropped, and a chosen
 * file is compressed, uploaded, and its returned URL saved as the store logo. Title and
 * description can also be updated directly. storePic feeds updateUserInfo, which shows a loading
 * dialog until the update answers and tells UserInfoView on success.
 */
package com.dalterel.myshop.presenter

import android.graphics.Bitmap
import android.net.Uri
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.BitmapUtils2
import com.talvefen.mvphelper.utils.FileUtils2
import com.talvefen.mvphelper.utils.PhotoUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.DataPathBean
import com.dalterel.myshop.contract.UserInfoView
import com.dalterel.myshop.activity.EditStoreActivity
import com.dalterel.myshop.api.StoreApiHolder
import com.dalterel.myshop.bean.StoreInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class StoreInfoPresenter(private val mActivity: EditStoreActivity, private val mView: UserInfoView) :
        BasePresenter<UserInfoView>() {
    /**
     * Created once with the activity; shown by updateUserInfo and dismissed on both of its
     * outcomes.
     */
    private val mLoading = ZxxDialogLoading(mActivity)

    fun startPhotoZoom(uri: Uri?) {
        // Hands the uri to PhotoUtils with 600 and 600 as its size arguments.
        PhotoUtils.cropPhoto(mActivity, uri, 600, 600)
    }

    fun storePic(file: File) {
        // Temporary output beside the source file, named by the current time in milliseconds plus
        // the source's extension, so a.png at time 1234 gives 1234.png.
        val outFile = File(file.parent, System.currentTimeMillis().toString() + "." + FileUtils2.getExtension(file.name))
        Observable.create<File> {
            //            文件小于2M
            val compress = BitmapUtils2.compressAndSave(BitmapUtils2.decodeFile(file),
                    1024 * 1024 * 2L,
                    true,
                    outFile,
                    Bitmap.CompressFormat.JPEG)
            if (compress) it.onNext(outFile)
            else it.onError(Throwable(""))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .concatMap {
                    // The compressed outFile is uploaded, but the form part keeps the source
                    // file's name, and "goods" is sent as the type part. doFinally deletes outFile
                    // whether the chain ends in success, error or disposal.
                    val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), it)
                    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    val type = RequestBody.create(MediaType.parse("text/plain"), "goods")
                    ApiManager.getInstance().uploadImage(type, part)
                }.doFinally { outFile.delete() }
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object :CustomObserver<DataPathBean>(){
                    override fun onFail(str: String?) {
                        ToastUtil2.show(mActivity, if (str.isNullOrEmpty()) "上传失败" else str)
                    }

                    override fun onSuccess(data: DataPathBean) {
                        if (data.error == 0) {
                            // Success chains straight into the store update, with the uploaded url
                            // as the logo.
                            updateUserInfo("", "", data.data?.url!!)
                        } else ToastUtil2.show(mActivity, data.msg)
                    }

                })


    }

    /**
     * 修改店铺信息
     *
     * @param title 标题
     * @param src 描述
     * @param pic 店铺图标
     */
    fun updateUserInfo(title: String?, src: String?, pic: String?) {
        mLoading.show()
        val map = StoreApiHolder.newQueryParams()
        // Only non-empty values are put in the map, so updateUserInfo("", "", url) sends just
        // logo_pic.
        if (title != null && title.isNotEmpty())
            map["title"] = title
        if (src != null && src.isNotEmpty())
            map["desc"] = src
        if (pic != null && pic.isNotEmpty())
            map["logo_pic"] = pic

        StoreApiHolder.getInstance()
                .updateStoreInfo(map)
                .compose(BindViewBaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(object : CustomObserver<StoreInfo>() {

                    // A failure only closes the dialog; no message is shown.
                    override fun onFail(str: String) {
                        mLoading.dismiss()
                    }

                    override fun onSuccess(data: StoreInfo?) {
                        // A null body or a non-zero error makes no view call; the dialog is closed
                        // either way.
                        if (data?.error == 0) {
                            mView.updateUserInfoSuccess()
                        }
                        mLoading.dismiss()
                    }
                })
    }
}
