/*
 * Shows a centered poster dialog for sharing the user's store. Init fills the poster with the
 * store picture, logo, up to three goods and texts, and starts loading a WeChat mini-program code
 * for the current user into the qr view. Each share or save button draws shareQRLayout into a
 * bitmap. The bitmap is then sent to a WeChat chat or the timeline, or written as a PNG file, and
 * the dialog is dismissed. The code request's Disposable is kept in a field so that dismissing the
 * dialog cancels a request that is still pending.
 */
package com.dalterel.myshop.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvefen.mvphelper.base.BaseApp
import com.talvefen.mvphelper.common.bean.WxCodeRequest
import com.talvefen.mvphelper.utils.BitmapUtils
import com.talvefen.mvphelper.utils.BitmapUtils2
import com.talvefen.mvphelper.utils.ZxxFileTool
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.dalterel.live.api.ApiManager as RxHttpMethods
import com.dalterel.myshop.R
import com.dalterel.myshop.adapter.ShareStoreAdapter
import com.dalterel.myshop.bean.MyStoreGoodInfo
import com.dalterel.myshop.bean.StoreInfo
import com.dalterel.myshop.binding.SharePosterBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * 蜜店分享对话框
 */
class ShareStoreDialog(context: Context?, private val mStoreInfo: StoreInfo.Data?, private var mGoodsList: MyStoreGoodInfo?) : BaseDialog(context!!, R.layout.dialog_share_store, R.style.Dialog, 0.0), View.OnClickListener {
    private val bindView: SharePosterBinding by lazy {
        SharePosterBinding.bind(mView)
    }

    private var mAdapter: ShareStoreAdapter? = null
    /**
     * Holds only the QR-code request started by getInviteQR; the save-image stream is not stored
     * here.
     */
    private var disposable: Disposable? = null

    override fun dismiss() {
        super.dismiss()
        // Disposing only when the request is still live means repeated dismiss calls do nothing
        // extra.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    override fun init() {
        // Starts the request before the rest of the poster is filled, and it finishes later on the
        // main thread.
        getInviteQR()
        if (!mStoreInfo?.back_pic.isNullOrEmpty()){
            ImageUtil.loadCdnLow(context, mStoreInfo?.back_pic, bindView.pic)
        }
        ImageUtil.loadStringCircleDefault(context, mStoreInfo?.logo_pic, bindView.userHeader)
        // The grid has three columns and take(3) keeps at most three items, so goods fill one row;
        // an empty or null list leaves the grid without an adapter.
        if (!mGoodsList?.data.isNullOrEmpty()){
            mGoodsList?.data?.let { list ->
                bindView.selectGoods.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
                mAdapter = ShareStoreAdapter()
                bindView.selectGoods.adapter = mAdapter
                mAdapter?.setNewData(list.take(3))
            }
        }
        bindView.shareName.text = mStoreInfo?.title
        val span = SpanUtil.from(mStoreInfo?.title.toString())
        span.setColor(mContext.resources.getColor(R.color.gray_33))
        span.append("的专属蜜店")
        span.into(bindView.name)
        bindView.storeDesc.text = "介绍：" + mStoreInfo?.desc
        // The number shown is the signed-in user's id, the same id sent as the scene of the code
        // request.
        bindView.roomId.text = "蜜店号 " + UserInfoManager.getInstance().userId
        bindView.close.setOnClickListener(this)
        bindView.wxFriend.setOnClickListener(this)
        bindView.wxFriendCircle.setOnClickListener(this)
        bindView.savePic.setOnClickListener(this)

    }

    /**
     * 获取微信二维码
     */
    private fun getInviteQR() {
        // The page path and scene user_id=<id> tell WeChat what the generated code should open.
        val request = WxCodeRequest("pages/midian/midian", "user_id=${UserInfoManager.getInstance().userId}")
        // Two chained calls: first an access token, then the unlimited code image using that
        // token; a failure in either ends at the error branch below.
        disposable = RxHttpMethods.getInstance().accessToken.flatMap { tokenBean ->
            RxHttpMethods.getInstance().getWxAcodeUnlimit(tokenBean.data!!, request)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { responseBody ->
                    val inputStream = responseBody.byteStream()
                    // The response body stream is decoded to a Bitmap; a null result is handled
                    // like an error below.
                    BitmapUtils2.decodeStream(inputStream)
                }

                .subscribe(BiConsumer { bitmap, throwable ->
                    if (throwable != null || bitmap == null) {
                        ToastUtil2.show(mContext, "二维码获取失败")
                    } else {
                        bindView.qr.setImageBitmap(bitmap)
                    }
                })
    }

    /**
     * 将图片逐次缩小一半，直到不超过 32KB
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        var bitmap: Bitmap? = bitmap
        // Integer division compares whole kilobytes, e.g. an ARGB_8888 100x100 bitmap is 40000
        // bytes = 39 KB, so it is halved to 50x50 = 9 KB and returned.
        if (bitmap!!.byteCount / 1024 > 32) {
            // Halving both sides cuts the byte count to about a quarter per call, so the recursion
            // ends after a few steps.
            val scaled = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
            bitmap.isRecycled
            bitmap = scaled
            return scaleBitmap(bitmap)
        }
        return bitmap
    }

    /**
     * 将视图变成 bitmap
     */
    private fun transBitmap(): Bitmap {
        val layout = bindView.shareQRLayout
        // Uses the layout's last measured size, so the poster must already be laid out on screen
        // for the bitmap to match it.
        val w = layout.measuredWidth
        val h = layout.measuredHeight
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the view tree directly onto the new canvas, producing a full-size ARGB copy of the
        // poster.
        bindView.shareQRLayout.draw(canvas)
        return bitmap
    }

    /**
     * 分享到微信
     */
    private fun wxShare(bmp: Bitmap, way: Int) {
        val imageObject = WXImageObject(bmp)    //将图片转变成数组
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // 设置缩略图
        msg.thumbData = BitmapUtils.toByteArray(scaleBitmap(bmp), true)
        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        // way 1 picks the timeline scene; any other value sends to a single chat.
        req.scene = if (way == 1) {
            //分享到朋友圈
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            //分享给朋友
            SendMessageToWX.Req.WXSceneSession
        }
        // Uses the app-wide WeChat API instance held by BaseApp.
        BaseApp.wxApi.sendReq(req) // 将该请求发送到微信
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> {
                dismiss()
            }
            R.id.wx_friend -> {
                val bitmap = transBitmap()
                wxShare(bitmap, 0)
                // Dismissing right after sendReq also disposes any pending QR request.
                dismiss()
            }
            R.id.wx_friend_circle -> {
                val bitmap = transBitmap()
                wxShare(bitmap, 1)
                dismiss()
            }
            R.id.save_pic -> {
                //保存视图为图片
                Observable.create(ObservableOnSubscribe<Bitmap> {
                    // The Observable emits a single rendered poster and never completes; both
                    // scheduler hops stay on the main thread, which view drawing needs.
                    it.onNext(transBitmap())
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            if (ZxxFileTool.isStorageAvailable()) {
                                // A millisecond timestamp name keeps repeated saves from
                                // overwriting each other.
                                val image_name = System.currentTimeMillis().toString() + ".png"
                                val rootDir = ZxxFileTool.getRootPath()
                                ZxxFileTool.createDir(rootDir.path + "/xiaomitao/img")
                                val file = File(rootDir.path + "/xiaomitao/img/" + image_name)
                                // Nothing is written, and the dialog stays open, if storage is
                                // unavailable or the file cannot be created.
                                if (ZxxFileTool.ensureFile(file)) {
                                    val fos = FileOutputStream(file)//创建输出流
                                    try {
                                        // PNG is lossless, so the quality value 90 has no effect
                                        // on the output.
                                        it.compress(Bitmap.CompressFormat.PNG, 90, fos)
                                        fos.flush()
                                    } finally {
                                        fos.close()
                                    }
                                    bindView.shareQRLayout.destroyDrawingCache()
                                    dismiss()
                                    ToastUtil2.show(mContext, mContext.resources.getString(R.string.save_code))
                                    // The media-scanner broadcast lets gallery apps pick up the
                                    // new file.
                                    mContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                                }
                            }
                        }, Consumer<Throwable> { e -> e.printStackTrace() })
            }
        }
    }

    override fun setGravity() {
        window.setGravity(Gravity.CENTER)
    }

    override fun setWidth(lp: WindowManager.LayoutParams) {
        // Wrap content lets the window size itself to the poster layout instead of a fixed width.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }


}
