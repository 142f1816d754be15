/*
 * Displays a team group QR code image, lets the user save it to device storage and, in editable
 * mode, replace it with a cropped photo. onCreate reads the flags, image URL and creation time
 * from the intent bundle and picks which views to show. onClick handles both the screen buttons
 * and the items of a bottom sheet that offers camera, gallery or cancel. A picked image goes
 * through onActivityResult to cropping, then uploadImage sends the crop. On success, saveCodeImage
 * writes the returned URL to the user profile and sets RESULT_OK; both network calls are bound to
 * the activity lifecycle.
 */
package com.dalterel.shop.module.self.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.http.CustomObserver
import com.talvefen.mvphelper.utils.FileUtils
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.PhotoUtils
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.TimeUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.dalterel.shop.R
import com.dalterel.shop.binding.ShareBinding
import com.dalterel.shop.http.ShopApiHolder
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class TeamWxImageActivity : RxAppCompatActivity(), View.OnClickListener {


    /**
     * At first this holds the raw seconds value from the bundle, and onCreate replaces it with the
     * formatted upload date.
     */
    private var createTime: String? = null
    /**
     * URL of the current code image. When it is empty there is nothing to save, and a successful
     * upload replaces it with the returned URL.
     */
    private var codeImg: String? = null
    /**
     * True when the user may upload a new code; false shows the image read-only.
     */
    private var isUp = false
    lateinit var bindView: ShareBinding
    /**
     * Bottom sheet for choosing the image source, built on first use and reused afterwards.
     */
    private var dialog:Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = ShareBinding.inflate(LayoutInflater.from(this))
        setContentView(bindView.root)
        StatusBarUtils.setStatusBar(this)
        bindView.titleBar.setTitle("团队群二维码")

        val bundle = intent.getBundleExtra("bundle")
        var isCodeLose = 0
        if (bundle != null) {
            isUp = bundle.getBoolean("is_up")
            codeImg = bundle.getString("code_img")
            createTime = bundle.getString("code_create_time")
            isCodeLose = bundle.getInt("code_is_lose")
        }
        if (!TextUtils.isEmpty(createTime)) {
            // Seconds are scaled to milliseconds before formatting, so 86400 becomes 86400000.
            // Text that is not a number falls back to 0.
            val timestamp = createTime?.toLongOrNull() ?: 0L
            createTime = TimeUtils.getThisDateTime(timestamp * 1000L, "yyyy.MM.dd")
        }
        // Read-only mode hides the upload button and the status view and restyles the save button.
        // The image and upload time appear only when a URL is present.
        if (!isUp) {
            bindView.againUp.visibility = View.GONE
            bindView.status.visibility = View.GONE
            bindView.saveImage.setTextColor(resources.getColor(com.tencent.liteav.demo.beauty.R.color.white))
            bindView.saveImage.setBackgroundResource(R.drawable.bg_shape_btn_line)
            if (!TextUtils.isEmpty(codeImg)) {
                bindView.upTime.text = "上传时间：" + createTime
                ImageUtil.loadCdnRounded(this, codeImg, bindView.teamImage, 0, 8)
            }

            // A code_is_lose of 1 makes the status view visible in either mode.
            if (isCodeLose == 1) {
                bindView.status.visibility = View.VISIBLE
            }
        } else {
            if (!TextUtils.isEmpty(codeImg)) {
                if (isCodeLose == 1) {
                    bindView.status.visibility = View.VISIBLE
                }
                bindView.upTime.text = "上传时间：" + createTime
                ImageUtil.loadCdnRounded(this, codeImg, bindView.teamImage, 0, 8)
            } else {
                // With upload allowed but no image yet, the upload button is relabelled and the
                // status and time views are hidden.
                bindView.againUp.text = "上传二维码"
                bindView.status.visibility = View.GONE
                bindView.upTime.visibility = View.GONE
            }

        }

        listener()
    }

    private fun listener() {
        bindView.titleBar.setClickBack { finish() }
        bindView.saveImage.setOnClickListener(this)
        bindView.againUp.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.again_up -> {
                if (dialog == null) {
                    // The sheet items use this activity as their click listener, so their ids are
                    // handled by the later branches of this when.
                    val v = LayoutInflater.from(this).inflate(R.layout.dialog_compile_info, null)
                    dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                    v.findViewById<View>(R.id.item_camera)!!.setOnClickListener(this)
                    v.findViewById<View>(R.id.item_photo)!!.setOnClickListener(this)
                    v.findViewById<View>(R.id.item_cancel)!!.setOnClickListener(this)
                    dialog?.setContentView(v)
                    dialog?.setCanceledOnTouchOutside(true)
                    // Full width, content height and bottom gravity make the dialog sit as a sheet
                    // along the bottom edge.
                    val dialogWindow: Window? = dialog!!.window
                    val lp: WindowManager.LayoutParams = dialogWindow!!.attributes
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    lp.gravity = Gravity.BOTTOM
                    dialogWindow.attributes = lp
                    dialog?.show()
                } else {
                    dialog?.show()
                }
            }
            R.id.item_photo -> {
                PhotoUtils.openGallery(this)
                dialog?.dismiss()
            }
            R.id.item_camera -> {
                PhotoUtils.openCamera(this)
                dialog?.dismiss()
            }
            R.id.item_cancel -> {
                dialog?.dismiss()
            }
            R.id.saveImage -> {
                if (TextUtils.isEmpty(codeImg)) return
                // The download blocks on get(), so it runs on the io scheduler. The copy, the
                // media scan broadcast and the toast run on the main thread, and any failure is
                // only logged.
                Observable.create(ObservableOnSubscribe<File> { e ->
                    val file = Glide.with(this)
                        .asFile()
                        .load(codeImg)
                        .submit()
                        .get()
                    e.onNext(file)
                    e.onComplete()
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<File> {
                            val fileAndStates = FileUtils.createDir("xiaomitaoDownload")
                            // The file is named after the current time in milliseconds, so each
                            // save normally gets a new name instead of overwriting an earlier one.
                            val file = File(fileAndStates, "${System.currentTimeMillis()}" + ".jpg")
                            FileUtils.copyFile(it, file, false)
                            // 发送广播通知系统图库刷新数据
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            intent.data = Uri.fromFile(File(file.path))
                            sendBroadcast(intent)
                            ToastUtil2.show(this, "保存到xiaomitaoDownload文件")
                        }, Consumer<Throwable> { it.printStackTrace() })
            }
        }
    }

    /**
     * Flow: CAMERA or ALBUM leads to cropping, and CROP (crop done) shows the
     * image and uploads it. Any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoUtils.CAMERA) {  // 拍照后截图
                PhotoUtils.cropImage(this, PhotoUtils.cameraUri, 315, 445, 7, 10)
            } else if (requestCode == PhotoUtils.ALBUM && data != null) {  // 相册后截图
                PhotoUtils.cropImage(this, data?.data, 315, 445, 7, 10)
            } else if (requestCode == PhotoUtils.CROP && data != null) {  // 裁切完成，显示出来
                // Shows the cropped image locally at once, before the upload result arrives.
                val uri = PhotoUtils.cropUri
                ImageUtil.loadUriRounded(this, uri, bindView.teamImage, 0, 8)
                // 上传图片
                uploadImage(File(PhotoUtils.getPath(this, PhotoUtils.cropUri)))
            }
        }


    }


    private fun uploadImage(file: File) {
        // Sends a multipart request with the image under the field name "file" and a plain text
        // part with the value "goods".
        val body = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val partBody = MultipartBody.Part.createFormData("file", file.name, body)
        val name = RequestBody.create(MediaType.parse("text/plain"), "goods")
        ShopApiHolder.getInstance().uploadImage(name, partBody)
                .compose(BaseActivity.setThread<String>())
                .compose(bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onSuccess(json: String) {
                        val jsonObject = JSONObject(json)
                        val error = jsonObject.getString("error")
                        // The server reports success as error "0". Only then is data.url read,
                        // shown and passed to saveCodeImage; otherwise the message is shown in a
                        // toast and codeImg keeps its old value.
                        if (error == "0") {
                            ToastUtil2.show(this@TeamWxImageActivity, jsonObject.getString("msg"))
                            val data = jsonObject.getJSONObject("data")
                            codeImg = data.getString("url")
                            ImageUtil.loadCdnRounded(this@TeamWxImageActivity, codeImg, bindView.teamImage, 0, 8)
                            saveCodeImage(codeImg)
                        } else {
                            ToastUtil2.show(this@TeamWxImageActivity, jsonObject.optString("msg"))
                        }
                    }

                    override fun onFail(msg: String) {

                    }
                })

    }

    /**
     * Writes the uploaded URL into the user profile under code_img. JSON parse errors in the reply
     * are logged.
     */
    fun saveCodeImage(codeImg: String?) {
        val params = ShopApiHolder.createParams()
        params["code_img"] = codeImg
        ShopApiHolder.getInstance().updateUserInfo(params)
                .compose(BaseActivity.setThread<String>())
                .compose(bindToLifecycle())
                .subscribe(object : CustomObserver<String>() {
                    override fun onSuccess(json: String) {
                        try {
                            val jsonObject = JSONObject(json)
                            val error = jsonObject.optString("error")
                            if (error == "0") {
                                // Tells the starting screen that the code image changed once this
                                // activity finishes.
                                setResult(Activity.RESULT_OK)
                                ToastUtil2.show(this@TeamWxImageActivity, "保存成功")
                            } else {
                                ToastUtil2.show(this@TeamWxImageActivity, jsonObject.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onFail(msg: String) {

                    }
                })

    }


}
