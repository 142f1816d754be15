/*
 * Shows an anchor's profile page: a header card with name, follow counts, avatar, cover and expiry
 * date, above a paged list of that anchor's live records. initData injects and reads the two ids,
 * builds the adapter and header binding, then asks AnchorInfoPresenter for the profile and the
 * first page of records, and the presenter answers through the LiveRoomView callbacks.
 * attentionStatus is shared between the follow button's click handler and the follow callbacks,
 * which also set result code 3 carrying it. Tapping a record either opens a summary dialog when
 * the viewer is the anchor, or fetches room details, logs in through TCUserMgr and opens a live or
 * prepare screen.
 */
package com.dalterel.live.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvefen.mvphelper.base.BaseActivity
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.TimeUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.dalterel.live.R
import com.dalterel.live.TCUserMgr
import com.dalterel.live.adapter.UserLiveAdapter
import com.dalterel.live.beans.LiveListBean
import com.dalterel.live.beans.LiveUserBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.binding.AnchorCardBinding as AnchorInfoTopBinding
import com.dalterel.live.callback.LiveRoomView
import com.dalterel.live.presenter.AnchorInfoPresenter
import com.dalterel.live.widget.dialog.DialogAnchorExitRoom

import io.reactivex.Single
import io.reactivex.functions.BiConsumer

import java.util.Locale

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalterel.shop.widget.TitleBarView

import org.json.JSONObject

/**
 * Reached through ARouter at this path; the two Autowired ids may also arrive inside a "bundle"
 * extra, which initData reads after injection, so those values win.
 */
@Route(path = "/live/anchor_info",name = "主播信息")
open class AnchorInfoActivity : BaseActivity<LiveRoomView, AnchorInfoPresenter>(), LiveRoomView {
    /**
     * Sent first to requestAnchorInfo; when it equals userId the item click handler treats taps as
     * the anchor's own, otherwise as a visitor's.
     */
    @JvmField
    @Autowired
    var viewUserId: Int = 0

    /**
     * Id of the anchor whose page is shown, used for follow and unfollow, the record list, and
     * isSelf by comparison with the logged-in id.
     */
    @JvmField
    @Autowired
    var userId: Int = 0

    private var mAdapter: UserLiveAdapter? = null
    // 0: not followed, 1: followed
    private var attentionStatus: Int = 0
    /**
     * Created on the first visitor tap that requests room info, then reused; roomInfo and
     * roomError dismiss it, except the status 1 or 6 path, where skipActivity dismisses it once
     * login finishes.
     */
    private var loading: ZxxDialogLoading? = null
    private val multiBean = mutableListOf<MultiItemEntity>()
    /**
     * Binding of the header inflated in initData; lateinit, so anchorInfo, initListener and the
     * attention helpers must run after initData has bound it.
     */
    private lateinit var bindTop: AnchorInfoTopBinding
    /**
     * True only when a logged-in id exists and equals userId; hides the follow button and puts the
     * adapter in anchor mode.
     */
    private var isSelf: Boolean = false
    /**
     * Each view is looked up on first access, and the !! throws there if the layout lacks the id.
     */
    private val smartRefresh by lazy { findViewById<SmartRefreshLayout>(R.id.smartRefresh)!! }
    private val titleBarView by lazy { findViewById<TitleBarView>(R.id.titleBarView)!! }
    private val recyclerview by lazy { findViewById<RecyclerView>(R.id.recyclerview)!! }
    /**
     * Last tapped record; skipActivity reads its live_video_id and group_id only when login
     * completes, so a newer tap before then changes what is sent.
     */
    private var detailBean: LiveListBean.Data.DetailBean? = null
    /**
     * Set from the tapped record before requestRoomInfo, and passed on when roomInfo reports type
     * 1 with status 0.
     */
    private var videoId: Int?=0


    /**
     * Presenter callback after a successful follow: switches the button to the followed style and
     * returns result code 3 with extra "attention" = 1 to the launching activity.
     */
    override fun addAttention() {
        attentionStatus = 1
        attentionYes()
        val intent = Intent()
        intent.putExtra("attention", attentionStatus)
        setResult(3, intent)
    }

    /**
     * For the anchor's own page the follow button is hidden, and renew is hidden when video_order
     * is non-empty. For visitors the button shows, the expiry line is hidden and the style follows
     * is_follow; a value other than 0 or 1 leaves the style unchanged.
     */
    override fun anchorInfo(info: LiveUserBean) {
        if (isSelf) {
            bindTop.attention.visibility = View.GONE
            if (null != info.data?.video_order) {
                if (!info.data?.video_order?.isEmpty()!!) {
                    bindTop.renew.visibility = View.GONE
                }
            }
        } else {
            bindTop.attention.visibility = View.VISIBLE
            bindTop.time.visibility = View.GONE
            when (info.data?.is_follow) {
                0 -> {
                    attentionNo()
                }
                1 -> attentionYes()
            }
        }
        // Missing is_follow counts as not followed.
        attentionStatus = info.data?.is_follow ?: 0
        bindTop.anchorName.text = info.data?.nick_name
        bindTop.fanNum.text = "粉丝 ${info.data?.be_follow}"
        bindTop.attentionNum.text = "关注 ${info.data?.follow}"
        // The deadline is multiplied by 1000 before formatting, so 86400 becomes 86400000; the !!
        // throws if data or deadline is null.
        val endDate = TimeUtils.getThisDateTime(info.data?.deadline!! * 1000, "yyyy.MM.dd")
        bindTop.time.text = "${endDate}到期"
        ImageUtil.loadStringCircleFallback(this, info.data?.head_url, bindTop.anchorHead, 0)
        // The same head_url feeds both the round avatar and the blurred cover, which falls back to
        // anchor_info_bg.
        ImageUtil.loadStringBlur(this,info.data?.head_url,bindTop.anchorCover,R.drawable.anchor_info_bg)
    }

    override fun bindView(): Int {
        return R.layout.activity_anchor_info
    }

    /**
     * Mirror of addAttention: result code 3 again, now with "attention" = 0.
     */
    override fun cancelAttention() {
        attentionStatus = 0
        attentionNo()
        val intent = Intent()
        intent.putExtra("attention", attentionStatus)
        setResult(3, intent)
    }

    /**
     * Ends the load-more state as failed so another pull can retry.
     */
    override fun error() {
        smartRefresh.finishLoadMore(false)
    }

    override fun initData() {
        super.initData()
        ARouter.getInstance().inject(this)
        titleBarView.setTitle("主播主页")
        recyclerview.layoutManager = LinearLayoutManager(this)
        mAdapter = UserLiveAdapter(multiBean)
        recyclerview.adapter = mAdapter
        // Inflated with no parent and added as the adapter header, so it scrolls above the
        // records.
        val head = layoutInflater.inflate(R.layout.anchor_info_top, null)
        bindTop = AnchorInfoTopBinding.bind(head)
        mAdapter?.addHeaderView(head)
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            viewUserId = bundle.getInt("viewUserId")
            userId = bundle.getInt("userId")
        }
        // A null logged-in id leaves isSelf false.
        val currentUserId = UserInfoManager.getInstance().userId
        isSelf = null != currentUserId && userId == currentUserId.toInt()
        mAdapter?.isAnchor = isSelf

        // Results come back through anchorInfo and liveInfo.
        mPresenter.requestAnchorInfo(viewUserId.toString(), userId.toString())
        mPresenter.requestLiveInfo(userId)
    }

    override fun initListener() {
        super.initListener()
        titleBarView.setClickBack(View.OnClickListener { ActivityCollector.finishActivity(this@AnchorInfoActivity) })
        // Opens a fixed page built from server_url through the in-app browser route.
        bindTop.renew.setOnClickListener(BrowserLinkClickListener)
        bindTop.attention.setOnClickListener {
            // Values other than 0 and 1 send nothing; the state changes only when the presenter
            // calls addAttention or cancelAttention back.
            when (attentionStatus) {
                0 -> {
                    mPresenter.addAttention(userId)
                }
                1 -> {
                    mPresenter.cancelAttention(userId)
                }
            }
        }
        // loadMore is called before the record request; liveInfo later compares mPresenter.page
        // with 1, so the empty view is set only for the first page.
        smartRefresh.setOnLoadMoreListener {
            mPresenter.loadMore()
            mPresenter.requestLiveInfo(userId)
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (viewUserId == userId) {
                // The type check skips any item that is not a record; in this owner branch only
                // status 2 reacts, opening the summary dialog.
                if (adapter.data[position] is LiveListBean.Data.DetailBean) {
                    detailBean = adapter.data[position] as LiveListBean.Data.DetailBean
                    val status: Int? = detailBean?.status
                    when {
                        null != status && 2 == status -> publishFinishDialog(detailBean)
                    }
                }
            } else {

                if (adapter.data[position] is LiveListBean.Data.DetailBean) {
                    detailBean = adapter.data[position] as LiveListBean.Data.DetailBean
                    val status: Int? = detailBean?.status
                    // Status 0, 1 or 6 shows the loading dialog and requests room details,
                    // continued in roomInfo; 2 and 3 only toast; any other status does nothing.
                    when {
                        null != status && status == 0
                                || null != status && status == 1
                                || null != status && status == 6 -> {
                            if (null == loading) {
                                loading = ZxxDialogLoading(this)
                            }
                            if (!loading!!.isShowing) {
                                loading!!.show()
                            }
                            if (null != detailBean) {
                                if(null != detailBean?.live_video_id){
                                    detailBean?.live_video_id?.toInt()?.let {
                                        videoId = it
                                        mPresenter.requestRoomInfo(it)
                                    }
                                }
                            }

                        }
                        null != status && status == 2 -> {
                            ToastUtil2.showToast(this@AnchorInfoActivity, "回放功能正在升级中...")
                        }
                        null != status && status == 3 -> {
                            ToastUtil2.showToast(this@AnchorInfoActivity, "被禁播")
                        }
                    }
                }

            }
        }
    }



    /**
     * A missing or empty list ends paging, and on page 1 also installs the empty view. Otherwise
     * the page is appended and fewer than 20 items marks the last page: 12 items stops paging,
     * exactly 20 allows another load.
     */
    override fun liveInfo(info: LiveListBean) {
        val data = info.data?.list
        if (null == data || data.isEmpty()) {
            if (mPresenter.page == 1) {
                val emptyView = View.inflate(this, R.layout.empty_layout, null)
                val emptyPic = emptyView.findViewById<ImageView>(R.id.pic)!!
                val emptyText = emptyView.findViewById<TextView>(R.id.text)!!
                emptyPic.setImageResource(R.drawable.live_empty_record)
                emptyText.text = "暂无直播记录"
                mAdapter?.setEmptyView(emptyView)
            }
            smartRefresh.finishLoadMoreWithNoMoreData()
        } else {
            mAdapter?.addData(data)
            if (data.size < 20) {
                smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                smartRefresh.finishLoadMore()
            }
        }
    }
    /**
     * Type 1 with status 0 is checked first and opens LivePrepareDetailActivity as audience with
     * videoId. Otherwise status 1 or 6 goes through skipActivity, which keeps the dialog until
     * login ends; 2, 3 and any other status, including 0 of other types, just dismiss it, with a
     * toast for 2 and 3.
     */
    override fun roomInfo(info: RoomDetailBean) {
        if (info.data?.info?.type == 1 && info.data?.info?.status == 0) {
            loadingDis()
            ActivityCollector.startActivity(this, LivePrepareDetailActivity::class.java, "videoId", videoId?:0, "isAudience", true)
        } else {
            when (info.data?.info?.status) {
                1,6 -> info.data?.info?.let { skipActivity(it) }
                2 -> {
                    loadingDis()
                    ToastUtil2.showToast(this, "回放功能正在升级中...")
                }
                3 -> {
                    loadingDis()
                    ToastUtil2.showToast(this, "被禁播")
                }
                else -> loadingDis()
            }
        }
    }

    override fun roomError() {
        loadingDis()
    }

    override fun createPresenter(): AnchorInfoPresenter {
        return AnchorInfoPresenter(this, this)
    }

    /**
     * Does nothing when the dialog was never created.
     */
    private fun loadingDis() {
        loading?.dismiss()
    }

    /**
     * Followed style has no leading icon; attentionNo restores the live_attention icon and the
     * other background.
     */
    private fun attentionYes() {
        bindTop.attention.text = "已关注"
        bindTop.attention.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        bindTop.attention.setBackgroundResource(R.drawable.shape_btn_change)
    }

    private fun attentionNo() {
        bindTop.attention.text = "关注"
        bindTop.attention.setCompoundDrawablesRelativeWithIntrinsicBounds(
            resources.getDrawable(R.drawable.live_attention),
            null,
            null,
            null
        )
        bindTop.attention.setBackgroundResource(R.drawable.shape_btn_press)
    }

    /**
     * A singleton object holding no activity reference; the URL is built from the clicked view's
     * context on each click.
     */
    private object BrowserLinkClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            ARouter.getInstance().build("/app/browser")
                .withString("url", view.context.getString(R.string.server_url) + "/#/liveBroadcast?weChatSharing=15&goods_id=55762")
                .navigation()
        }
    }

    /**
     * bindToLifecycle ties the subscription to this activity. The BiConsumer gets a result or an
     * error; on login failure result is null, so only the dialog is dismissed and nothing opens.
     */
    @SuppressLint("CheckResult")
    private fun skipActivity(roomInfo: RoomDetailBean.Data.Info) {
        login().compose(bindToLifecycle()).subscribe(BiConsumer { result, _ ->
            loadingDis()
            if (null != result) {
                val bundle = Bundle()
                // Missing values fall back to 0 for video_id and an empty group_id, and
                // anchor_status to -1.
                bundle.putInt("video_id", if(null != detailBean?.live_video_id) detailBean?.live_video_id!! else 0)
                bundle.putString("group_id",if(null != detailBean?.group_id) detailBean?.group_id else "")
                bundle.putString("cover_pic", roomInfo.back_img)
                bundle.putParcelable("room_info", roomInfo)
                bundle.putInt("anchor_status", roomInfo.status ?: -1)
                ActivityCollector.startActivity(this, LiveAudienceActivity::class.java, bundle)
            }
        })
    }

    /**
     * Carries TCUserMgr's failure code and message into the Single's error path.
     */
    class LoginException : Exception {
        private val code: Int
        private val msg: String?

        constructor(code: Int, msg: String?) {
            this.code = code
            this.msg = msg
        }

    }

    /**
     * Wraps the callback login2 in a Single; a null success payload becomes an empty JSONObject
     * because an RxJava 2 Single cannot emit null.
     */
    private fun login(): Single<JSONObject> {
        return Single.create { emitter ->
            TCUserMgr.getInstance().login2(object : TCUserMgr.Callback {


                override fun onSuccess(data: JSONObject?) {
                    Log.d("Live", "login onSuccess")
                    emitter.onSuccess(data ?: JSONObject())
                }


                override fun onFailure(code: Int, msg: String?) {
                    Log.d("Live", "login onFailure $code $msg")
                    emitter.onError(LoginException(code, msg))
                }


            })
        }
    }

    /**
     * Builds a new DialogAnchorExitRoom from the logged-in user's picture and nickname plus the
     * record's live_time, guanzhu_num, high_member and back_img; open, so subclasses can replace
     * it. The !! throws if the record or live_time is null.
     */
    protected open fun publishFinishDialog(info: LiveListBean.Data.DetailBean?) {
        val dialogStart = DialogAnchorExitRoom()
        val data = Bundle()
        data.putString("user_head_pic", UserInfoManager.getInstance().userPicture)
        data.putString("user_nick", UserInfoManager.getInstance().nickname)
        data.putString("live_time", TimeUtils.convert_time(info?.live_time!!))
        // Counts use Locale.CHINA, so the digits do not change with the device locale.
        data.putString("live_new_fan", String.format(Locale.CHINA, "%d", info.guanzhu_num))
        data.putString("live_watch", String.format(Locale.CHINA, "%d", info.high_member))
        data.putString("cover_bg", info.back_img)
        data.putBoolean("anchorInfo",true)
        data.putBoolean("finish",false)
        dialogStart.arguments = data
        if (dialogStart.isAdded) {
            dialogStart.dismiss()
        } else {
            dialogStart.show(supportFragmentManager, "")
        }
    }

}
