/*
 * Shows a centered poster dialog for a live room. It fills the poster with the room picture, the
 * host and sharer names, the sharer's avatar, the current time, the room number and a code image
 * fetched over the network. Sharing renders the poster layout to a bitmap and sends it through the
 * WeChat SDK to a chat or to the timeline. Saving writes that bitmap as a PNG file and broadcasts
 * a media scan for it. The only network request is held in one disposable, which dismiss disposes.
 */
package com.dalterel.live.widget.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.talvefen.mvphelper.base.BaseApp
import com.talvefen.mvphelper.common.bean.JsShareBean
import com.talvefen.mvphelper.common.bean.WxCodeRequest
import com.talvefen.mvphelper.utils.BitmapUtils
import com.talvefen.mvphelper.utils.BitmapUtils2
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.TimeUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.utils.ZxxFileTool
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.dalterel.live.R
import com.dalterel.live.api.ApiManager as RxHttpMethods
import com.dalterel.live.binding.SharePosterBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareLiveDialog(context: Context, private val mInfo: JsShareBean.ShareDataBean) : BaseDialog(context, R.layout.dialog_share_live, R.style.Dialog, 0.0), View.OnClickListener {
    /**
     * Holds the code-image request from getInviteQR so that dismiss can cancel it while it is
     * still running.
     */
    private var disposable: Disposable? = null
    /**
     * The binding is created on first access, which happens in init, after the base dialog has set
     * mView.
     */
    private val bindView: SharePosterBinding by lazy { SharePosterBinding.bind(mView) }

    override fun init() {
        // Starts the asynchronous code fetch first, so the texts and images below are filled while
        // the request runs.
        getInviteQR()
        ImageUtil.loadCdnLow(context, mInfo.imageUrl, bindView.pic)
        ImageUtil.loadStringCircleDefault(context, UserInfoManager.getInstance().userPicture, bindView.userHeader)
        bindView.name.text = """${mInfo.userName}的直播间"""
        bindView.shareName.text = """${UserInfoManager.getInstance().nickname}的分享"""
        bindView.shareTime.text = TimeUtils.getThisDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        bindView.roomId.text = """房间号 ${mInfo.room}"""
        bindView.close.setOnClickListener(this)
        bindView.wxFriend.setOnClickListener(this)
        bindView.wxFriendCircle.setOnClickListener(this)
        bindView.savePic.setOnClickListener(this)

    }

    override fun setWidth(lp: WindowManager.LayoutParams) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun setGravity() {
        window!!.setGravity(Gravity.CENTER)
    }

    /**
     * The share branches call transBitmap before dismiss, so the poster is drawn from the layout
     * as it is shown.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> dismiss()
            R.id.wx_friend -> {
                // Scene 0 sends to a chat session and scene 1 sends to the timeline (see wxShare).
                wxShare(transBitmap(), 0)
                dismiss()
            }
            R.id.wx_friend_circle -> {
                wxShare(transBitmap(), 1)
                dismiss()
            }
            R.id.save_pic -> {
                // Both subscribeOn and observeOn use the main thread, so rendering, compressing
                // and writing the file all run on the UI thread.
                Observable.create(ObservableOnSubscribe<Bitmap> {
                    it.onNext(transBitmap())
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (ZxxFileTool.isSdcardAvailable()) {
                                // The millisecond timestamp name keeps repeated saves from
                                // overwriting each other, unless two saves fall in the same
                                // millisecond.
                                val name = System.currentTimeMillis().toString() + ".png"
                                val path = ZxxFileTool.getRootPath().path
                                ZxxFileTool.createDir("$path/xiaomitao/img")
                                val file = File("$path/xiaomitao/img/$name")
                                // The file is written only if createFile reports success.
                                // Otherwise the dialog stays open and no message is shown.
                                if (ZxxFileTool.createFile(file)) {
                                    try {
                                        FileOutputStream(file).use { out ->
                                            it.compress(Bitmap.CompressFormat.PNG, 90, out)
                                            out.flush()
                                        }
                                    } catch (e: IOException) {
                                        // If the write fails, the handler returns before it
                                        // dismisses, shows the toast or starts the scan.
                                        return@subscribe
                                    }
                                    bindView.shareQRLayout.destroyDrawingCache()
                                    dismiss()
                                    ToastUtil2.show(mContext, mContext.resources.getString(R.string.save_code))
                                    mContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                                }
                            }
                        }

            }
        }
    }


    private fun getInviteQR() {
        // A room of 0 leaves the r= part out of the scene string. For example, videoId 7 and
        // userNo 5 give "i=7&n=5", while room 12 gives "r=12&i=7&n=5".
        val request = if (mInfo.room == 0) WxCodeRequest("pages/live/live", "i=" + mInfo.videoId + "&n=" + UserInfoManager.getInstance().userNo)
        else WxCodeRequest("pages/live/live", "r=" + mInfo.room + "&i=" + mInfo.videoId + "&n=" + UserInfoManager.getInstance().userNo)
        // Gets a token, then passes its data to the code request. The network calls run on the io
        // scheduler, and the body is decoded on the main thread after observeOn. On failure the
        // callback's bitmap argument is null and the error is ignored.
        disposable = RxHttpMethods.getInstance().accessToken
                .flatMap { t -> RxHttpMethods.getInstance().getWxAcodeUnlimit(t?.data!!, request) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { t -> BitmapUtils2.decodeStream(t.byteStream()) }
                .subscribe { bitmap, _ -> bindView.qr.setImageBitmap(bitmap) }
    }

    //生成分享bitmap
    private fun transBitmap(): Bitmap {
        // Uses the measured size, so the layout must already be measured. ARGB_8888 stores 4 bytes
        // per pixel.
        val bitmap: Bitmap = Bitmap.createBitmap(bindView.shareQRLayout.measuredWidth, bindView.shareQRLayout.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        bindView.shareQRLayout.draw(canvas)
        return bitmap
    }

    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        var bmp = bitmap
        // Halves both sides until the size is at most 32 KB. For example, 400x600 is about 937 KB,
        // then 200x300 is about 234 KB, then 100x150 is about 58 KB, and 50x75 is 14 KB, where it
        // stops.
        if (bmp.byteCount / 1024 > 32) {
            bmp = Bitmap.createScaledBitmap(bmp, bmp.width / 2, bmp.height / 2, true)
            if (!bitmap.isRecycled) {
            }
            return scaleBitmap(bmp)
        }
        return bmp
    }

    private fun wxShare(bmp: Bitmap, scene: Int) {

        // The full bitmap is sent as the image, and a reduced copy becomes the thumbnail.
        val wxImage = WXImageObject(bmp)
        val msgWX = WXMediaMessage()
        msgWX.mediaObject = wxImage
        val thumbData: ByteArray = BitmapUtils.compressToByteArray(scaleBitmap(bmp), true)
        msgWX.thumbData = thumbData
        val wxRequest = SendMessageToWX.Req()
        wxRequest.transaction = "img"
        wxRequest.message = msgWX
        // Any scene value other than 1 goes to a chat session.
        wxRequest.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        BaseApp.wxApi.sendReq(wxRequest)
    }

    override fun dismiss() {
        super.dismiss()
        // Disposing stops a late code response from setting the image after the dialog has closed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
