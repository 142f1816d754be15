/*
 * Drives the create-live screen: it loads live categories and the previous room's defaults, lets
 * the user pick and upload one cover photo, then submits either an immediate room with createRoom
 * or a scheduled one with createNotice. Each network call is bound to the activity's lifecycle and
 * reports through CreateLiveView, with error code 0 meaning success and other codes toasting the
 * server message. For the cover, choicePhotoWrapper first secures permissions and opens a
 * single-photo picker, and upCover takes an image file, compresses it, uploads it and hands the
 * returned url to the view's coverPath.
 */
package com.dalterel.live.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Environment
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BasePresenter
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.BitmapUtils2
import com.talvefen.mvphelper.utils.FileUtils2
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.CloseRoomBean
import com.dalterel.live.beans.CreateNoticeBean
import com.dalterel.live.beans.CreateRoomBean
import com.dalterel.live.beans.DataPathBean
import com.dalterel.live.beans.DefaultRoomInfoBean
import com.dalterel.live.beans.LiveTypeBean
import com.dalterel.live.beans.TopTypeBean
import com.dalterel.live.callback.CreateLiveView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * 创建直播间 选择各种类型
 */
class CreateRoomPresenter(val mView: CreateLiveView, private var mActivity: RxAppCompatActivity) : BasePresenter<CreateLiveView>() {

    /**
     * One loading dialog used by upCover; it is shown when an upload starts and dismissed when the
     * upload observer finishes either way.
     */
    private val loading: ZxxDialogLoading = ZxxDialogLoading(mActivity)

    private var pager: Int = 1


    /**
     * Requests that the live be closed and ignores the outcome: both callbacks are empty, so the
     * view is never told.
     */
    fun closeRoom(videoId: Int) {
        ApiManager.getInstance()
            .closeLive(videoId).compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<CloseRoomBean>() {
                override fun onSuccess(data: CloseRoomBean?) {

                }

                override fun onFail(str: String?) {

                }
            })
    }

    // 获取可用的直播分类
    fun selectLiveType() {
        // Uses a plain SingleObserver, so transport errors arrive in onError and are toasted with
        // the exception message.
        ApiManager.getInstance().getLiveCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : SingleObserver<LiveTypeBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(it: LiveTypeBean) {
                    if (it.error == 0) {
                        mView.typeInfo(it)
                    } else {
                        ToastUtil2.show(mActivity, it.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtil2.show(mActivity, e.message)
                }
            })
    }


    /**
     * EasyPermissions calls this method again once the permissions requested with code 0 are
     * granted, so this code must match the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(0)
    fun choicePhotoWrapper() {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(mActivity, *perms)) {
            // An empty child name makes the camera directory the external storage root itself.
            val takePhotoDir = File(Environment.getExternalStorageDirectory(), "")
            // 拍照后照片的存放目录，如果不传递该参数的话就没有拍照功能
            val builder = BGAPhotoPickerActivity.IntentBuilder(mActivity)

            builder.cameraFileDir(takePhotoDir)
            // 最多可以选择的图片张数
            builder.maxChooseCount(1)
            // No photos are preselected in the picker.
            builder.selectedPhotos(null as ArrayList<String>?)
            builder.pauseOnScroll(false)

            val intent = builder.build()
            // The picker's result returns to the activity under request code 0.
            mActivity.startActivityForResult(intent, 0)
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(mActivity, "", 0, *perms)
        }
    }
    @SuppressLint("CheckResult")
    // 上传封面
    fun upCover(imageFile: File) {
        loading.show()
        // On the io scheduler, the image is copied beside the source under the current time in
        // milliseconds plus the source's extension, so photo.jpg becomes, for example,
        // 1234567890123.jpg and the source is not overwritten. Only that one file is emitted, so
        // concatMap makes a single upload.
        Observable.create(ObservableOnSubscribe<File> { emitter ->
                val file = File(imageFile.parent, System.currentTimeMillis().toString() + "." + FileUtils2.getExtension(imageFile.name))

                // The source is decoded to a bitmap and written to the copy in JPEG format; a
                // false return sends the stream to its error path instead of uploading.
                val compressed = BitmapUtils2.compressAndSave(BitmapUtils2.decodeFile(imageFile), 2097152L, true, file, Bitmap.CompressFormat.JPEG)

                if (compressed) {
                    emitter.onNext(file)
                } else {
                    loading.show()
                    emitter.onError(Throwable(""))
                }
                emitter.onComplete()
            })
            .subscribeOn(Schedulers.io())
            .concatMap { file ->
                val body = RequestBody.create(MediaType.parse("image/jpeg"), file)
                // The multipart field is named file and carries the original image's name, not the
                // timestamped copy's.
                val part = MultipartBody.Part.createFormData("file", imageFile.name, body)
                // Second form part, a text/plain body with the value goods, sent alongside the
                // image.
                val type = RequestBody.create(MediaType.parse("text/plain"), "goods")
                ApiManager.getInstance().uploadImage(type, part)
            }
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle()).subscribe(object : CustomObserver<DataPathBean>() {
                override fun onSuccess(data: DataPathBean) {
                    // Dismissed before the code is checked, so the dialog closes on both server
                    // success and server error.
                    loading.dismiss()
                    if (data.error == 0) {
                        val url = data.data?.url ?: throw NullPointerException()
                        mView.coverPath(url)
                        ToastUtil2.show(mActivity, data.msg)
                    }else{
                        ToastUtil2.show(mActivity, data.msg)
                    }
                }

                override fun onFail(str: String?) {
                    loading.dismiss()
                }

            })
    }

    // 默认直播间封面信息
    fun defaultRoomInfo() {
        // Failures are ignored and a non-zero code is dropped silently; the view only hears of a
        // result with error 0.
        ApiManager.getInstance().getLastRoomInfo()
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<DefaultRoomInfoBean>() {
                override fun onFail(str: String?) {

                }

                override fun onSuccess(data: DefaultRoomInfoBean?) {
                    if (data != null && data.error == 0) {
                        mView.roomCoverInfo(data)
                    }
                }
            })

    }

    // 上传视频预告
    fun createNotice(roomName: String,
                     coverPic: String,
                     liveType: String,
                     location: TopTypeBean?,
                     goodsId: String?,
                     time: String) {

        val map = ApiManager.newParams()
        map.put("room_name", roomName)
        map.put("back_img", coverPic)
        map.put("live_cat", liveType)
        if (!goodsId.isNullOrEmpty()) {
            // Spaces are stripped from the id list, so "12, 34" becomes "12,34"; null or empty ids
            // leave the key out entirely.
            map.put("goods_ids", goodsId.replace(" ", ""))
        }
        map.put("port", "2")
        map.put("type", "1")
        map.put("yugao_time", time)

        ApiManager.getInstance()
            .createScheduledLive(map)
            .compose(BaseActivity.setThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<CreateNoticeBean>() {
                override fun onSuccess(data: CreateNoticeBean?) {
                    val error = data?.error
                    // A null body, a missing code and a non-zero code all count as failure and
                    // call createNoticeError before the toast.
                    if (data == null || error == null || error != 0) {
                        mView.createNoticeError()
                        ToastUtil2.show(mActivity, data?.msg)
                    } else {
                        mView.createNotice(data)
                    }
                }

                override fun onFail(str: String?) {
                    mView.createNoticeError()
                    ToastUtil2.show(mActivity, str)
                }
            })
    }

    // 创建直播间
    fun createRoom(roomName: String,
                   coverPic: String,
                   liveType: String,
                   location: TopTypeBean?,
                   goodsId: String?) {
        val map = ApiManager.newParams()
        map.put("room_name", roomName)
        map.put("back_img", coverPic)
        // Position is sent only when both loction and positionName are non-empty; for example, a
        // location with a loction but an empty positionName adds neither key.
        val loction = location?.loction
        if (!loction.isNullOrEmpty()) {
            val positionName = location?.positionName
            if(!positionName.isNullOrEmpty()){
                map.put("position", location?.loction)
                map.put("position_name", location?.positionName)
            }
        }
        map.put("live_cat", liveType)
        map.put("port", "2")

        // Same id cleanup as in createNotice.
        if (!goodsId.isNullOrEmpty()) {
            map.put("goods_ids", goodsId.replace(" ", ""))
        }
        ApiManager.getInstance().createLiveRoom(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mActivity.bindToLifecycle())
            .subscribe(object : CustomObserver<CreateRoomBean>() {
                override fun onSuccess(data: CreateRoomBean?) {
                    val error = data?.error
                    // Same success rule as createNotice: a failure calls createRoomError, and only
                    // a fully successful response reaches createRoomSuccess.
                    if ((data == null) || (error == null) || (error != 0)) {
                        mView.createRoomError()
                        ToastUtil2.show(mActivity, data?.msg)
                    } else {
                        mView.createRoomSuccess(data)
                    }
                }

                override fun onFail(str: String?) {
                    mView.createRoomError()
                    ToastUtil2.show(mActivity, str)
                }
            })
    }


}
