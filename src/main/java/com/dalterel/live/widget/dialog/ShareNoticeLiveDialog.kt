/*
 * Builds a share poster for a scheduled live room and lets the user send it to WeChat or save it.
 * On init it requests a mini-program QR code for the room, loads the cover and the user avatar,
 * and shows up to four goods and the text fields. The QR request's Disposable is kept in a field
 * and disposed in dismiss. Each share or save button draws `shareQrLayout` into a bitmap via
 * transBitmap. That bitmap is then sent to WeChat as an image, either to a chat or to the
 * timeline, or written to a PNG file that is announced to the media scanner.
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

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvefen.mvphelper.base.BaseApp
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
import com.dalterel.live.adapter.LiveNoticeGoodsAdapter
import com.dalterel.live.api.ApiManager as RxHttpMethods
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.binding.SharePosterBinding2
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import java.io.File
import java.io.FileOutputStream

/**
 * 分享相关的弹窗
 */

class ShareNoticeLiveDialog(context: Context, private val mDetailBean: RoomDetailBean.Data.Info?, private var mGoodsListBean: LiveGoodsListBean?, private var videoId:Int,private var name:String?) : BaseDialog(context, R.layout.dialog_share_notice_live, R.style.Dialog, 0.0), View.OnClickListener {

    /**
     * Bound to `mView` on first access, so `mView` must exist before init runs.
     */
    private  val bindView by lazy { SharePosterBinding2.bind(mView) }
    /**
     * Holds the running QR request so dismiss can cancel it.
     */
    private var disposable:Disposable?= null
    private var mAdapter: LiveNoticeGoodsAdapter? = null

    private fun getInviteQR(){
        // Example: room_num 0, videoId 12 and userNo 7 give "i=12&n=7". If mDetailBean is null,
        // the comparison is false and the else branch writes the text "null" into r.
        val bean: WxCodeRequest = if(mDetailBean?.room_num == 0){
            WxCodeRequest("pages/live/live", "i=$videoId&n=${UserInfoManager.getInstance().userNo}")
        }else{
            WxCodeRequest("pages/live/live", "r=${mDetailBean?.room_num}&i=${videoId}&n=${UserInfoManager.getInstance().userNo}")
        }

        // The access token comes first, and flatMap feeds its data into the code request. The
        // decode in map runs on the main thread because it comes after observeOn. On any error the
        // BiConsumer gets a null bitmap and the image is set to null.
        disposable = RxHttpMethods.getInstance()
                .getAccessToken()
                .flatMap {
                    RxHttpMethods.getInstance().getWxAcodeUnlimit(it.data!!,bean)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { body: ResponseBody ->
                    BitmapUtils2.decodeStream(body.byteStream())
                }
                .subscribe(BiConsumer { t, _ ->
                    bindView.qrImage.setImageBitmap(t)
                })
    }

    /**
     * Halves both sides until the bitmap is at most 32 KB. Example: a 200x200 ARGB_8888 bitmap is
     * 156 KB, then 100x100 is 39 KB, then 50x50 is 9 KB, where it stops.
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        var bmp = bitmap
        if (bmp.byteCount / 1024 > 32) {
            bmp = Bitmap.createScaledBitmap(bmp, bmp.width / 2, bmp.height / 2, true)
            if (!bitmap.isRecycled) {
            }
            bmp = scaleBitmap(bmp)
        }
        return bmp
    }

    //微信分享
    private fun wxShare(bmp: Bitmap, way: Int) {
        val imageObject = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // The full bitmap goes out as the image, and only the thumbnail is shrunk.
        val thumb_data = BitmapUtils.compressToByteArray(scaleBitmap(bmp), true)
        msg.thumbData = thumb_data
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        // 1 selects the timeline; any other value selects a chat session.
        req.scene = when (way) {
            1 -> SendMessageToWX.Req.WXSceneTimeline
            else -> SendMessageToWX.Req.WXSceneSession
        }
        BaseApp.wxApi.sendReq(req)
    }

    private fun transBitmap(): Bitmap {
        // Uses the measured size, so it needs a layout pass first; with zero width or height,
        // createBitmap throws.
        val bitmap = Bitmap.createBitmap(bindView.shareQrLayout.measuredWidth, bindView.shareQrLayout.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        bindView.shareQrLayout.draw(canvas)
        return bitmap
    }

    override fun dismiss() {
        super.dismiss()
        // The disposable is still null if init never ran.
        if(disposable != null && !disposable!!.isDisposed){
            disposable?.dispose()
        }
    }

    override fun init() {
        getInviteQR()

        ImageUtil.loadCdnLow(context, mDetailBean?.back_img, bindView.picImage)
        ImageUtil.loadStringCircleDefault(context, UserInfoManager.getInstance().userPicture, bindView.userHeaderImage)

        // take(4) fills exactly one row of the 4-column grid.
        if (mGoodsListBean != null && mGoodsListBean?.data?.list?.isNotEmpty()==true&& (mGoodsListBean?.data?.list?.size?:0) > 0) {
            bindView.selectGoodsList.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
            mAdapter = LiveNoticeGoodsAdapter()
            bindView.selectGoodsList.adapter = mAdapter
            mAdapter?.setNewData(mGoodsListBean?.data?.list?.take(4))
        }
        // yugao_time is in seconds, so it is multiplied by 1000 for milliseconds; a null value
        // becomes 0.
        bindView.noticeTimeText.text = TimeUtils.getThisDateTime((mDetailBean?.yugao_time?:0L)*1000, "MM月dd日 HH点mm分")
        // A null name prints as the text "null".
        bindView.nameText.text = "$name" + "的直播间"
        bindView.shareNameText.text = "${UserInfoManager.getInstance().nickname}的分享"
        bindView.shareTimeText.text = TimeUtils.getThisDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        bindView.roomIdText.text = "房间号 ${mDetailBean?.room_num}"

        bindView.closeIcon.setOnClickListener(this)
        bindView.wxFriendText.setOnClickListener(this)
        bindView.wxFriendCircleText.setOnClickListener(this)
        bindView.savePicText.setOnClickListener(this)
    }

    override fun onClick(view: View) {

        when (view.id) {
            // These ids belong to the views that got this listener in init.
            R.id.close -> dismiss()
            R.id.wx_friend -> {
                wxShare(transBitmap(), 0)
                dismiss()
            }
            R.id.wx_friend_circle -> {
                wxShare(transBitmap(), 1)
                dismiss()
            }
            R.id.save_pic -> {
                // Rendering is scheduled on the main thread, where the views are drawn. The file
                // write below runs on the main thread after observeOn.
                Observable.create<Bitmap> { emitter -> emitter.onNext(transBitmap()) }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ t ->
                            if (ZxxFileTool.isSdCardMounted()) {
                                // A millisecond timestamp as the file name keeps saves from
                                // overwriting each other.
                                val fileName = "${System.currentTimeMillis()}.png"
                                val path = ZxxFileTool.getRootPath().path
                                ZxxFileTool.makeDirs(path + "/xiaomitao/img")
                                val file = File(path + "/xiaomitao/img/" + fileName)
                                // If the file can't be created, nothing is written, no toast
                                // appears and the dialog stays open.
                                if (ZxxFileTool.ensureFile(file)) {
                                    val out = FileOutputStream(file)
                                    try {
                                        // PNG is lossless, so Android ignores the quality value of
                                        // 90.
                                        t.compress(Bitmap.CompressFormat.PNG, 90, out)
                                        out.flush()
                                    } finally {
                                        out.close()
                                    }
                                    bindView.shareQrLayout.destroyDrawingCache()
                                    dismiss()
                                    ToastUtil2.showToast(mContext, mContext.resources.getString(R.string.save_code))
                                    // Asks the media scanner to index the new file so it shows up
                                    // in the gallery.
                                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    val uri = Uri.fromFile(file)
                                    intent.data = uri
                                    mContext.sendBroadcast(intent)
                                }
                            }
                        }, { e -> e.printStackTrace() })
            }
        }
    }

    /**
     * BaseDialog hook: centers the window.
     */
    override fun setGravity() {
        window.setGravity(Gravity.CENTER)
    }

    /**
     * BaseDialog hook: the window width wraps the poster content.
     */
    override fun setWidth(lp: WindowManager.LayoutParams) {
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
    }
}
