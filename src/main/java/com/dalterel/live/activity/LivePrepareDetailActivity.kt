/*
 * Shows the detail screen of a scheduled live broadcast: room name, cover, goods count, a
 * day/hour/minute/second countdown to yugao_time and a two-column grid of related goods. The
 * presenter fills the screen through the StartLiveView callbacks roomInfo, goodList and
 * anchorInfo, which store their beans in fields that the share dialog later reads. The enter and
 * live buttons branch on isAudience. An audience member re-requests the room with isCheck true
 * and, if it is live, logs in and opens LiveAudienceActivity; the anchor calls startLive, then
 * logs in and opens LiveAnchorActivity. The countdown Disposable in subscribe is disposed on
 * destroy or when the display reaches zero.
 */
package com.dalterel.live.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.RxViewClick
import com.talvefen.mvphelper.utils.SpanUtil
import com.talvefen.mvphelper.utils.StatusBarUtils
import com.talvefen.mvphelper.utils.TimeUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.dalterel.live.R
import com.dalterel.live.TCUserMgr
import com.dalterel.live.adapter.RelatedGoodsAdapter
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.beans.StartLiveBean
import com.dalterel.live.binding.LivePrepareDetailBinding
import com.dalterel.live.callback.StartLiveView
import com.dalterel.live.presenter.LivePrepareDetailPresenter
import com.dalterel.live.widget.dialog.ShareNoticeLiveDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import org.json.JSONObject

/**
 * Registered with ARouter under this path; the two Autowired fields below are filled from the
 * navigation extras by the inject call in initData.
 */
@Route(
    path = "/live/notice_detail",
    name = "预告详情"
)
class LivePrepareDetailActivity : BindViewBaseActivity<StartLiveView, LivePrepareDetailPresenter>(),
    StartLiveView, View.OnClickListener, RxViewClick.OnViewClickListener {

    /**
     * Id of the live video, sent with every presenter request and passed to both live screens;
     * initData may overwrite the injected value with the plain intent extra.
     */
    @Autowired
    @JvmField
    var videoId: Int = 0

    /**
     * True for a viewer: initData hides cancel and live, and enter then checks the room status
     * instead of starting a broadcast.
     */
    @Autowired
    @JvmField
    var isAudience = false

    /**
     * Last room info, from the bundle or from roomInfo; the countdown reads yugao_time from it and
     * the share dialog receives it.
     */
    private var mDetailBean: RoomDetailBean.Data.Info? = null
    /**
     * Kept only for ShareNoticeLiveDialog, so a share before goodList arrives passes null.
     */
    private var mGoodsListBean: LiveGoodsListBean? = null
    private var mAdapter: RelatedGoodsAdapter? = null

    private lateinit var bindView: LivePrepareDetailBinding

    /**
     * Holds the countdown interval started in updateTime; onDestroy and the zero branch dispose
     * it.
     */
    private var subscribe: Disposable?=null

    /**
     * Set by anchorInfo; its nick_name goes to the share dialog and is null until the anchor
     * request returns.
     */
    private var mAnchorBean : AnchorBean?=null
    override fun createPresenter(): LivePrepareDetailPresenter {
        return LivePrepareDetailPresenter(this, this)
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        super.initData()
        // The screen lies under the transparent status bar: its content starts below it.
        bindView.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        // Inject runs before the intent is read, so the else branch below can still overwrite the
        // injected videoId and isAudience.
        ARouter.getInstance().inject(this)
        RxViewClick.setClickListener(this, bindView.share,bindView.enter,bindView.live)
        bindView.recycler.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        mAdapter = RelatedGoodsAdapter()
        bindView.recycler.adapter = mAdapter
        // A Parcelable RoomDetailBean in the bundle extra lets the screen render at once without a
        // room request; in that path videoId keeps its injected value.
        val intent = intent.getBundleExtra("bundle")
        if (intent != null) {
            val detailBean = intent.getParcelable<RoomDetailBean.Data.Info>("RoomDetailBean")
            mDetailBean = detailBean
            // isCheck false means display only, never navigation.
            roomInfo(mDetailBean, false)
        } else {
            videoId = getIntent().getIntExtra("videoId", 0)
            isAudience = getIntent().getBooleanExtra("isAudience", false)
            //2、通过视频号获取直播间详细信息
            mPresenter.requestRoomInfo(videoId, false)
        }
        //3主播商品列表
        mPresenter.requestGoodList(videoId)
        // Runs after the else branch, so it sees an isAudience read from the plain intent extra.
        if (isAudience) {
            bindView.cancel.visibility = View.GONE
            bindView.live.visibility = View.GONE
            bindView.enter.text = "进入直播"
        }
        // 4、获取主播详情
        mPresenter.requestAnchorInfo(videoId)

    }

    /**
     * Closes the loading dialog opened by the start-live click; the isShowing check covers a
     * dialog that was never created or is already closed.
     */
    override fun error() {
        if (loading?.isShowing == true){
            loading?.dismiss()
        }
    }

    override fun anchorInfo(data: AnchorBean?) {
        mAnchorBean = data
    }

    override fun initListener() {
        super.initListener()
        bindView.back.setOnClickListener(this)
        bindView.share.setOnClickListener(this)
        bindView.enter.setOnClickListener(this)
        bindView.live.setOnClickListener(this)
        bindView.cancel.setOnClickListener(this)

    }

    /**
     * bindView is lateinit, so this inflation must happen before initData or initListener touch
     * any view.
     */
    override fun bindView(): View {
        bindView = LivePrepareDetailBinding.inflate(LayoutInflater.from(this))
        return bindView.rootView
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.prepare_detail_back -> ActivityCollector.finishActivity(this)
            R.id.prepare_detail_share -> {
                // Null when anchorInfo has not arrived yet; the dialog is shown anyway.
                val nickName = mAnchorBean?.data?.nick_name
                ShareNoticeLiveDialog(this, mDetailBean, mGoodsListBean, videoId,nickName).show()
            }

            R.id.prepare_detail_enter ,
            R.id.prepare_detail_live->{

                //加入或开始直播！
                if (isAudience) {
                    //2、通过视频号获取直播间详细信息
                    mPresenter.requestRoomInfo(videoId, true)
                } else {
                    // A new non-dismissable dialog per click; it is closed by error() or by either
                    // outcome of the login in createRoomSuccess.
                    loading = ZxxDialogLoading(this)
                    loading?.show()
                    loading?.setCanceledOnTouchOutside(false)
                    mPresenter.startLive(videoId)
                }

            }

            R.id.prepare_detail_cancel -> {
                // Confirmation dialog; only the sure button sends cancelLive, the cancel button
                // just closes any loading dialog.
                val sureCancel = ZxxDialogSureCancel(this)
                sureCancel.setContentText("是否取消直播预告")
                sureCancel.setTitleText("提示")
                sureCancel.setCancelText("否")
                sureCancel.setSureText("是")
                sureCancel.setOnSureCallback(object : ZxxDialogSureCancel.OnSureListener {
                    override fun onSure() {
                        loading?.dismiss()
                        mPresenter.cancelLive(videoId)
                    }
                })
                sureCancel.setOnCancelCallback(object : ZxxDialogSureCancel.OnCancelListener {
                    override fun onCancel() {
                        loading?.dismiss()
                    }
                })
                sureCancel.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown ticks so they no longer write to the views of a destroyed screen.
        if (subscribe?.isDisposed == false) {
            subscribe?.dispose()
        }
    }

    /**
     * Serves both the first display (isCheck false) and the join check (isCheck true), and both
     * overwrite mDetailBean. With isCheck true only status 1 opens the audience screen; any other
     * status, or null data, shows the not-live toast.
     */
    @SuppressLint("CheckResult")
    override fun roomInfo(data: RoomDetailBean.Data.Info?, isCheck: Boolean) {
        mDetailBean = data
        if (isCheck) {
            if (data?.status == 1) {
                //如果是进入直播间
                skipActivity(data)
            }else{
                ToastUtil2.showToast(this, "主播未开播")
            }
        } else {
            // Fills name, cover and the goods count line, then starts the countdown from network
            // time.
            bindView.name.text = mDetailBean?.room_name
            ImageUtil.loadStringDefault(this, mDetailBean?.back_img, bindView.cover)
            val spuN = SpanUtil.getBuilder("共")
            spuN.append(mDetailBean?.goods_count.toString())
            spuN.setForegroundColor(this.resources.getColor(R.color.base_yellow))
            spuN.append("个商品")
            spuN.into(bindView.num)
            // Network time keeps the countdown independent of the device clock; bindUntilEvent
            // drops the result if the activity is destroyed first.
            Observable.fromCallable(object : Callable<Long> {
                override fun call(): Long {
                    return TimeUtils.getWebsiteDatetime()
                }
            }).compose(BaseActivity.setThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : Consumer<Long> {
                    override fun accept(t: Long?) {
                        // yugao_time is in seconds (timeDis multiplies it by 1000); a missing time
                        // becomes 0.
                        val endTime = mDetailBean?.yugao_time ?: 0L
                        // A non-positive network time falls back to the device clock, as does any
                        // error in the consumer below.
                        if (t!! > 0) {
                            timeDis(t, endTime)
                        } else {
                            timeDis(System.currentTimeMillis(), endTime)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        timeDis(System.currentTimeMillis(),mDetailBean?.yugao_time ?: 0L)
                    }
                })
        }
    }

    @SuppressLint("CheckResult")
    private fun createRoomSuccess(bean: StartLiveBean) {
        // Logs in first, then opens the anchor screen; the loading dialog is dismissed on success
        // and on failure.
        login()
            .compose(bindToLifecycle())
            .subscribe(object : Consumer<JSONObject> {
                override fun accept(json: JSONObject?) {
                    //跳转到主播页面
                    startPublish(bean)
                    loading?.dismiss()
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    t?.printStackTrace()
                    loading?.dismiss()
                }
            })

    }


    /**
     *
     * 执行登录
     *
     */
    private fun login(): Single<JSONObject> {
        // Wraps the callback login in a Single so callers can bind it to the lifecycle.
        return Single.create(object : SingleOnSubscribe<JSONObject> {
            override fun subscribe(emitter: SingleEmitter<JSONObject>) {
                TCUserMgr.getInstance().login2(object : TCUserMgr.Callback {
                    override fun onSuccess(data: JSONObject?) {
                        // RxJava 2 rejects a null value in onSuccess, so a null result becomes an
                        // empty JSONObject.
                        emitter.onSuccess(data?:JSONObject())
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // The failure message is shown here, so subscribers only need to handle
                        // the error.
                        ToastUtil2.showToast(this@LivePrepareDetailActivity, msg)
                        emitter.onError(LoginException(code, msg))
                    }
                })
            }
        })

    }

    /**
     *
     * 登录异常
     */
    class LoginException(private val code: Int?, private val msg: String?) :
        Exception()

    /**
     * Shared by the start-live click, error(), createRoomSuccess and the cancel dialog; only the
     * start-live click assigns it.
     */
    private var loading: ZxxDialogLoading? = null

    /**
     * 跳转到观众页面
     *
     * @param info
     */
    @SuppressLint("CheckResult")
    private fun skipActivity(info: RoomDetailBean.Data.Info) {
        // On failure json is null and nothing happens beyond the toast login already showed.
        login()
            .compose(bindToLifecycle())
            .subscribe(object : BiConsumer<JSONObject, Throwable?> {
                override fun accept(json: JSONObject?, e: Throwable?) {
                    if (json != null) {
                        val bundle = Bundle()
                        // Missing id defaults to 0 and missing status to -1 for the audience
                        // screen.
                        bundle.putInt("video_id", info.live_video_id ?: 0)
                        bundle.putString("group_id", info.group_id)
                        bundle.putString("cover_pic", info.back_img)
                        bundle.putParcelable("room_info", info)
                        bundle.putInt("anchor_status",info.status ?:-1)
                        ActivityCollector.startActivity(
                            this@LivePrepareDetailActivity,
                            LiveAudienceActivity::class.java,bundle
                        )
                    }
                }
            })
    }

    /**
     * 跳转到主播页面
     *
     * @param info
     */
    private fun startPublish(info: StartLiveBean) {
        // The video id comes from this screen's field, only group_id from the start response;
        // finish removes this screen from the back stack.
        val bundle = Bundle()
        bundle.putInt("video_id", videoId)
        bundle.putString("group_id", info.data?.group_id)
        ActivityCollector.startActivity(this@LivePrepareDetailActivity, LiveAnchorActivity::class.java, bundle)
        finish()
    }

    override fun startLiveSuccess(bean: StartLiveBean) {
        createRoomSuccess(bean)
    }

    override fun cancelSuccess() {
        // Result code 1 tells the caller the notice was cancelled.
        setResult(1)
        ActivityCollector.finishActivity(this@LivePrepareDetailActivity)
    }

    override fun goodList(goodsListBean: LiveGoodsListBean) {
        mGoodsListBean = goodsListBean
        // Replaces the grid contents with the new list.
        mAdapter?.setNewData(goodsListBean.data?.list)
    }

    @SuppressLint("SetTextI18n")
    private fun timeDis(nowMillis: Long, endTimeMillis: Long){

          var nowSeconds = nowMillis

            // yugao_time is compared in seconds, so the current time is cut to seconds here;
            // nowMillis keeps the milliseconds for the countdown below.
            nowSeconds/=1000
            val days = TimeUtils.convert_day(endTimeMillis, nowSeconds)
            bindView.day.text = "${days}天"
            var time = (endTimeMillis - nowSeconds)
        // days is taken as whole days and their seconds are removed, so restSeconds is what
        // convert_hms splits into h:m:s. If days is not positive, the full difference is kept.
        val restSeconds = if (days > 0) {
            // Example: a start 100000 seconds ahead with days 1 leaves 100000 - 86400 = 13600
            // seconds for the hour, minute and second fields.
            time - days* 3600 * 24
        } else {
            time
        }
        // Field 0 is hours, field 1 minutes, field 2 seconds. Hours of 24 or more are split again,
        // so 27 shows 1天 and 03; otherwise the day label shows days, or 0 when days is not
        // positive.
        TimeUtils.convert_hms(restSeconds).split(":").forEachIndexed { index, s ->
                if (index == 0) {
                    val hourDays = s.toInt() / 24
                    if (hourDays > 0) {
                        val hours = s.toInt() % 24
                        bindView.day.text = "${hourDays}天"
                        bindView.hour.text = if (hours < 10) "0${hours}" else "${hours}"
                    } else {
                        bindView.day.text = "${if (days > 0) days else 0}天"
                        bindView.hour.text = s
                    }
                    //如果小时数大于1天，小时数字就减去天数内的小时数字
                } else if (index == 1) {
                    bindView.mine.text = s
                } else if (index == 2) {
                    bindView.second.text = s
                }
         }
           // Back to milliseconds, using the unrounded now: end 1000 seconds and now 995500 ms
           // give 4500 ms.
           time=endTimeMillis * 1000 - nowMillis
        updateTime(time)
    }

    /**
     * 按剩余毫秒数每秒刷新倒计时
     */
    private fun updateTime(minus: Long) {
        // Under one second left, including start times already past, the labels are zeroed instead
        // of ticking.
        if (minus >= 1000){
            // Emits t = 0, 1, 2… once a second, starting one second after subscription; take ends
            // the stream after minus milliseconds.
            subscribe = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .take(minus, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(t: Long?) {
                            // Each tick shows (minus - (2 + t) * 1000) / 1000 seconds: with minus
                            // 10000, tick 0 shows 8 and tick 1 shows 7.
                            val s = TimeUtils.convert_hhmmss((minus - (2 + t!!) * 1000) / 1000)
                            // At zero the labels are fixed at 00 and the interval is stopped
                            // before take would end it.
                            if (TextUtils.equals(s, "00:00:00")) {
                                bindView.hour.text = "00"
                                bindView.mine.text = "00"
                                bindView.second.text = "00"
                                subscribe?.dispose()
                            }else{
                                s.split(":").forEachIndexed { index, s ->
                                    if (index == 0) {
                                        // Same hour split as timeDis, except that under 24 hours
                                        // the day label is reset to 0天.
                                        val hourDays = s.toInt() / 24
                                        if (hourDays > 0) {
                                            val hours = s.toInt() % 24
                                            bindView.day.text = "${hourDays}天"
                                            bindView.hour.text =
                                                if (hours < 10) "0${hours}" else "${hours}"
                                        } else {

                                            bindView.day.text = "0天"
                                            bindView.hour.text = s
                                        }
                                        //如果小时数大于1天，小时数字就减去天数内的小时数字
                                    } else if (index == 1) {
                                        bindView.mine.text = s
                                    } else if (index == 2) {
                                        bindView.second.text = s
                                    }

                                }
                            }
                    }
                })
        }else{
            if (subscribe?.isDisposed == false) {
                subscribe?.dispose()
            }
            bindView.hour.text = "00"
            bindView.mine.text = "00"
            bindView.second.text = "00"
        }

    }

}
