/*
 * Lets an anchor set up a live room, then either go live at once or schedule a notice, while a
 * camera preview with beauty controls runs behind the form. On start it asks the presenter for
 * live types and default room info; the answers come back through typeInfo and roomCoverInfo,
 * which fill the type spinner, the cover and the room name. A cover picked from the gallery is
 * uploaded by the presenter, and coverPath stores the returned path, so coverPic stays empty until
 * that upload finishes. Both submit paths check name, type and cover, offer a goods picker once,
 * then call the presenter. A created room is published only after a login Single succeeds; a
 * created notice opens its detail screen.
 */
package com.dalterel.live.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.PoiItem
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.TimeUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.shop.widget.TitleBarView
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.dalterel.live.R
import com.dalterel.live.TCUserMgr
import com.dalterel.live.beans.CreateNoticeBean
import com.dalterel.live.beans.CreateRoomBean
import com.dalterel.live.beans.DefaultRoomInfoBean
import com.dalterel.live.beans.LiveTypeBean
import com.dalterel.live.beans.TopTypeBean
import com.dalterel.live.binding.ActivityCreateRoomBinding
import com.dalterel.live.callback.CreateLiveView
import com.dalterel.live.presenter.CreateRoomPresenter
import com.dalterel.live.widget.beauty.BeautyKit
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import io.reactivex.Single
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Registered with ARouter under this path so other modules can open it without a direct class
 * reference.
 */
@Route(path = "/live/create_room", name = "创建直播")
class CreateRoomActivity : BindViewBaseActivity<CreateLiveView, CreateRoomPresenter>(), CreateLiveView, View.OnClickListener {
    /**
     * Beauty controls bound to mLivePusher; the beauty panel drives them through setProxy.
     */
    private var beautyKit: BeautyKit? = null
    private var mLivePusher: TXLivePusher? = null

    /**
     * Cover sent to the server: a server image from default room info, or a path from coverPath
     * after an upload; null or empty blocks both submit paths.
     */
    private var coverPic: String? = null
    /**
     * Live type id from the spinner's selected row; values of 0 or below count as no type chosen.
     */
    private var typeId: Int? = 0
    /**
     * Candidate room names from the default room info, used for the first name and by the refresh
     * button.
     */
    private var nameList: List<String>? = null
    /**
     * Goods picked on the goods screen; a non-empty value skips the "no goods" prompt on submit.
     */
    private var goodsId: String? = null
    private var goodsNum: Int? = null

    /**
     * Toggled on each camera switch and handed to the anchor screen as "isBehind".
     */
    private var isBehind = false
    private var addressBean: PoiItem? = null

    private val topBean: TopTypeBean = TopTypeBean()
    /**
     * Set once the user declines the goods prompt for a live room, so the next submit goes
     * straight to createRoom.
     */
    private var isCancel: Boolean? = false
    /**
     * Same as isCancel, but kept apart for the notice path.
     */
    private var isCancelNotice: Boolean? = false
    private var loading: ZxxDialogLoading? = null
    private lateinit var bindView: ActivityCreateRoomBinding

    override fun bindView(): View {
        bindView = ActivityCreateRoomBinding.inflate(LayoutInflater.from(this))
        return bindView.root
    }


    /**
     * Ties initData to request code PRC_PHOTO_PREVIEW, so EasyPermissions calls it again once that
     * permission request is granted.
     */
    @AfterPermissionGranted(PRC_PHOTO_PREVIEW)
    override fun initData() {
        super.initData()
        // The name field stays non-editable until the edit icon or the field itself is tapped; see
        // the create_edit branch in onClick.
        bindView.etRoomName.isFocusable = false
        bindView.etRoomName.isFocusableInTouchMode = false

        // Results arrive asynchronously in typeInfo.
        mPresenter.selectLiveType()

        //初始化推流器
        mLivePusher = TXLivePusher(this)
        //配置推流器
        val config = TXLivePushConfig()
        //退到后台时暂停视频和音频推流
        config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO or TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO)
        config.setTouchFocus(false)
        mLivePusher?.setConfig(config)
        //摄像头预览
        mLivePusher?.startCameraPreview(bindView.previewView)

        // Built after the pusher exists, because it wraps mLivePusher.
        beautyKit = BeautyKit(mLivePusher)
        bindView.createBeautyPanel.setProxy(beautyKit)
        // Upper bound for the notice time picker: the current time plus 30 days, so a picker
        // opened on the 1st can reach the 31st of the same 31-day month.
        endDate = Calendar.getInstance()
        endDate?.set(
                endDate!!.get(Calendar.YEAR),
                endDate!!.get(Calendar.MONTH),
                endDate!!.get(Calendar.DAY_OF_MONTH),
                endDate!!.get(Calendar.HOUR_OF_DAY),
                endDate!!.get(Calendar.MINUTE))
        //最多选择往后三十天
        endDate?.add(Calendar.DATE, 30)

        // Result arrives in roomCoverInfo, which may overwrite coverPic and the room name.
        mPresenter.defaultRoomInfo()
    }

    override fun initListener() {
        super.initListener()
        bindView.submit.setOnClickListener(this)
        bindView.close.setOnClickListener(this)
        bindView.ivCover.setOnClickListener(this)
        bindView.switchCamera.setOnClickListener(this)
        bindView.liveBeauty.setOnClickListener(this)
        bindView.createBeautyClose.setOnClickListener(this)
        bindView.addShop.setOnClickListener(this)
        bindView.createNotice.setOnClickListener(this)
        bindView.etRoomName.setOnClickListener(this)
        bindView.submitNotice.setOnClickListener(this)
        bindView.refreshName.setOnClickListener(this)
        bindView.createEdit.setOnClickListener(this)
        // The title bar's back action closes through ActivityCollector, the same way as the close
        // button.
        findViewById<TitleBarView>(R.id.mTitleBarView)!!.setClickBack {
            ActivityCollector.finishActivity(this)
        }
    }


    override protected fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //选择封面
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // Only the first selected photo is used.
            val path = BGAPhotoPickerActivity.getSelectedPhotos(data)[0]
            // Clears the old cover so submit is refused until the upload reports its path through
            // coverPath.
            coverPic = null
            mPresenter.upCover(File(path))
            // Shows the local file at once, before the upload finishes.
            ImageUtil.loadStringDefault(this, path, bindView.ivCover)
        }
        //选择商品
        if (requestCode == 1 && resultCode == 4) {
            goodsId = data?.getStringExtra("goodIds")
            goodsNum = data?.getIntExtra("goodsNum", 0)
            // A missing count reads as 0 and hides the badge; for example 3 goods show "3".
            if ((goodsNum ?: 0) > 0) {
                bindView.addNum.visibility = View.VISIBLE
                bindView.addNum.text = "${goodsNum}"
            } else {
                bindView.addNum.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //创建直播
            R.id.submit -> {
                if (bindView.etRoomName.text.toString().isEmpty()) {
                    ToastUtil2.show(this@CreateRoomActivity, "请输入房间名称")
                    return
                }
                if ((typeId ?: 0) <= 0) {
                    ToastUtil2.show(this@CreateRoomActivity, "请选择直播类型")
                    return
                }
                if (coverPic.isNullOrEmpty()) {
                    ToastUtil2.show(this@CreateRoomActivity, "请输上传封面")
                    return
                }
                //显示dialog
                loading = ZxxDialogLoading(this)
                loading?.show()
                loading?.setCanceledOnTouchOutside(false)
                // Goes ahead when goods were chosen or the user has already declined the prompt
                // once.
                if (!TextUtils.isEmpty(goodsId) || isCancel != false) {
                    val roomName = bindView.etRoomName.text.toString().trim()
                    mPresenter.createRoom(roomName, coverPic!!, typeId.toString(), topBean, goodsId)
                    // Blocks repeat taps; createRoomError or the end of the login in
                    // createRoomSuccess turns it back on.
                    findViewById<TextView>(R.id.submit)!!.isClickable = false
                } else {
                    val mDialogSureCancel = ZxxDialogSureCancel(this)
                    mDialogSureCancel.setContentText("您还没有添加商品，直播带货可获取更多收益")
                    mDialogSureCancel.setTitleText("提示")
                    mDialogSureCancel.setOnSureCallback(object : ZxxDialogSureCancel.OnSureListener {
                        override fun onSure() {
                            loading?.dismiss()
                            // Request code 1 brings the result back to the goods branch of
                            // onActivityResult.
                            ARouter.getInstance().build("/store/store_goods")
                                    .withBoolean("fromLive", true)
                                    .navigation(this@CreateRoomActivity, 1)
                        }
                    })
                    mDialogSureCancel.setOnCancelCallback(object : ZxxDialogSureCancel.OnCancelListener {
                        override fun onCancel() {
                            // Remembered so the next tap on submit creates the room without goods.
                            isCancel = true
                            loading?.dismiss()
                        }
                    })
                    mDialogSureCancel.show()
                }
            }
            R.id.iv_cover -> {
                mPresenter.choicePhotoWrapper()
            }
            R.id.close -> ActivityCollector.finishActivity(this)
            R.id.create_edit, R.id.et_room_name -> {
                bindView.etRoomName.isFocusableInTouchMode = true
                bindView.etRoomName.isFocusable = true
                bindView.etRoomName.requestFocus()
            }
            R.id.refresh_name -> {
                if (nameList != null && nameList!!.isNotEmpty()) {
                    // Picks an index from 0 up to size minus 1; with 5 names that is 0 to 4.
                    val randIdx = kotlin.random.Random.nextInt(nameList?.size
                            ?: 0)
                    bindView.etRoomName.setText(nameList!![randIdx])
                }
            }
            R.id.switch_camera -> {
                isBehind = !isBehind
                mLivePusher?.switchCamera()
            }
            R.id.add_shop -> {
                ARouter.getInstance().build("/store/store_goods")
                        .withBoolean("fromLive", true)
                        .navigation(this, 1)
            }
            R.id.create_notice -> {
                // The picker writes the chosen time in seconds into time and swaps the live submit
                // button for the notice button.
                pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                    TimeUtils.getDateStr(date, "")
                    // Milliseconds to seconds; 1,700,000,000,000 ms becomes 1,700,000,000.
                    time = date.time / 1000
                    bindView.submit.visibility = View.GONE
                    bindView.submitNotice.visibility = View.VISIBLE
                    bindView.noticeTab.visibility = View.VISIBLE
                })
                        .setTextColorCenter(resources.getColor(R.color.main_text))
                        .setTextColorOut(resources.getColor(R.color.gray_99))
                        .setRangDate(Calendar.getInstance(), endDate)
                        .setType(booleanArrayOf(true, true, true, true, true, false))
                        .setLabel("年", "月", "日", "时", "分", "")
                        .addOnCancelClickListener {
                            // Cancelling brings back the live submit button and hides the notice
                            // controls.
                            bindView.submit.visibility = View.VISIBLE
                            bindView.submitNotice.visibility = View.GONE
                            bindView.noticeTab.visibility = View.GONE
                        }
                        .setTimeSelectChangeListener { date ->
                            time = date.time / 1000
                        }
                        .build()
                pvTime?.setTitleText("预告时间（最长30天）")
                pvTime?.show()
            }
            R.id.submit_notice -> {
                if (bindView.etRoomName.text.toString().isEmpty()) {
                    ToastUtil2.show(this@CreateRoomActivity, "请输入房间名称")
                    return
                }
                if ((typeId ?: 0) <= 0) {
                    ToastUtil2.show(this@CreateRoomActivity, "请选择直播类型")
                    return
                }
                if (coverPic.isNullOrEmpty()) {
                    ToastUtil2.show(this@CreateRoomActivity, "请输上传封面")
                    return
                }
                // The elvis runs before ==, so a null or 0 time both mean no time was picked.
                if (time ?: 0L == 0L) {
                    ToastUtil2.show(this@CreateRoomActivity, "请选择预告时间")
                    return
                }
                // Unlike the live path, no loading dialog is shown here; isCancelNotice plays the
                // part of isCancel.
                if (!TextUtils.isEmpty(goodsId) || isCancelNotice != false) {
                    val roomName = bindView.etRoomName.text.toString().trim()
                    mPresenter.createNotice(roomName, coverPic!!, typeId.toString(), topBean, goodsId, time.toString())
                    // Turned back on by createNotice or createNoticeError.
                    bindView.submitNotice.isClickable = false
                } else {
                    val mDialogSureCancel = ZxxDialogSureCancel(this)
                    mDialogSureCancel.setContentText("您还没有添加商品，直播带货可获取更多收益")
                    mDialogSureCancel.setTitleText("提示")
                    mDialogSureCancel.setOnSureCallback(object : ZxxDialogSureCancel.OnSureListener {
                        override fun onSure() {
                            ARouter.getInstance().build("/store/store_goods")
                                    .withBoolean("fromLive", true)
                                    .navigation(this@CreateRoomActivity, 1)
                        }
                    })
                    mDialogSureCancel.setOnCancelCallback(object : ZxxDialogSureCancel.OnCancelListener {
                        override fun onCancel() {
                            isCancelNotice = true
                        }
                    })
                    mDialogSureCancel.show()
                }
            }
            R.id.create_beauty_close, R.id.live_beauty -> {
                // Both buttons toggle the panel and its close button together, depending on
                // whether the panel is on screen.
                if (bindView.createBeautyPanel.isShown) {
                    bindView.createBeautyPanel.visibility = View.GONE
                    bindView.createBeautyClose.visibility = View.GONE
                } else {
                    bindView.createBeautyPanel.visibility = View.VISIBLE
                    bindView.createBeautyClose.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles the presenter's default room info.
     */
    override fun roomCoverInfo(info: DefaultRoomInfoBean) {
        if (info.data?.back_img.isNullOrEmpty()) {
            // An empty string still fails the cover check on submit, so the user must upload one.
            coverPic = ""
        } else {
            ImageUtil.loadCdnLow(this@CreateRoomActivity, info.data?.back_img, bindView.ivCover)
            coverPic = info.data?.back_img
        }
        nameList = info.data?.message
        // A saved room name wins; if there is none, a random name from the message list is used.
        if (info.data?.room_name.isNullOrEmpty()) {
            if (nameList != null && nameList!!.isNotEmpty()) {
                val randIdx = kotlin.random.Random.nextInt(nameList!!.size)
                bindView.etRoomName.setText(nameList!![randIdx])
            }
        } else {
            bindView.etRoomName.setText(info.data?.room_name)
        }
    }

    /**
     * Fills the type spinner; row positions match info.data.list, so a position maps straight back
     * to its type id.
     */
    override fun typeInfo(info: LiveTypeBean) {
        val list = ArrayList<String>()
        // Throws if the list is null.
        for (item in info.data?.list!!) {
            list.add(item.name + " ")
        }

        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bindView.spinnerType.adapter = adapter
        bindView.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                typeId = info.data?.list!![position].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

    }

    /**
     * Notice time in seconds since the epoch (e.g. 1,700,000,000,000 ms becomes 1,700,000,000). It
     * is filled by the picker's listeners and stays 0 until a time is picked.
     */
    private var time: Long? = 0
    /**
     * Time picker for the notice, rebuilt each time create_notice is tapped.
     */
    private var pvTime: TimePickerView? = null
    /**
     * Upper bound for the picker range, set in initData.
     */
    private var endDate: Calendar? = null
    /**
     * Room creation failed: removes the loading dialog and lets submit be tapped again.
     */
    override fun createRoomError() {
        loading?.dismiss()
        findViewById<TextView>(R.id.submit)!!.isClickable = true
    }

    /**
     * Upload result from the presenter; from here on the cover check passes.
     */
    override fun coverPath(path: String) {
        coverPic = path
    }


    @SuppressLint("CheckResult")
    override fun createRoomSuccess(bean: CreateRoomBean) {
        // The room exists on the server only once this login succeeds; the subscription is tied to
        // the activity lifecycle.
        login()
                .compose(bindToLifecycle())
                .subscribe(
                        { _ ->
                            startPublish(bean)
                            loading?.dismiss()
                            findViewById<TextView>(R.id.submit)!!.isClickable = true
                        },
                        { throwable ->
                            findViewById<TextView>(R.id.submit)!!.isClickable = true
                            throwable.printStackTrace()
                            loading?.dismiss()
                            //关闭房间
                            if (bean.data?.video_id != null && bean.data?.video_id ?: 0 > 0) {
                                mPresenter.closeRoom(bean.data?.video_id ?: 0)
                            }
                        })
    }


    /**
     * Turns TCUserMgr's login2 callback into a Single: success with the returned JSON (empty if
     * null), or failure with LoginException after a toast.
     */
    private fun login(): Single<JSONObject> {
        return Single.create<JSONObject> { emitter ->
            TCUserMgr.getInstance().login2(object : TCUserMgr.Callback {
                override fun onSuccess(data: JSONObject?) {
                    emitter.onSuccess(data ?: JSONObject())
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil2.show(this@CreateRoomActivity, msg)
                    emitter.onError(LoginException(code, msg))
                }
            })
        }
    }

    /**
     * Opens the anchor screen with the room's video_id, the user id, the group_id and the camera
     * side, then finishes; any of the !! values being null throws.
     */
    private fun startPublish(info: CreateRoomBean) {
        val bundle = Bundle()
        bundle.putInt("video_id", info.data?.video_id!!)
        bundle.putInt("user_id", UserInfoManager.getInstance().userId!!.toInt())
        bundle.putString("group_id", info.data?.group_id!!)
        bundle.putBoolean("isBehind", isBehind)
        ActivityCollector.startActivity(this, LiveAnchorActivity::class.java, bundle)
        finish()
    }


    /**
     * Carries the login failure's code and message for the error branch of createRoomSuccess.
     */
    class LoginException(private val code: Int?, private val msg: String?) : Exception()

    companion object {
        const val PRC_PHOTO_PREVIEW = 1
    }

    /**
     * Notice created: opens its detail screen with the new video_id (0 if missing) and closes this
     * screen.
     */
    override fun createNotice(data: CreateNoticeBean?) {
        bindView.submitNotice.isClickable = true
        ToastUtil2.show(this, "创建预告成功")
        ActivityCollector.startActivity(this, LivePrepareDetailActivity::class.java,
                "videoId", data?.data?.video_id
                ?: 0)
        ActivityCollector.finishActivity(this)
    }

    /**
     * Lets the notice button be tapped again after a failure.
     */
    override fun createNoticeError() {
        bindView.submitNotice.isClickable = true
    }

    override fun createPresenter(): CreateRoomPresenter {
        return CreateRoomPresenter(this, this)
    }

    override fun onDestroy() {
        // Stops the camera preview before the activity is torn down.
        mLivePusher?.stopCameraPreview(true)
        super.onDestroy()
    }


}
