/*
 * Runs the live-room screen for both the anchor, who pushes video, and viewers, who pull it, by
 * joining the LiveRoom wrapper, LiveBasePresenter and the bound layout. initView reads the launch
 * bundle and sends the first presenter requests, whose answers return through view callbacks such
 * as roomInfo, anchorInfo, goodList and giftInfo. Room events arrive through the LiveRoomListener
 * methods and are dispatched by numeric cmd into chat rows, counters, gift banners and purchase
 * notices. Every chat row passes through notifyMsg. Gift banners rotate between two lanes, each
 * with its own hide timer, and purchase notices queue in listBuy and are shown one at a time.
 * startPush and startPlay are not called within this class, and leaving goes through stopPublish
 * or stopPlay, which also dispose the banner and rank timers.
 */
package com.dalterel.live.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.helper.widget.Layer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.base.BindViewBaseActivity
import com.talvefen.mvphelper.common.bean.GoodsDetailDialogInfo
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo
import com.talvefen.mvphelper.common.bean.JsShareBean
import com.talvefen.mvphelper.common.bean.SelfInfo
import com.talvefen.mvphelper.common.bean.UserInfoBean
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.RxViewClick
import com.talvefen.mvphelper.utils.TimeUtils
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ClipboardUtil
import com.talvefen.mvphelper.utils.DensityUtil
import com.talvefen.mvphelper.utils.NumberUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.widght.dialog.GoodsSkuDialog
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel
import com.dalterel.live.R
import com.dalterel.live.adapter.ChatListAdapter
import com.dalterel.live.adapter.GiftRankAdapter
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.AudienceInfo
import com.dalterel.live.beans.ChatBean
import com.dalterel.live.beans.CloseRoomBean
import com.dalterel.live.beans.CustomMessageGiftData
import com.dalterel.live.beans.EnterRoomBean
import com.dalterel.live.beans.GiftListBean
import com.dalterel.live.beans.GiftRankBean
import com.dalterel.live.beans.LiveAdBean
import com.dalterel.live.beans.LiveGiftInfo
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.beans.SimpleUserInfo
import com.dalterel.live.binding.LiveRoomBinding as ActivityLiveRoomBinding
import com.dalterel.live.util.RateLimiter
import com.dalterel.live.presenter.LiveBasePresenter
import com.dalterel.live.tclive.LiveRoom
import com.dalterel.live.tclive.LiveRoomImpl
import com.dalterel.live.tclive.LiveRoomListener
import com.dalterel.live.widget.dialog.AnchorExitDialog
import com.dalterel.live.widget.dialog.DialogAnchorExitRoom
import com.dalterel.live.widget.dialog.DialogAttentionAnchor
import com.dalterel.live.widget.dialog.DialogGiftInfo
import com.dalterel.live.widget.dialog.DialogGoodsList
import com.dalterel.live.widget.dialog.DialogInputMsg
import com.dalterel.live.widget.dialog.DialogWaitAnchor
import com.dalterel.live.widget.dialog.ShareLiveDialog
import com.dalterel.live.widget.dialog.ValueChangeListener
import com.dalterel.live.widget.dialog.ErrDialogFragment
import com.dalterel.live.callback.LiveRoomGiftView
import com.talvefen.mvphelper.utils.AppLog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Abstract live-room activity that serves as its own presenter view (LiveRoomGiftView), room event
 * listener, chat-input listener and click listener, so presenter results, SDK events and taps all
 * arrive on this instance.
 */
abstract class BaseLiveActivity :
    BindViewBaseActivity<LiveRoomGiftView, LiveBasePresenter>(),
    LiveRoomListener, DialogInputMsg.OnInputListener,
    View.OnClickListener, LiveRoomGiftView, RxViewClick.OnViewClickListener {

    /**
     * Stores the inflated binding in binView before returning its root, so binView is set before
     * any other method reads it.
     */
    override fun bindView(): View {
        binView = ActivityLiveRoomBinding.inflate(LayoutInflater.from(this))
        return binView.root
    }

    /**
     * Holds the inflated live-room layout; liveInfoLayout carries the overlay widgets and
     * anchorVideoView hosts the video.
     */
    lateinit var binView: ActivityLiveRoomBinding
    /**
     * Nothing in this class sets it to true, but it chooses between the anchor and audience paths
     * in onTextSend, showErrorAndQuit, abnormalExit and the goods dialog.
     */
    var isAnchor = false  // 是否是主播角色
    /**
     * Set to true once the anchor confirms the exit dialog; this class does not read it.
     */
    var isAnchorClose: Boolean = false
    var isBehind: Boolean = false
    var mLiveRoom: LiveRoom? = null

    /**
     * Defaults to 0 and is replaced from the "video_id" bundle entry; most server requests fall
     * back to 0 when it is null.
     */
    var videoId: Int? = 0
    var groupID: String? = null // 群ID

    /**
     * Viewer count shown in lookNum as a number followed by "人".
     */
    private var mTotalMemberCount: Long = 0
    /**
     * Seeded from click_num in roomInfo, then increased by one for each remote praise message and
     * each accepted local like tap.
     */
    private var mLikeCount: Long = 0
    /**
     * Counts follow events; it is increased here but not read in this class.
     */
    private var mAttentionCount: Long = 0

    var mCoverUrl: String? = null
    var mRoomDetailBean: RoomDetailBean.Data.Info? = null

    private var mAnchorBean: AnchorBean? = null

    /**
     * Created on the first like tap with configure(3, 1), and then gates every later tap.
     */
    private var mFrequentControl: RateLimiter? = null

    private var mChatMsgListAdapter: ChatListAdapter? = null

    /**
     * Handed to the chat adapter by setNewData; after that the adapter's data list is what
     * notifyMsg trims and appends to.
     */
    private var mArrayListChatEntity: ArrayList<ChatBean>? = null
    private var mErrDlgFragment: ErrDialogFragment? = null
    private var mInputTextMsgDialog: DialogInputMsg? = null
    /**
     * True while the last chat row is scrolled out of view, so notifyMsg shows the new-message
     * hint instead of scrolling to the bottom.
     */
    private var isShowMessage = false
    private var mGiftRankAdapter: GiftRankAdapter? = null

    var pushPath: String? = null
    var pullPath: String? = null
    /**
     * Guards startPlay against entering the room twice; stopPlay resets it.
     */
    private var mPlaying = false

    /**
     * Active 30-second praise window from sendPraise; while it is not disposed, further taps add
     * no praise row.
     */
    private var subscribe: Disposable? = null
    /**
     * Repeating 3-second ticker from sendPraiseNum that reports batched like taps.
     */
    private var subscribeLike: Disposable? = null
    /**
     * One-shot delayed rank refresh from giftRank; while pending, new gifts do not schedule
     * another.
     */
    private var subscribeRank: Disposable? = null

    /**
     * Follow state of the anchor: 0 shows the follow button and sends a follow on tap, any other
     * value sends an unfollow.
     */
    private var attentionStatus: Int? = 0

    /**
     * Local like taps not yet reported; the sendPraiseNum ticker sends the total and zeroes it.
     */
    private var mUserPraiseCount = 0

    private var showDialog = false  // 是否需要显示关注主播弹窗


    /**
     * Top and bottom ad beans kept from activities and activitiesBottom so the ad click branches
     * can read their type and url.
     */
    private var top: LiveAdBean? = null
    private var bottom: LiveAdBean? = null

    /**
     * FIFO queue of purchase notices; buyAnimal shows the head and removes index 0 only when its
     * animation ends.
     */
    private var listBuy: MutableList<String>? = ArrayList()
    private var disposable: Disposable? = null

    /**
     * Id of the catalogue gift marked is_base == 1; it stays 0 until giftInfo finds one, and the
     * quick-send button does nothing while it is 0.
     */
    private var baseGiftId: Int? = 0
    /**
     * Set by the gift button and never cleared, so every giftInfo response after the first tap
     * opens the gift dialog.
     */
    private var showGiftList: Boolean? = false
    private var dialogGiftInfo: DialogGiftInfo? = null

    /**
     * Balance read from userInfo and lowered locally by sendGift; null counts as 0 in the balance
     * checks.
     */
    private var userMitao: Float? = 0F
    /**
     * Worth of the gift most recently requested; sendGift subtracts it from userMitao when the
     * server confirms.
     */
    private var giftValue: Int? = 0

    private var baseGiftValue: Int? = 0
    /**
     * Makes the base-gift success toast appear only once per activity.
     */
    private var isToast: Boolean? = true
    /**
     * When 1, a successful createRoom reports comeBackStart and broadcasts cmd 17 so waiting
     * viewers resume.
     */
    private var backLive: Int? = 0
    /**
     * -1 when the bundle has no value; 6 makes startPlay show the waiting dialog right after
     * entering.
     */
    private var anchorStatus: Int? = -1

    /**
     * Result of the combo search in onRecvRoomGiftMsg; it is recalculated for each gift before it
     * is read.
     */
    private var isBatter = false
    private var dialogWaitAnchor: DialogWaitAnchor? = null

    /**
     * Recent gift events used to detect combos; each new gift prunes entries older than its stay
     * time.
     */
    private val list = ArrayList<LiveGiftInfo>()
    /**
     * Duration in milliseconds of the 15 dp slide that brings a gift banner in.
     */
    private val animalTime = 100L

    /**
     * requestWindowFeature has to run before content is set; FLAG_KEEP_SCREEN_ON added here is
     * cleared again in onDestroy.
     */
    override fun setStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Cart and gift views go through RxViewClick with this activity as the listener, while other
     * views reach onClick.
     */
    override fun initListener() {
        super.initListener()
        RxViewClick.setClickListener(
            this, binView.liveInfoLayout.liveCart, binView.liveInfoLayout.liveGift
        )
        // On idle or drag, compares the last visible row with the adapter size. For example, with
        // 10 rows and last visible position 9, 10 equals 9 + 1, so isShowMessage becomes false and
        // the hint hides; with last visible 7 it stays true.
        binView.liveInfoLayout.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                        val layoutManager: RecyclerView.LayoutManager? =
                            binView.liveInfoLayout.chatList.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            layoutManager.findFirstVisibleItemPosition()
                            val lastCompletelyVisibleItemPosition =
                                layoutManager.findLastVisibleItemPosition()
                            // 最后一条消息不可见时显示新消息提示
                            isShowMessage =
                                mChatMsgListAdapter?.data?.size != lastCompletelyVisibleItemPosition + 1
                            if (!isShowMessage) {
                                val newMessage: View = binView.liveInfoLayout.newMessage
                                if (newMessage.visibility == View.VISIBLE) {
                                    newMessage.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Reads the attribute list on the io scheduler, then on the main thread writes it back into
     * goodsDetail and opens the SKU dialog with it.
     */
    @SuppressLint("CheckResult")
    private fun getSpecifications(goodsDetail: GoodsDetailInfo) {
        Observable.just(goodsDetail).subscribeOn(Schedulers.io()).map {
            it.attrlsit
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<List<GoodsDetailDialogInfo.GoodsTypesBean>?> {
                goodsDetail.setAttrlsit(it)
                initDialog(goodsDetail, it)
            })

    }

    /**
     * Injection runs before super.initData so routed fields are filled before any setup uses them.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        super.initData()
        initView()
    }

    /**
     * Order matters: the LiveRoom instance and chat adapter must exist before the bundle is read
     * and the presenter requests go out, because their responses update those objects.
     */
    open fun initView() {
        mLiveRoom = LiveRoomImpl.sharedInstance(this)
        mArrayListChatEntity = ArrayList()
        mErrDlgFragment = ErrDialogFragment()
        mInputTextMsgDialog = DialogInputMsg(this)
        mInputTextMsgDialog!!.setListener(this)
        binView.liveInfoLayout.chatList.layoutManager = LinearLayoutManager(this)
        val colors: IntArray = resources.getIntArray(R.array.chat_color)
        mChatMsgListAdapter = ChatListAdapter(colors)
        binView.liveInfoLayout.chatList.adapter = mChatMsgListAdapter
        mChatMsgListAdapter?.setNewData(mArrayListChatEntity)
        // The caller passes everything inside a nested "bundle" extra; without it, videoId stays 0
        // and room info is fetched.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            videoId = bundle.getInt("video_id")
            groupID = bundle.getString("group_id")
            mCoverUrl = bundle.getString("cover_pic")
            mRoomDetailBean =
                bundle.getParcelable("room_info")
            backLive = bundle.getInt("back_live", 0)
            isBehind = bundle.getBoolean("isBehind")
            anchorStatus = bundle.getInt("anchor_status", -1)
        }
        // Fires the anchor, two ad, room, goods, rank and gift-catalogue requests; each answer
        // comes back through its matching view callback.
        mPresenter.requestAnchorInfo(videoId ?: 0)
        mPresenter.activities(1)
        mPresenter.activities(2)
        // A room_info Parcelable in the bundle is applied at once, skipping the room-info request.
        val roomDetail = mRoomDetailBean
        if (roomDetail == null) {
            mPresenter.requestRoomInfo(videoId ?: 0)
        } else {
            roomInfo(roomDetail)
        }
        mPresenter.requestGoodList(videoId ?: 0, false)
        mPresenter.requestGiftRank(videoId ?: 0)
        mPresenter.requestGiftInfo()
    }

    /**
     * Builds a type 4 row with the fixed attention string, so the text argument is not shown; a
     * missing nickname becomes an empty sender.
     */
    protected open fun handleAttentionMsg(userInfo: SimpleUserInfo, text: String?) {
        mAttentionCount++
        val entity = ChatBean()
        if (userInfo.nickname.isNullOrEmpty()) {
            entity.senderName = ""
        } else {
            entity.senderName = userInfo.nickname
        }
        // Row types here follow the cmd numbers used for dispatch (0, 1, 4, 5, 6, 12, 15), except
        // server notices, which use -10; ChatListAdapter receives the type.
        entity.type = 4
        entity.content = getString(R.string.attention)
        // 通知消息 刷新界面
        notifyMsg(entity)
    }

    /**
     * Anchor chat row of type 5, used both for remote cmd 5 and, through onTextSend, for the
     * anchor's own messages.
     */
    open fun handleAnchorTextMsg(userInfo: SimpleUserInfo, text: String?) {
        val entity = ChatBean()
        if (userInfo.nickname.isNullOrEmpty()) {
            entity.senderName = ""
        } else {
            entity.senderName = userInfo.nickname
        }
        entity.content = text
        entity.type = 5

        // 通知消息 刷新界面
        notifyMsg(entity)
    }

    /**
     * System row of type 6 for cmd 6 from either custom or system messages.
     */
    protected open fun handleSystemMsg(userInfo: SimpleUserInfo, text: String?) {
        val entity = ChatBean()
        if (userInfo.nickname.isNullOrEmpty()) {
            entity.senderName = ""
        } else {
            entity.senderName = userInfo.nickname
        }
        entity.type = 6
        entity.content = text

        // 通知消息 刷新界面
        notifyMsg(entity)
    }


    /**
     * Server-side notice row of type -10 with no sender; roomInfo posts the room's show text
     * through it.
     */
    protected open fun handleSystemApiMsg(text: String?) {
        val entity = ChatBean()
        entity.type = -10
        entity.content = text

        // 通知消息 刷新界面
        notifyMsg(entity)
    }

    /**
     * Plain viewer chat row of type 0 for cmd 0 and for onRecvRoomTextMsg.
     */
    private fun handleTextMsg(userInfo: SimpleUserInfo, text: String?) {
        val entity = ChatBean()
        if (userInfo.nickname.isNullOrEmpty()) {
            entity.senderName = ""
        } else {
            entity.senderName = userInfo.nickname
        }
        entity.content = text
        entity.type = 0

        // 通知消息 刷新界面
        notifyMsg(entity)
    }


    /**
     * Gift text row of type 12 holding only the message body.
     */
    protected open fun handleGiftMsg(text: String?) {
        val entity = ChatBean()
        entity.type = 12
        entity.content = text

        // 通知消息 刷新界面
        notifyMsg(entity)
    }

    /**
     * Joins raise the count and quits lower it (not below 0) until roomInfo or enterRoom resets it
     * from the server.
     */
    protected open fun handleMemberJoinMsg(userInfo: SimpleUserInfo) {
        mTotalMemberCount++
        val entity = ChatBean()
        if (userInfo.nickname.isNullOrEmpty()) {
            entity.senderName = "";
        } else {
            entity.senderName = userInfo.nickname;
        }

        entity.content = "进入直播间";
        entity.type = 1;
        notifyMsg(entity)

        // For example, a count of 41 followed by a join shows "42人".
        binView.liveInfoLayout.lookNum.text = "$mTotalMemberCount" + "人"

    }

    /**
     * Quits add no chat row and only refresh the counter; the guard keeps it from going below 0.
     */
    protected open fun handleMemberQuitMsg(userInfo: SimpleUserInfo) {
        if (mTotalMemberCount > 0) mTotalMemberCount--
        binView.liveInfoLayout.lookNum.text = "$mTotalMemberCount" + "人"
    }

    /**
     * Remote cmd 3 like: both like labels update and a heart floats, while the chat row for likes
     * arrives separately as cmd 15.
     */
    protected open fun handlePraiseMsg(userInfo: SimpleUserInfo) {
        mLikeCount++
        binView.liveInfoLayout.liveLikeNum.text = "点赞 " + mLikeCount
        binView.liveInfoLayout.clickNum.text = mLikeCount.toString()
        binView.liveInfoLayout.heartLayout.addHeart()
    }

    /**
     * Type 15 praise row for remote cmd 15; local taps build the same row through sendPraise.
     */
    protected open fun handlePraiseShowMsg(userInfo: SimpleUserInfo) {
        val entity = ChatBean()
        if (userInfo.nickname.isNullOrEmpty()) {
            entity.senderName = ""
        } else {
            entity.senderName = userInfo.nickname
        }
        entity.content = getString(R.string.praise)
        entity.type = 15

        // 通知消息 刷新界面
        notifyMsg(entity)
    }

    /**
     * Fills the anchor's end-of-stream dialog from the user profile and the closing stats;
     * info.data.live_time must be non-null, since `!!` throws otherwise.
     */
    protected open fun publishFinishDialog(info: CloseRoomBean) {
        val room = DialogAnchorExitRoom()
        val bundle = Bundle()
        bundle.putString("user_head_pic", UserInfoManager.getInstance().userPicture)
        bundle.putString("user_nick", UserInfoManager.getInstance().nickname)
        bundle.putString("live_time", TimeUtils.convert_time(info.data?.live_time!!))
        bundle.putString(
            "live_new_fan", String.format(
                Locale.CHINA,
                "%d",
                info.data?.guanzhu_num
            )
        )
        bundle.putString(
            "live_watch", String.format(
                Locale.CHINA,
                "%d",
                info.data?.high_member
            )
        )
        room.arguments = bundle
        room.isCancelable = false
        // The share action builds the same share bean as the share buttons in onClick.
        room.shareListener = (object : DialogAnchorExitRoom.ShareListener {
            override fun onShare() {
                val bean = JsShareBean.ShareDataBean()
                bean.title = mRoomDetailBean?.room_name
                bean.imageUrl = mRoomDetailBean?.back_img
                bean.description = "精彩直播正在进行，邀请你来观看。"
                bean.videoId = videoId.toString()
                bean.room = mRoomDetailBean?.room_num ?: 0
                bean.userName = mAnchorBean?.data?.nick_name
                ShareLiveDialog(this@BaseLiveActivity, bean).show()
            }
        })
        if (room.isAdded) {
            room.dismiss()
        } else {
            room.show(supportFragmentManager, "")
        }
    }

    /**
     * Runs on the UI thread so room callbacks can call it from any thread. The list is capped at
     * 1000 rows: with 1000 rows the oldest is removed and the new one added, leaving 1000.
     */
    private fun notifyMsg(entity: ChatBean) {
        runOnUiThread(Runnable {
            val messageSize = mChatMsgListAdapter?.data?.size ?: 0
            if (messageSize > 999) {
                mChatMsgListAdapter?.data?.removeAt(0)
                mChatMsgListAdapter?.notifyDataSetChanged()
            }

            mChatMsgListAdapter?.addData(entity)
            val count: Int = mChatMsgListAdapter?.itemCount ?: 0
            if (count == 0) return@Runnable
            // A reader scrolled up gets the hint made visible; otherwise the list follows the
            // newest row.
            if (isShowMessage) {
                if (binView.liveInfoLayout.newMessage.visibility == View.GONE) {
                    binView.liveInfoLayout.newMessage.visibility = View.VISIBLE
                }
            } else {
                binView.liveInfoLayout.chatList.scrollToPosition(count - 1)
            }
        })
    }

    /**
     * Starts only when no window is active. The interval emits at 0 s, throttleFirst(30 s) drops
     * the other ticks and take(30) ends it after about 29 s, so the row and the cmd 15 broadcast
     * go out once per window.
     */
    private fun sendPraise(entity: ChatBean) {
        if (subscribe == null || subscribe!!.isDisposed) {
            // bindToLifecycle ends the window with the activity; the entity sent is the one from
            // the tap that opened the window.
            subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(30)
                .throttleFirst(30, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    notifyMsg(entity)
                    mLiveRoom?.sendRoomCustomMsg(
                        15.toString(),
                        getString(R.string.praise),
                        UserInfoManager.getInstance().nickname,
                        null
                    );
                })
        }

    }

    /**
     * One repeating ticker: every 3 s it reports the pending tap count and zeroes it. For example,
     * 4 accepted taps within one period lead to requestLike(videoId, 4).
     */
    @SuppressLint("CheckResult")
    private fun sendPraiseNum() {
        if (subscribeLike == null || subscribeLike!!.isDisposed) {
            subscribeLike = Observable.interval(3, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    if (mUserPraiseCount > 0) {
                        mPresenter.requestLike(videoId!!, mUserPraiseCount)
                        mUserPraiseCount = 0
                    }
                })
        }
    }

    /**
     * Publishing stops before the stats dialog appears, so the dialog shows over a closed stream.
     */
    override fun closeRoomOk(info: CloseRoomBean) {
        stopPublish()
        publishFinishDialog(info)
    }

    /**
     * cmd is parsed as an integer; null, non-numeric or unlisted values fall through the when and
     * are ignored.
     */
    override fun onRecvRoomCustomMsg(
        roomID: String?,
        userID: String?,
        userName: String?,
        userAvatar: String?,
        cmd: String?,
        message: String?
    ) {
        AppLog.debug("onRecvRoomCustomMsg:$roomID$userName$message")
        val info = SimpleUserInfo(
            userID,
            userName,
            userAvatar
        )
        when (cmd?.toIntOrNull()) {
            1 -> {
                handleMemberJoinMsg(info)
            }
            2 -> {
                handleMemberQuitMsg(info)
            }
            3 -> {
                handlePraiseMsg(info)
            }
            15 -> {
                handlePraiseShowMsg(info)
            }
            0 -> {
                handleTextMsg(info, message)
            }
            5 -> {
                handleAnchorTextMsg(info, message)
            }
            6 -> {
                handleSystemMsg(info, message)
            }
            4 -> {
                handleAttentionMsg(info, message)
            }
            12 -> {
                handleGiftMsg(message)
            }
            // cmd 17 is what startPush broadcasts when the anchor returns; it clears the waiting
            // dialog and resumes playback.
            17 -> {
                anchorBack()
            }
        }
    }

    /**
     * Enter and audience notifications are accepted but ignored; viewer counts come from cmd 1 and
     * 2 messages and the roomInfo and enterRoom responses.
     */
    override fun onRecvRoomEnterMsg(
        roomID: String?,
        userID: String?,
        userName: String?,
        cmd: String?,
        member: Int?,
        high_member: Int?,
        incr_member: Int?
    ) {

    }

    override fun onAudienceEnter(audienceInfo: AudienceInfo?) {

    }

    override fun onAudienceExit(audienceInfo: AudienceInfo?) {

    }

    /**
     * Each gift schedules a delayed rank refresh, updates the worth label and builds a count-1
     * event, then either extends a running combo or takes a banner lane.
     */
    override fun onRecvRoomGiftMsg(
        roomID: String?,
        userID: String?,
        userName: String?,
        userAvatar: String?,
        giftName: String?,
        giftType: String?,
        total_worth: String?
    ) {
        giftRank()

        binView.liveInfoLayout.liveAnchorId.text = "蜜桃:" + NumberUtils.formatFixed(total_worth?.toDouble() ?: 0.0)
        val bean = LiveGiftInfo()
        bean.count = 1
        bean.giftType = giftType
        bean.giftValue = giftWorth(giftType?.toInt() ?: 0)   // 根据礼物ID获取金额数量显示
        bean.timestamp = System.currentTimeMillis()
        bean.useName = userName
        bean.userAvatar = userAvatar
        bean.giftName = giftName

        // One timestamp serves both the combo check and the pruning below, so they agree on each
        // entry's age.
        val currentTime = System.currentTimeMillis()
        if (list.isNotEmpty()) {
            // Searches newest first; entries from another sender or of another gift are skipped,
            // and the first match decides. For example, with stay_time 3 and the same sender's
            // same gift sent 2 s ago at count 2, 2.0 > 3 is false, so both counts become 3 and
            // isBatter is true.
            for (data in list.reversed()) {
                if (data.giftType != giftType || data.useName != userName) {
                    isBatter = false
                    continue
                }

                val sentAt = data.timestamp!!
                if ((((currentTime - sentAt).toDouble()) / 1000) > stayTime(giftType?.toInt() ?: 0)) {
                    isBatter = false
                } else {
                    data.count = data.count + 1
                    bean.count = data.count
                    isBatter = true
                }

                break
            }

            // The new event is kept whether or not it extended a combo, carrying the combo count.
            list.add(bean)


            // firstData belongs to the lane drawn in secondLayer with timer disposableFirst, and
            // secondData to firstLayer with disposableSecond. A combo matching a live lane only
            // bumps its number and restarts its hide timer; one matching neither lane changes only
            // the list.
            if (isBatter) {
                if (firstData?.useName == bean.useName && firstData?.giftType == bean.giftType) {   // 首道礼物数据相同
                    // While the hide timer runs the banner is already on screen, so only the count
                    // text changes and a fresh countdown of showTime seconds replaces the old one.
                    if (disposableFirst != null && !disposableFirst!!.isDisposed) {
                        binView.liveInfoLayout.giftNumSecond.text = bean.count.toString()
                        disposableFirst?.dispose()
                        val showTime = showTime(bean.giftType?.toInt() ?: 10)
                        disposableFirst = Observable.interval(1, TimeUnit.SECONDS)
                            .take(showTime)
                            .compose(BaseActivity.setThread())
                            .subscribe({}, {}, {
                                binView.liveInfoLayout.secondLayer.clearAnimation()
                                binView.liveInfoLayout.userNameSecond.text = null
                                binView.liveInfoLayout.giftNameSecond.text = null
                                binView.liveInfoLayout.secondLayer.visibility = View.GONE
                                binView.liveInfoLayout.giftNumSecond.visibility = View.GONE
                            })
                    } else {
                        giftAnimalSecond(bean, binView.liveInfoLayout.secondLayer, animalTime)
                    }

                } else if (secondData?.useName == bean.useName && secondData?.giftType == bean.giftType) {   // 次道礼物数据相同
                    // Same as above for the gift shown in firstLayer, whose timer is
                    // disposableSecond.
                    if (disposableSecond != null && !disposableSecond!!.isDisposed) {
                        binView.liveInfoLayout.giftNumFirst.text = bean.count.toString()
                        disposableSecond?.dispose()
                        val showTime = showTime(bean.giftType?.toInt() ?: 0)
                        disposableSecond = Observable.interval(1, TimeUnit.SECONDS)
                            .take(showTime)
                            .compose(BaseActivity.setThread())
                            .subscribe({}, {}, {
                                binView.liveInfoLayout.firstLayer.clearAnimation()
                                binView.liveInfoLayout.giftNameFirst.text = null
                                binView.liveInfoLayout.userNameFirst.text = null
                                binView.liveInfoLayout.firstLayer.visibility = View.GONE
                                binView.liveInfoLayout.giftNumFirst.visibility = View.GONE
                            })
                    } else {
                        giftAnimalFirst(bean, binView.liveInfoLayout.firstLayer, animalTime)
                    }
                }
            } else {
                // With both lanes busy, the new gift's count × worth is compared first against the
                // firstLayer gift and then against the secondLayer gift; a gift worth less than
                // both is not shown. For example, firstLayer holding 2 × 10 = 20 and a new 1 × 30
                // = 30 replaces firstLayer.
                if (disposableFirst != null && !disposableFirst!!.isDisposed) {
                    if (disposableSecond != null && !disposableSecond!!.isDisposed) {     // 两条礼物都在展示
                        // The comparison uses giftValue from giftWorth, so gifts missing from the
                        // catalogue weigh 0.
                        val newGiftValue =
                            bean.count * (bean.giftValue ?: 0)
                        val secondGiftValue =
                            (secondData?.count ?: 0) * (secondData?.giftValue ?: 0)
                        if (newGiftValue >= secondGiftValue) { // 新礼物价值高
                            disposableSecond?.dispose()
                            giftAnimalFirst(bean, binView.liveInfoLayout.firstLayer, animalTime)
                        } else {
                            val firstGiftValue =
                                (firstData?.count ?: 0) * (firstData?.giftValue ?: 0)
                            if (newGiftValue >= firstGiftValue) {
                                disposableFirst?.dispose()
                                giftAnimalSecond(bean, binView.liveInfoLayout.secondLayer, animalTime)
                            }
                        }
                    } else {
                        giftAnimalFirst(bean, binView.liveInfoLayout.firstLayer, animalTime)
                    }
                } else {
                    giftAnimalSecond(bean, binView.liveInfoLayout.secondLayer, animalTime)
                }
            }

            // Prunes with the incoming gift's stay time for every entry; the event just added has
            // age near 0 and stays.
            val giftIterator = list.iterator()

            while (giftIterator.hasNext()) {
                val sentAt = giftIterator.next().timestamp!!
                if ((((currentTime - sentAt).toDouble()) / 1000) > stayTime(giftType?.toInt() ?: 0)) {
                    giftIterator.remove()
                }
            }
        } else {
            // The first gift in an empty list always goes to the secondLayer lane.
            list.add(bean)
            giftAnimalSecond(bean, binView.liveInfoLayout.secondLayer, animalTime)
        }
    }

    /**
     * The first gift in a burst schedules one rank refresh 3 s later; gifts in between add none,
     * and request errors are swallowed.
     */
    @SuppressLint("CheckResult")
    private fun giftRank() {
        if (subscribeRank == null || subscribeRank!!.isDisposed) {
            subscribeRank = Observable.interval(3, TimeUnit.SECONDS)
                .take(1)
                .compose(bindToLifecycle())
                .subscribe(
                    Consumer { mPresenter.requestGiftRank(videoId ?: 0) },
                    Consumer { })
        }
    }

    //礼物次道动画
    private var disposableFirst: Disposable? = null
    /**
     * Gift shown in secondLayer and gift shown in firstLayer; each is cleared when its lane's hide
     * timer completes, and disposableFirst is the timer for the secondLayer lane.
     */
    private var firstData: LiveGiftInfo? = null
    private var secondData: LiveGiftInfo? = null
    /**
     * Fills the secondLayer lane and records it in firstData. After the 15 dp slide ends, a
     * countdown of showTime one-second ticks starts, and its completion hides the lane and clears
     * firstData; with stay_time 4 the banner stays about 4 s.
     */
    private fun giftAnimalSecond(bean: LiveGiftInfo, layer: Layer, animalTime: Long) {
        layer.visibility = View.VISIBLE
        binView.liveInfoLayout.giftNumSecond.visibility = View.VISIBLE
        binView.liveInfoLayout.giftNumSecond.text = bean.count.toString()

        firstData = bean

        binView.liveInfoLayout.giftNameSecond.text = "送出${bean.giftName}"
        binView.liveInfoLayout.userNameSecond.text = bean.useName
        val url = giftPic(bean.giftType?.toInt() ?: 0)
        // Animated GIF pictures use loadCdnNormal, everything else loadCdnLow.
        if (url.contains(".gif", true)) ImageUtil.loadCdnNormal(this, url, binView.liveInfoLayout.giftPicSecond) else ImageUtil.loadCdnLow(this, url, binView.liveInfoLayout.giftPicSecond)
        ImageUtil.loadStringCircleFallback(
            this, bean.userAvatar,
            binView.liveInfoLayout.userHeadSecond, R.drawable.header_default
        )
        val transAnim = TranslateAnimation(0f, DensityUtil.dp2px(15).toFloat(), 0f, 0f)
        transAnim.duration = animalTime
        transAnim.fillAfter = true
        // A null gift type looks up id 10.
        val showTime = showTime(bean.giftType?.toInt() ?: 10)

        transAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {

                // dispose() skips onComplete, so a lane cancelled by the value comparison keeps
                // its texts until the next animation overwrites them.
                disposableFirst = Observable.interval(1, TimeUnit.SECONDS)
                    .take(showTime)
                    .compose(BaseActivity.setThread())
                    .subscribe({}, {}, {

                        layer.clearAnimation()
                        layer.visibility = View.GONE
                        binView.liveInfoLayout.giftNumSecond.visibility = View.GONE
                        binView.liveInfoLayout.giftNameSecond.text = ""
                        binView.liveInfoLayout.userNameSecond.text = ""
                        firstData = null
                    })

            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })


        layer.animation = transAnim
    }

    //礼物首道动画
    private var disposableSecond: Disposable? = null
    /**
     * Mirror of giftAnimalSecond for the firstLayer lane: it records secondData, and its hide
     * timer is disposableSecond.
     */
    private fun giftAnimalFirst(bean: LiveGiftInfo, layer: Layer, animalTime: Long) {
        layer.visibility = View.VISIBLE
        binView.liveInfoLayout.giftNumFirst.visibility = View.VISIBLE

        secondData = bean

        binView.liveInfoLayout.giftNumFirst.text = bean.count.toString()
        binView.liveInfoLayout.giftNameFirst.text = "送出${bean.giftName}"
        binView.liveInfoLayout.userNameFirst.text = bean.useName

        val url = giftPic(bean.giftType?.toInt() ?: 0)
        if (url.contains(".gif", true)) ImageUtil.loadCdnNormal(this, url, binView.liveInfoLayout.giftPicFirst) else ImageUtil.loadCdnLow(this, url, binView.liveInfoLayout.giftPicFirst)
        ImageUtil.loadStringCircleFallback(
            this, bean.userAvatar,
            binView.liveInfoLayout.userHeadFirst, R.drawable.header_default
        )
        val transAnim = TranslateAnimation(0f, DensityUtil.dp2px(15).toFloat(), 0f, 0f)
        transAnim.duration = animalTime
        transAnim.fillAfter = true
        val showTime = showTime(bean.giftType?.toInt() ?: 10)

        transAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                disposableSecond = Observable.interval(1, TimeUnit.SECONDS)
                    .take(showTime)
                    .compose(BaseActivity.setThread())
                    .subscribe({}, {}, {
                        layer.clearAnimation()
                        layer.visibility = View.GONE
                        binView.liveInfoLayout.giftNumFirst.visibility = View.GONE
                        binView.liveInfoLayout.giftNameFirst.text = ""
                        binView.liveInfoLayout.userNameFirst.text = ""
                        secondData = null
                    })

            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })


        layer.animation = transAnim
    }

    /**
     * Banner time in seconds for take(): unknown ids get 5, and a known id with no stay_time gets
     * 0, so the banner hides as soon as the slide ends.
     */
    private fun showTime(giftType: Int): Long {
        for (gift in mGiftListBean) {
            if (gift?.id == giftType) {
                return gift.stay_time?.toLong() ?: 0
            }
        }
        return 5
    }
    /**
     * Combo window in seconds: unknown ids get 0, so any earlier match with a positive age, such
     * as 1.5 s, breaks the combo.
     */
    private fun stayTime(giftType: Int): Int {
        for (gift in mGiftListBean) {
            if (gift?.id == giftType) {
                return gift.stay_time ?: 0
            }
        }
        return 0
    }

    /**
     * Picture url of the first catalogue entry with this id; unknown ids return an empty string.
     */
    private fun giftPic(giftType: Int): String {
        for (gift in mGiftListBean) {
            if (gift?.id == giftType) {
                return gift.pic ?: ""
            }
        }
        return ""
    }

    /**
     * Adds a white pill TextView to buyGoodLayout and slides it from the screen's right edge to 15
     * dp over time ms, slowing down as it goes.
     */
    private fun buyAnimal(content: String, time: Long) {
        val showText = TextView(this)
        showText.setTextColor(Color.WHITE)
        showText.setBackgroundResource(R.drawable.live_buy_good)
        showText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_buy_order, 0, 0, 0)
        showText.compoundDrawablePadding = DensityUtil.dp2px(1)
        showText.textSize = 12f
        showText.gravity = Gravity.CENTER
        showText.setPaddingRelative(DensityUtil.dp2px(10), DensityUtil.dp2px(3), DensityUtil.dp2px(10), DensityUtil.dp2px(3))
        // Masks the part before " 正在" to its first and last character, so "abcd 正在…" shows "a*d
        // 正在…" and a one-character "a" shows "a* 正在…"; text with a second " 正在" is shown
        // unchanged.
        if (content.contains(" 正在")) {
            val con = content.split(" 正在")
            if (con.size == 2) {
                if (con[0].length > 1) {
                    showText.text = con[0][0].toString() + "*" + con[0][con[0].length - 1].toString() + " 正在" + con[1]
                } else {
                    showText.text = con[0] + "* 正在" + con[1]
                }
            } else {
                showText.text = content
            }
        } else {
            showText.text = content
        }

        binView.liveInfoLayout.buyGoodLayout.addView(showText)
        //平移动画
        val startX: Float = ClipboardUtil.getScreenWidth(this).toFloat()
        val transAnim = TranslateAnimation(
            startX, DensityUtil.dp2px(15).toFloat(), 0f, 0f
        )
        transAnim.duration = time
        transAnim.fillAfter = true
        transAnim.interpolator = DecelerateInterpolator()
        transAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            // Removing the view and the queue head together lets the startAnimal ticker see an
            // empty layout and show the next notice.
            override fun onAnimationEnd(p0: Animation?) {

                showText.clearAnimation()
                binView.liveInfoLayout.buyGoodLayout.removeView(showText)
                listBuy?.removeAt(0)

            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })
        showText.animation = transAnim
    }

    /**
     * Status 6 opens the waiting dialog for viewers through abnormalExit. The rest resets follow
     * state, location, likes and viewer count from the server and posts the room's show text as a
     * notice row.
     */
    override fun roomInfo(info: RoomDetailBean.Data.Info?) {
        if (info?.status == 6) {
            abnormalExit("主播正在赶来~请稍等片刻。")
        }
        mRoomDetailBean = info
        attentionStatus = info?.is_subscribe ?: 0
        if (mRoomDetailBean?.position_name.isNullOrEmpty()) {
            binView.liveInfoLayout.groupAddress.visibility = View.GONE
        } else {
            binView.liveInfoLayout.groupAddress.visibility = View.VISIBLE
            binView.liveInfoLayout.liveAnchorAddress.text = mRoomDetailBean?.position_name
        }
        mLikeCount = mRoomDetailBean?.click_num ?: 0

        binView.liveInfoLayout.liveLikeNum.text = getString(R.string.like) + mLikeCount
        binView.liveInfoLayout.clickNum.text = mLikeCount.toString()
        handleSystemApiMsg(mRoomDetailBean?.show)
        mTotalMemberCount = mRoomDetailBean?.member ?: 0
        binView.liveInfoLayout.lookNum.text = "$mTotalMemberCount" + "人"

    }

    /**
     * Copies the current follow state into the anchor data. Once an avatar tap has set showDialog
     * it stays true, so later responses open the follow dialog again instead of refreshing the
     * header.
     */
    override fun anchorInfo(info: AnchorBean) {
        mAnchorBean = info
        info.data?.attentionStatus = attentionStatus
        if (showDialog) {
            val mAnchor = DialogAttentionAnchor(this, info.data)
            mAnchor.show()
            mAnchor.attentionListener = (object : DialogAttentionAnchor.AttentionListener {
                override fun attention(userID: String?) {
                    mPresenter.liveAddAttention(videoId!!)
                }

                override fun cancelAttention(userID: String?) {
                    mPresenter.liveCancelAttention(videoId!!)
                }

                override fun skipUserInfo(userID: String?) {
                    val bundle = Bundle()
                    bundle.putInt("viewUserId", UserInfoManager.getInstance().userId!!.toInt())
                    bundle.putInt("userId", mRoomDetailBean?.user_id ?: 0)
                    ActivityCollector.startActivityForResult(this@BaseLiveActivity, AnchorInfoActivity::class.java, bundle, 1)
                }
            })
        } else {
            ImageUtil.loadStringCircleFallback(
                this,
                info.data?.user_picture,
                binView.liveInfoLayout.anchorHeadIcon,
                0
            )
            binView.liveInfoLayout.liveAnchorName.text = info.data?.nick_name
        }

    }

    /**
     * Re-enables the cart that the tap disabled, and shows the goods count, 0 for an empty or
     * missing list. Only requests made with isShow open the dialog.
     */
    override fun goodList(goodsListBean: LiveGoodsListBean, isShow: Boolean) {
        binView.liveInfoLayout.liveCart.isClickable = true
        val data = goodsListBean.data
        if (!goodsListBean.data?.list.isNullOrEmpty()) {
            binView.liveInfoLayout.cartNum.text = data?.list?.size.toString()
        } else {
            binView.liveInfoLayout.cartNum.text = "0"
        }
        if (!isShow) return
        DialogGoodsList(
            this, object : DialogGoodsList.ShopListener {
                override fun onGoodsCountChanged(num: Int) {
                    binView.liveInfoLayout.cartNum.text = num.toString()
                }

                // Viewers load the goods detail for the SKU dialog, while the anchor only gets a
                // toast.
                override fun addToCart(id: Long) {
                    if (!isAnchor) {
                        mPresenter.requestGoodInfo(id)
                    } else {
                        ToastUtil2.show(this@BaseLiveActivity, "您正在直播哦～")
                    }

                }

            }, goodsListBean, isAnchor, this, videoId
        ).show()
    }

    /**
     * Re-enables the cart after a failed request so the next tap can try again.
     */
    override fun goodsError() {
        binView.liveInfoLayout.liveCart.isClickable = true
    }

    /**
     * Goods without attributes open the SKU dialog directly, and goods with attributes go through
     * getSpecifications first.
     */
    override fun goodInfo(goodsDetailInfo: GoodsDetailInfo) {
        if (goodsDetailInfo.data.attr_list == null || goodsDetailInfo.data.attr_list.size <= 0) {
            initDialog(goodsDetailInfo, null)
        } else {
            getSpecifications(goodsDetailInfo)
        }
    }

    /**
     * Gift catalogue read by showTime, stayTime, giftPic and giftWorth. Each response is appended,
     * so lookups return the first, earliest-loaded entry for an id.
     */
    private var mGiftListBean: MutableList<GiftListBean.Data?> = ArrayList()
    /**
     * Empty or missing responses are ignored. Otherwise the first is_base == 1 entry of the
     * accumulated catalogue sets baseGiftId and baseGiftValue, and is removed from this response's
     * list at the same index, counted over the catalogue.
     */
    override fun giftInfo(data: GiftListBean) {
        if ((data.data?.size ?: 0) <= 0) {
            return
        } else {
            mGiftListBean.addAll(data.data!!)
            val mlist = data.data as MutableList<GiftListBean.Data>
            var index = 0
            for (item in mGiftListBean) {
                if (item?.is_base == 1) {
                    baseGiftId = item.id
                    baseGiftValue = item.worth
                    mlist.removeAt(index)
                    break
                }
                index++
            }
            // The dialog shows only after the gift button was tapped. It receives the current
            // balance, and each choice is checked against it: with balance 5.0 and giftWorth 10,
            // the toast appears and nothing is sent.
            if (showGiftList == true) {
                dialogGiftInfo = DialogGiftInfo(this, mlist)
                dialogGiftInfo?.show()
                dialogGiftInfo?.mitaoNum = userMitao
                dialogGiftInfo?.listener = (object : ValueChangeListener {
                    override fun onValueChanged(
                        giftId: Int?,
                        count: Int,
                        giftWorth: Int?
                    ) {
                        if ((userMitao ?: 0f) < (giftWorth ?: 0)) {
                            ToastUtil2.show(this@BaseLiveActivity, "可用蜜桃余额不足，购物可获取更多蜜桃。")
                        } else {
                            mPresenter.sendGift(videoId, giftId, count)
                            giftValue = giftWorth
                        }
                    }
                })
            }
        }
    }


    /**
     * Confirming closes the room on the server with true and marks isAnchorClose; msg becomes the
     * dialog text.
     */
    open fun anchorExitDialog(msg: String?, isError: Boolean) {
        val mDialog = ZxxDialogSureCancel(this)
        mDialog.showTitle()
        mDialog.setOnSureCallback(object : ZxxDialogSureCancel.OnSureListener {
            override fun onSure() {
                mPresenter.anchorCloseRoom(videoId, true)
                isAnchorClose = true
            }

        })
        mDialog.setContentText(msg)
        mDialog.show()
    }

    /**
     * Sets this as the listener and the camera-mute picture before createRoom, so events from the
     * new room reach this activity.
     */
    open fun startPush() {
        mLiveRoom?.setListener(this)

        mLiveRoom?.setCameraMuteImage(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.live_add_cover
            )
        )
        mLiveRoom?.createRoom(groupID, pushPath, videoId, object :
            LiveRoomListener.CreateRoomCallback {
            override fun onSuccess(roomID: String?) {
                // On a return stream, the server is told and cmd 17 is broadcast so viewers'
                // anchorBack dismisses their waiting dialog.
                if (backLive == 1) {
                    mPresenter.comeBackStart(videoId ?: 0)
                    mLiveRoom?.sendRoomCustomMsg(
                        17.toString(),
                        "主播回来了",
                        mAnchorBean?.data?.nick_name,
                        null
                    )
                }
                val log = String.format("创建直播间%s成功", roomID)
                AppLog.info(log)
            }

            // A failed creation goes through the anchor quit path and then disposes the presenter.
            override fun onError(errCode: Int, errInfo: String?) {
                val str = String.format("创建直播间错误, code=%s,error=%s", errCode, errInfo)
                AppLog.info(str)
                showErrorAndQuit(errCode, errInfo)
                mPresenter.dispose()
            }
        })
    }

    /**
     * mPlaying is set right after enterRoom is called, before the callback, so a second call while
     * entering returns early.
     */
    open fun startPlay() {
        if (mPlaying) return
        mLiveRoom?.setListener(this)
        mLiveRoom?.enterRoom(
            groupID,
            pullPath,
            videoId,
            binView.anchorVideoView,
            object : LiveRoomListener.EnterRoomCallback {
                // On entry, the viewer's own join row is added locally and raises the count.
                // enterRoomHot is reported, and cmd 1 is broadcast so other clients count the
                // join.
                override fun onSuccess() {
                    if (anchorStatus == 6) {
                        abnormalExit("主播正在赶来~请稍等片刻。")
                    }
                    handleMemberJoinMsg(
                        SimpleUserInfo(
                            nickname = UserInfoManager.getInstance().nickname
                        )
                    )
                    binView.audienceBg.visibility = View.GONE
                    mPresenter.enterRoomHot(videoId!!)
                    mLiveRoom?.sendRoomCustomMsg(
                        1.toString(),
                        getString(R.string.live_enter_room),
                        UserInfoManager.getInstance().nickname,
                        null
                    )
                }

                override fun onError(errCode: Int, errInfo: String?) {
                    showErrorAndQuit(
                        errCode,
                        "加入房间失败，Error:$errCode"
                    )
                }
            })
        // Stays true on failure; only stopPlay clears it.
        mPlaying = true
    }

    /**
     * Cancels the banner and rank timers, then broadcasts cmd 2 so other clients decrement their
     * counts before exitRoom runs. Nothing changes when mLiveRoom is null.
     */
    open fun stopPlay() {
        disposableFirst?.dispose()
        disposableSecond?.dispose()
        subscribeRank?.dispose()
        mLiveRoom?.let { room ->
            room.sendRoomCustomMsg(
                2.toString(),
                "退出直播间",
                UserInfoManager.getInstance().nickname,
                null
            )
            room.exitRoom(object : LiveRoomListener.ExitRoomCallback {
                override fun onSuccess() {
                }

                override fun onError(errCode: Int, errInfo: String?) {
                }
            }, binView.anchorVideoView)
            mPlaying = false
            room.setListener(null)
        }
    }

    /**
     * Tears down by role, so the anchor also closes the room with false and viewers leave
     * playback. The dialog cannot be dismissed by an outside touch, and its button finishes the
     * activity.
     */
    open fun showErrorAndQuit(errorCode: Int, errorMsg: String?) {
        if (isAnchor) {
            stopPublish()
            mPresenter.anchorCloseRoom(videoId, false)

        } else {
            stopPlay()
        }
        val mDialog = ZxxDialogSure(this@BaseLiveActivity)
        mDialog.setTitleText("提示");
        mDialog.setContentText(errorStr(errorCode, errorMsg));
        mDialog.cancelOnTouchOutside(false)
        mDialog.setOnSureClickListener(View.OnClickListener {
            ActivityCollector.finishActivity(this@BaseLiveActivity)
        })
        mDialog.show()
    }

    /**
     * Maps a fixed set of codes to fixed Chinese texts; any other code, such as -100 from system
     * cmd 7, shows the given text or "未知" when it is null.
     */
    private fun errorStr(errCode: Int, errStr: String?): String {
        return when (errCode) {
            -1314 -> "获取权限失败"
            0 -> "房间已解散"
            6014 -> "被踢下线。"
            6206 -> "UserSig 过期，请重新登录"
            6208 -> "其他终端登录同一个帐号，引起已登录的帐号被踢，需重新登录"
            10002 -> "服务端内部错误，请重试"
            10006 -> "操作频率限制，请尝试降低调用的频率"
            10010 -> "主播已退出直播"
            10013 -> "已经是群成员"
            10021 -> "群组 ID 已被使用，请选择其他的群组 ID"
            7503, 7504 -> "SDK初始化失败，内部错误"
            else -> errStr ?: "未知"
        }
    }

    /**
     * SDK errors use the same tear-down and quit dialog as room failures.
     */
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        showErrorAndQuit(errCode, errMsg)
    }

    /**
     * Touching outside dismisses the warning, while its button finishes the activity.
     */
    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
        val mDialog = ZxxDialogSure(this)
        mDialog.setTitleText("温馨提示");
        mDialog.setSureText("知道了")
        mDialog.setContentText(warningMsg);
        mDialog.cancelOnTouchOutside(true)
        mDialog.setOnSureClickListener(View.OnClickListener {
            ActivityCollector.finishActivity(this@BaseLiveActivity)
        })
        mDialog.show()
    }

    override fun onDebugLog(log: String?) {
        AppLog.log(log)
    }

    /**
     * Disposes the purchase ticker and the banner and rank timers; the praise and like tickers end
     * through bindToLifecycle.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        disposable?.dispose()
        disposableFirst?.dispose()
        disposableSecond?.dispose()
        subscribeRank?.dispose()
        super.onDestroy()
    }

    /**
     * Cancels the timers and the presenter's requests, then leaves the room as anchor and detaches
     * the listener so no later events reach this activity.
     */
    open fun stopPublish() {
        disposableFirst?.dispose()
        disposableSecond?.dispose()
        subscribeRank?.dispose()
        mPresenter.dispose()
        mLiveRoom?.anchorExitRoom(object : LiveRoomListener.ExitRoomCallback {
            override fun onSuccess() {
            }

            override fun onError(errCode: Int, errInfo: String?) {
            }
        }, binView.anchorVideoView)
        mLiveRoom?.setListener(null)
    }

    /**
     * Empty text is ignored. Text over 160 UTF-8 bytes is rejected: 60 Chinese characters at 3
     * bytes each make 180 bytes, while 160 ASCII characters pass.
     */
    override fun onTextSend(msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        try {
            val bytes = msg.toByteArray(charset("utf8"))
            if (bytes.size > 160) {
                val tip = "输入内容过长"
                Toast.makeText(this, tip, Toast.LENGTH_SHORT).show()
                return
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return
        }
        val entity = ChatBean()
        entity.senderName = UserInfoManager.getInstance().nickname

        entity.content = msg

        // The anchor sends cmd 5 and viewers cmd 0, matching the row types that receivers build
        // for them.
        if (isAnchor) {
            entity.type = 5
            mLiveRoom?.sendRoomCustomMsg(
                5.toString(),
                msg,
                UserInfoManager.getInstance().nickname,
                object : LiveRoomListener.SendRoomCustomMsgCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(errCode: Int, errInfo: String?) {
                    }
                }
            )
        } else {
            entity.type = 0
            mLiveRoom?.sendRoomCustomMsg(
                0.toString(),
                msg,
                UserInfoManager.getInstance().nickname,
                object : LiveRoomListener.SendRoomCustomMsgCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(errCode: Int, errInfo: String?) {
                    }
                }
            )
        }

        // The local row is added at once, without waiting for the send result, whose callbacks are
        // empty.
        notifyMsg(entity)
    }

    override fun onRoomGiftMsg(message: String?) {
        val data = Gson().fromJson(
            message,
            CustomMessageGiftData::class.java
        )
    }

    /**
     * System messages carry no avatar. cmd 6 becomes a system row, 7 forces quit, 10 and 11 queue
     * purchase notices and 16 opens the waiting dialog; other values are ignored.
     */
    override fun onRecvRoomSysMsg(roomID: String?, userID: String?, userName: String?, cmd: String?, message: String?) {
        val info = SimpleUserInfo(
            userID,
            userName
        )
        when (cmd?.toIntOrNull()) {
            6 -> {
                handleSystemMsg(info, message)
            }
            // -100 has no errorStr entry, so the server's message text is what the dialog shows.
            7 -> {
                showErrorAndQuit(
                    -100,
                    message
                )
            }
            11, 10 -> {
                buyGoodSystemMsg(message)
            }
            16 -> {
                abnormalExit(message)
            }
        }
    }

    /**
     * Viewers only. A new waiting dialog is built only when none is showing, and closing it leads
     * to audienceExitDialog.
     */
    private fun abnormalExit(message: String?) {
        if (isAnchor){
            return
        }
        if (dialogWaitAnchor == null || dialogWaitAnchor?.isShowing == false) {
            dialogWaitAnchor = DialogWaitAnchor(this, message)
            dialogWaitAnchor?.closeListener = (object : DialogWaitAnchor.CloseListener {
                override fun close() {
                    dialogWaitAnchor?.dismiss()
                    audienceExitDialog("当前正在直播，是否退出直播？", false)
                }

            })
            dialogWaitAnchor?.show()

        }
        // Playback pauses even if a dialog was already up; anchorBack resumes it.
        mLiveRoom?.pause()
    }

    /**
     * Plain room text is shown as a type 0 row, the same as custom cmd 0.
     */
    override fun onRecvRoomTextMsg(
        roomID: String?,
        userID: String?,
        userName: String?,
        userAvatar: String?,
        message: String?
    ) {
        AppLog.debug("onRecvRoomTextMsg:$roomID$userName$message")
        handleTextMsg(
            SimpleUserInfo(
                userID,
                userName,
                userAvatar
            ), message
        )
    }

    /**
     * Response to a tap on a rank entry. The user's profile is reshaped into AnchorBean.Data so
     * DialogAttentionAnchor can show it; follow actions here use addAttention and cancelAttention
     * with false, not the anchor follow requests.
     */
    override fun senGiftUserInfo(data: UserInfoBean?) {
        if (data?.data == null) return
        val infoBean = AnchorBean.Data()
        infoBean.user_no = data.data?.user_no?.toLong()
        infoBean.fans_count = data.data?.fans_num
        infoBean.nick_name = data.data?.nick_name
        infoBean.user_picture = data.data?.avatar
        infoBean.attentionStatus = data.data?.is_follow?.toInt()
        infoBean.subscribe_count = data.data?.follow_num
        infoBean.anchor_id = data.data?.user_id
        val mAnchor = DialogAttentionAnchor(this, infoBean)
        mAnchor.show()
        mAnchor.attentionListener = (object : DialogAttentionAnchor.AttentionListener {
            override fun attention(userID: String?) {
                mPresenter.addAttention(userID?.toInt() ?: 0, false)
            }

            override fun cancelAttention(userID: String?) {
                mPresenter.cancelAttention(userID?.toInt() ?: 0, false)
            }

            override fun skipUserInfo(userID: String?) {
                val bundle = Bundle()
                bundle.putInt("viewUserId", UserInfoManager.getInstance().userId!!.toInt())
                bundle.putInt("userId", userID?.toInt() ?: 0)
                ActivityCollector.startActivityForResult(this@BaseLiveActivity, AnchorInfoActivity::class.java, bundle, 1)
            }
        })
    }

    /**
     * Marks the anchor followed, adds the local follow row and broadcasts cmd 4 so other clients
     * show it too.
     */
    override fun addAttention() {
        ToastUtil2.show(this, "关注成功")
        mAttentionCount++
        attentionYes()
        handleAttentionMsg(
            SimpleUserInfo(
                nickname = UserInfoManager.getInstance().nickname
            ), getString(
                R.string.attention
            )
        )
        mLiveRoom?.sendRoomCustomMsg(
            4.toString(),
            getString(R.string.attention),
            UserInfoManager.getInstance().nickname,
            null
        )
    }

    /**
     * Resets the follow button's visibility, text, icon and background.
     */
    override fun cancelAttention() {
        ToastUtil2.show(this, "取消成功")
        attentionNo()
    }

    /**
     * Request code 1 is the one used for AnchorInfoActivity. Result 4 reloads goods and result 3
     * carries the follow state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == 4) {
                mPresenter.requestGoodList(videoId ?: 0, false)
            } else if (resultCode == 3) {
                val attention = data?.getIntExtra("attention", 0)
                attentionStatus = attention
                if (attention == 1) {
                    addAttention()
                } else {
                    cancelAttention()
                }
            }
        }

    }

    /**
     * Dispatches by view id; ids not listed are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.chat_btn) {
            showInputMsgDialog()
        } else if (v.id == R.id.anchor_head_icon) {
            // The flag makes the anchorInfo response open the follow dialog rather than refresh
            // the header.
            showDialog = true
            mPresenter.requestAnchorInfo(videoId ?: 0)
        } else if (v.id == R.id.live_cart) {
            // The cart stays disabled until goodList or goodsError re-enables it, blocking
            // repeated requests.
            binView.liveInfoLayout.liveCart.isClickable = false
            mPresenter.requestGoodList(
                videoId ?: 0,
                true
            )
        } else if (v.id == R.id.live_share || v.id == R.id.live_anchor_share) {
            // Sharing needs room details, so the tap is ignored until roomInfo has run.
            if (mRoomDetailBean == null) return
            val bean = JsShareBean.ShareDataBean()
            bean.title = mRoomDetailBean?.room_name
            bean.imageUrl = mRoomDetailBean?.back_img
            bean.description = "精彩直播正在进行，邀请你来观看。"
            bean.videoId = videoId.toString()
            bean.room = mRoomDetailBean?.room_num ?: 0
            bean.userName = mAnchorBean?.data?.nick_name
            ShareLiveDialog(this@BaseLiveActivity, bean).show()
        } else if (v.id == R.id.live_attention) {
            if (attentionStatus == 0) {
                mPresenter.liveAddAttention(videoId!!)
            } else {
                mPresenter.liveCancelAttention(videoId!!)
            }
        } else if (v.id == R.id.live_like) {
            // Only taps the limiter accepts count. Each adds to the shown and pending counts,
            // floats a heart, ensures the batch ticker runs, broadcasts cmd 3 and tries to open a
            // 30-second praise window.
            if (mFrequentControl == null) {
                mFrequentControl = RateLimiter()
                mFrequentControl!!.configure(3, 1)
            }
            if (mFrequentControl != null && mFrequentControl!!.tryAcquire()) {
                mLikeCount++
                binView.liveInfoLayout.clickNum.text = mLikeCount.toString()
                mUserPraiseCount++
                binView.liveInfoLayout.heartLayout.addHeart()
                sendPraiseNum()
                mLiveRoom?.sendRoomCustomMsg(
                    3.toString(),
                    getString(R.string.praise),
                    UserInfoManager.getInstance().nickname,
                    null
                );

                val entity = ChatBean()
                entity.senderName = UserInfoManager.getInstance().nickname ?: ""
                entity.content = getString(R.string.praise)
                entity.type = 15
                sendPraise(entity)
            }
        } else if (v.id == R.id.live_report) {
            ActivityCollector.startActivity(this, LiveReportActivity::class.java, "videoId", videoId!!)
        } else if (v.id == R.id.new_message) {
            // Jumps to the newest row and turns auto-scroll back on until the next scroll state
            // change.
            isShowMessage = false
            val itemCount = mChatMsgListAdapter?.itemCount ?: 0
            if (itemCount > 0) {
                binView.liveInfoLayout.chatList.scrollToPosition(itemCount - 1)
            }

            val newMessage: View = binView.liveInfoLayout.newMessage
            newMessage.visibility = View.GONE
        } else if (v.id == R.id.live_gift) {
            // The flag makes the giftInfo response open the gift dialog.
            showGiftList = true
            mPresenter.requestGiftInfo()
        } else if (v.id == R.id.live_send_mitao) {
            // Sends one base gift once its id is known and the balance covers its worth; for
            // example, balance 0.5 against worth 1 shows the toast.
            if (baseGiftId == 0) return
            if ((userMitao ?: 0f) < (baseGiftValue ?: 0)) {
                ToastUtil2.show(this, "可用蜜桃余额不足，购物可获取更多蜜桃。")
            } else {
                mPresenter.sendGift(videoId, baseGiftId, 1)
                giftValue = baseGiftValue
            }
        } else if (v.id == R.id.start_broadcasting) {
            // 1 商品点播放  2 H5页面
            if (top?.data?.is_type == 1) {
                // Any is_type other than 1, including a missing top ad, opens the browser route
                // with the ad url.
                ARouter.getInstance().build("/app/good_detail").withString("mGoods_id", top?.data?.url).navigation()
            } else ARouter.getInstance().build("/app/browser").withString("url", top?.data?.url).navigation()
        } else if (v.id == R.id.start_bottom_broadcasting) {
            if (bottom?.data?.is_type == 1) {
                ARouter.getInstance().build("/app/good_detail").withString("mGoods_id", bottom?.data?.url).navigation()
            } else ARouter.getInstance().build("/app/browser").withString("url", bottom?.data?.url).navigation()
        } else if (v.id == R.id.ad_bottom_close) {
            // A closed ad stays hidden until a new ad response makes it visible.
            binView.liveInfoLayout.adBottomClose.visibility = View.GONE
            binView.liveInfoLayout.startBottomBroadcasting.visibility = View.GONE
        } else if (v.id == R.id.ad_close) {
            binView.liveInfoLayout.adClose.visibility = View.GONE
            binView.liveInfoLayout.startBroadcasting.visibility = View.GONE
        }
    }

    /**
     * Ads without a picture are ignored; the top picture always uses loadCdnNormal.
     */
    override fun activities(data: LiveAdBean) {
        if (data.data?.pic.isNullOrEmpty()) return
        binView.liveInfoLayout.adClose.visibility = View.VISIBLE
        binView.liveInfoLayout.startBroadcasting.visibility = View.VISIBLE
        top = data
        ImageUtil.loadCdnNormal(this, data.data?.pic, binView.liveInfoLayout.startBroadcasting)
    }

    /**
     * The bottom ad picks the loader by the .gif check, as the gift banners do.
     */
    override fun activitiesBottom(data: LiveAdBean) {
        if (data.data?.pic.isNullOrEmpty()) return
        bottom = data
        binView.liveInfoLayout.adBottomClose.visibility = View.VISIBLE
        binView.liveInfoLayout.startBottomBroadcasting.visibility = View.VISIBLE
        if ((data.data?.pic ?: "").contains(".gif", true)) ImageUtil.loadCdnNormal(this, data.data?.pic, binView.liveInfoLayout.startBottomBroadcasting) else ImageUtil.loadCdnLow(this, data.data?.pic, binView.liveInfoLayout.startBottomBroadcasting)

    }

    private fun reStartPlay() {
        mLiveRoom?.resume()
    }

    /**
     * Reached by cmd 17; dismisses the waiting dialog if shown and resumes the paused playback.
     */
    private fun anchorBack() {
        if (dialogWaitAnchor?.isShowing == true) {
            dialogWaitAnchor?.dismiss()
        }
        reStartPlay()
    }

    /**
     * A null message is queued as an empty string, and the ticker is started if not already
     * running.
     */
    private fun buyGoodSystemMsg(msg: String?) {
        listBuy?.add(msg ?: "")
        startAnimal()
    }


    /**
     * Returns early while a ticker is live, so only one runs at a time.
     */
    private fun startAnimal() {
        if (!(disposable == null || disposable!!.isDisposed)) {
            return
        }
        Observable.interval(0, 1, TimeUnit.SECONDS).compose(BaseActivity.setThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // onSubscribe runs before the first tick, so disposable is set before any
                    // later startAnimal call checks it.
                    disposable = d
                }

                // Each second, when no notice is on screen and the queue has items, the head is
                // shown for 5000 ms. For example, with two notices the second appears on the first
                // tick after the first one's animation ends, and the next tick finds the queue
                // empty and stops.
                override fun onNext(aLong: Long) {
                    val childCount = binView.liveInfoLayout.buyGoodLayout.childCount
                    if (childCount == 0) {
                        if (!listBuy.isNullOrEmpty()) {
                            buyAnimal(listBuy!![0], 5000)
                            return
                        }
                    }
                    if (listBuy.isNullOrEmpty()) {
                        disposable?.dispose()
                        disposable = null
                    }
                }

                override fun onError(e: Throwable) {

                }
            })

    }

    /**
     * Asks for the soft keyboard to open together with the input dialog.
     */
    private fun showInputMsgDialog() {
        mInputTextMsgDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        mInputTextMsgDialog?.show()
    }

    /**
     * Worth of the first catalogue entry with this id, 0 when unknown; banners compare count ×
     * worth.
     */
    private fun giftWorth(giftType: Int): Int {

        for (gift in mGiftListBean) {
            if (gift?.id == giftType) {
                return gift.worth ?: 0
            }
        }

        return 0
    }

    /**
     * Builds the SKU dialog with the group id and the anchor id as text; both actions pass the
     * same goods id and group id to the presenter and close the dialog.
     */
    private fun initDialog(goodsDetail: GoodsDetailInfo, goodsTypesBeen: List<GoodsDetailDialogInfo.GoodsTypesBean>?) {
        val builder = GoodsSkuDialog.Builder()
        builder.setContext(this)
        builder.setGoodsDetail(goodsDetail)
        builder.setGoodsTypes(goodsTypesBeen)
        builder.setGroupId(groupID)
        builder.setLiveUser(this.mAnchorBean?.data?.anchor_id.toString())
        val skuDialog = builder.build()
        skuDialog.setCancelable(true)

        skuDialog.setListener(object : GoodsSkuDialog.SkuActionListener {
            override fun onSkuSelected(jsonArray: JSONArray) {
            }

            override fun onAddToCart(array: JSONArray?, str: String, id: Int) {
                mPresenter.goodsAddCart(goodsDetail.data.goods_id, array, str, id, groupID, this@BaseLiveActivity.mAnchorBean?.data?.anchor_id.toString())
                skuDialog.cancel()
            }

            override fun onBuyNow(array: JSONArray, str: String, id: Int) {
                mPresenter.submitGoods(goodsDetail.data.goods_id, array, str, id, groupID)
                skuDialog.cancel()
            }

        })
        skuDialog.show()

        // Price refresh runs after show.
        skuDialog.refreshPrice()
    }

    /**
     * Comparison is by value, so a dialog gift whose worth equals the base gift's takes the
     * base-gift toast path. For example, balance 20 after a gift worth 5 leaves 15, which is
     * pushed into the open dialog.
     */
    override fun sendGift() {
        if (giftValue == baseGiftValue && isToast == true) {
            ToastUtil2.show(this, "赠送1蜜桃成功。")
            isToast = false
        }
        if (giftValue != baseGiftValue) ToastUtil2.show(this, "赠送成功。")
        userMitao = userMitao?.minus(giftValue ?: 0)
        dialogGiftInfo?.mitaoNum = userMitao
    }

    /**
     * A missing user_money leaves the balance null.
     */
    override fun userInfo(data: SelfInfo) {
        userMitao = data.data?.user_money?.toFloat()
    }

    /**
     * The presenter gets this activity both as context and as its view.
     */
    override fun createPresenter(): LiveBasePresenter {
        return LiveBasePresenter(this, this)
    }

    /**
     * Hides the follow group and records the followed state.
     */
    fun attentionYes() {
        binView.liveInfoLayout.groupAttention.visibility = View.GONE
        attentionStatus = 1
    }

    fun attentionNo() {
        binView.liveInfoLayout.groupAttention.visibility = View.VISIBLE
        attentionStatus = 0
        binView.liveInfoLayout.liveAttention.text = "关注"
        binView.liveInfoLayout.liveAttention.setCompoundDrawablesRelativeWithIntrinsicBounds(
            resources.getDrawable(R.drawable.live_attention), null, null, null
        )
        binView.liveInfoLayout.liveAttention.setBackgroundResource(R.drawable.shape_btn_press)
    }

    /**
     * End-of-stream dialog for viewers with the anchor's picture, name and follow state. Its
     * follow actions require mRoomDetailBean.user_id, since `!!` throws when it is missing.
     */
    protected open fun finishPullDialog() {
        val dialog = AnchorExitDialog()
        val bundle = Bundle()
        bundle.putString("user_head_pic", mAnchorBean?.data?.user_picture)
        bundle.putString("user_nick", mAnchorBean?.data?.nick_name)
        bundle.putInt("attention_status", attentionStatus ?: 0)
        dialog.arguments = bundle
        dialog.isCancelable = false
        dialog.listener = (object : AnchorExitDialog.AttentionListener {
            override fun onAttend() {
                mPresenter.addAttention(mRoomDetailBean?.user_id!!, true)
            }

            override fun cancelAttention() {
                mPresenter.cancelAttention(mRoomDetailBean?.user_id!!, true)
            }
        })
        if (dialog.isAdded) {
            dialog.dismiss()
        } else {
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Ignores both arguments and reports the exit to the server.
     */
    open fun audienceExitDialog(msg: String?, isError: Boolean) {
        mPresenter.exitRoomHot(videoId!!)
    }

    /**
     * Leaves the room before finishing so the cmd 2 quit broadcast goes out.
     */
    override fun exitRoom() {
        stopPlay()
        ActivityCollector.finishActivity(this)
    }

    /**
     * Stops publishing and finishes when closing the room fails.
     */
    override fun closeRoomError() {
        stopPublish()
        ActivityCollector.finishActivity(this)
    }

    /**
     * Replaces the locally adjusted viewer count with the server's figure.
     */
    override fun enterRoom(info: EnterRoomBean) {
        mTotalMemberCount = info.data?.member ?: 0
        binView.liveInfoLayout.lookNum.text = "$mTotalMemberCount" + "人"
    }

    /**
     * Returns only for an empty list; a missing list still updates the labels. The horizontal list
     * shows at most 30 entries, and its adapter is created once and refilled afterwards.
     */
    override fun giftRankInfo(data: GiftRankBean?) {
        if (data?.data?.list?.isEmpty() == true) return
        binView.liveInfoLayout.liveAnchorId.text = "蜜桃:" + NumberUtils.formatFixed(data?.data?.total_worth?.toDouble() ?: 0.0)
        if (mGiftRankAdapter == null) {
            binView.liveInfoLayout.sendGiftRank.layoutManager = LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false
            )
            mGiftRankAdapter = GiftRankAdapter(data?.data?.list?.take(30))
            binView.liveInfoLayout.sendGiftRank.adapter = mGiftRankAdapter
        } else {
            mGiftRankAdapter?.setNewData(data?.data?.list?.take(30))
        }

        // The click listener is set again on each response. Tapping an entry requests that user's
        // profile, which comes back to senGiftUserInfo.
        mGiftRankAdapter?.setOnItemClickListener { adapter, view, position ->
            val info = adapter.data[position] as GiftRankBean.Data.ListInfo
            mPresenter.senGiftUserInfo(info.user_id)
        }
    }
}
