/*
 * Shows one paged list of live rooms for the liveType passed in the fragment arguments, and routes
 * a tap on a room to the right screen. LiveTypePresenter does the requests and answers through the
 * LiveListView callbacks: dataInfo and error for list pages, and roomInfo and roomError for one
 * room's details. A tap either opens a page at once or asks for the room's details, and roomInfo
 * then picks between a notice page, the anchor's info page, or a login followed by the anchor or
 * audience activity. initData must run before initListener, because the listeners use the lateinit
 * adapter and binding that initData creates.
 */
package com.dalterel.live.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.CacheUtils
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dalterel.live.R
import com.dalterel.live.TCUserMgr
import com.dalterel.live.activity.LiveAnchorActivity
import com.dalterel.live.activity.LiveAudienceActivity
import com.dalterel.live.adapter.LiveListAdapter
import com.dalterel.live.beans.LiveListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.callback.LiveListView
import com.dalterel.live.binding.LiveListBinding as FragmentLiveTypeBinding
import com.dalterel.live.presenter.LiveTypePresenter

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

import org.json.JSONObject

/**
 * @desc : 直播类型fragment
 **/
class LiveTypeFragment : RxBaseFragment<LiveListView, LiveTypePresenter>(), LiveListView {
    /**
     * Starts at 0 and is then read from the "liveType" argument. The value -1 means the list only
     * loads for a logged-in user (see lazyInitData).
     */
    private var liveType: Int? = 0
    /**
     * The last tapped item. roomInfo and skipActivity later read its live_video_id.
     */
    private var detailBean: LiveListBean.Data.DetailBean? = null
    /**
     * Id of the room last requested through requestRoomInfo. startPublish sends it to the anchor
     * activity.
     */
    private var videoId: Int = 0
    /**
     * Created on the first tap on a room with status 1 or 6 and reused after that. Each roomInfo
     * outcome and roomError close it again.
     */
    private var loading: ZxxDialogLoading? = null
    private lateinit var mLiveListAdapter: LiveListAdapter
    private lateinit var binding: FragmentLiveTypeBinding

    /**
     * Turns TCUserMgr's login callback into a Single. A null success payload becomes an empty
     * JSONObject because RxJava 2 does not accept null values. A failure becomes a LoginException
     * unless the subscriber has already been disposed.
     */
    private fun login(): Single<JSONObject> = Single.create(SingleOnSubscribe<JSONObject> { emitter ->
        TCUserMgr.getInstance().login2(object : TCUserMgr.Callback {

            override fun onFailure(code: Int, msg: String?) {
                if (!emitter.isDisposed) {
                    emitter.onError(LoginException(code, msg))
                }
            }

            override fun onSuccess(data: JSONObject?) {
                emitter.onSuccess(data ?: JSONObject())

            }
        })
    })

    private fun loadingDis() {
        loading?.dismiss()
    }

    /**
     * A page above 1 means this is a load-more result. A page with fewer than 20 items ends
     * paging. For example, 12 items on page 3 are appended, and then no more data is shown. A
     * page-1 result replaces the whole list and ends the refresh.
     */
    override fun dataInfo(info: LiveListBean) {
        if (mPresenter.page > 1) {

            if ((info.data?.list?.size ?: 0) < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            val list = info.data?.list
            if (list != null && list.isNotEmpty()) {
                mLiveListAdapter.addData(list)
            }
        } else {
            binding.refreshLayout.finishRefresh()
            mLiveListAdapter.setNewData(info.data?.list)
            mLiveListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ends whichever gesture is running, using the same page test as dataInfo, and passes false so
     * the header or footer shows a failure.
     */
    override fun error() {
        if (mPresenter.page > 1) {
            binding.refreshLayout.finishLoadMore(false)
        } else {
            binding.refreshLayout.finishRefresh(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_type

    override fun initData() {

        // requireView throws if the fragment's view does not exist yet, so this only works once
        // the view from getLayoutId has been created.
        binding = FragmentLiveTypeBinding.bind(requireView())
        arguments?.apply {
            // getInt returns 0 when the key is missing.
            liveType = getInt("liveType")
        }

        mLiveListAdapter = LiveListAdapter()

        //设置布局管理器
        binding.listRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.listRecyclerView.adapter = mLiveListAdapter
        mPresenter.setId(liveType!!)
    }

    override fun initListener() {
        super.initListener()
        // A logged-out user (user_status false) is only sent to login. Otherwise, a type-1 room
        // that is not at status 1 asks for its details without the dialog. A room at status 1 or 6
        // shows the dialog and then asks for its details. Any other room opens the anchor's info
        // page directly.
        mLiveListAdapter.setOnItemClickListener { adapter, view, position ->

            val detailBean = adapter.data[position] as LiveListBean.Data.DetailBean
            this.detailBean = detailBean
            if (!CacheUtils.getBoolean("user_status")) {
                ARouter.getInstance().build("/app/login").navigation()
            } else {

                if (detailBean.type == 1 && detailBean.status != 1) {
                    detailBean.live_video_id?.toInt()?.let {
                        videoId = it
                        mPresenter.requestRoomInfo(it)
                    }
                } else {
                    if (detailBean.status == 1 || detailBean.status == 6) {
                        if (loading == null) {
                            loading = ZxxDialogLoading(context)
                        }
                        if (!loading!!.isShowing) {
                            loading!!.show()
                        }
                        detailBean.live_video_id?.toInt()?.let {
                            videoId = it
                            mPresenter.requestRoomInfo(it)
                        }
                    } else {
                        // viewUserId falls back to 0 when no user id is stored.
                        ARouter.getInstance().build("/live/anchor_info")
                                .withInt("viewUserId", (UserInfoManager.getInstance().userId ?: 0L).toInt())
                                .withInt("userId", detailBean.user_id!!).navigation()
                    }
                }
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Load-more is switched back on before every refresh, so a list that reached its
                // end can page again.
                binding.refreshLayout.setEnableLoadMore(true)

                mPresenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.loadMore()
            }

        })
    }

    /**
     * Loads when liveType is null or anything but -1. For -1 it loads only when user_status is
     * true. For example, liveType 3 always loads, while -1 with no login loads nothing.
     */
    override fun lazyInitData() {
        when {
            liveType == null -> mPresenter.requestInfo()
            liveType != -1 -> mPresenter.requestInfo()
            else -> if (CacheUtils.getBoolean("user_status")) mPresenter.requestInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog so it is not left showing once the fragment is gone.
        loadingDis()
    }

    override fun roomInfo(info: RoomDetailBean) {
        // A type-1 room at status 0 opens the notice page. Rooms at status 1 or 6 go through
        // login: the owner goes to reLiveRoom and anyone else goes to skipActivity. Every other
        // room opens the anchor's info page.
        if (info.data?.info?.type == 1 && info.data?.info?.status == 0) {
            loadingDis()
            val bundle = Bundle()
            bundle.putParcelable("RoomDetailBean", info.data?.info)
            val postcard = ARouter.getInstance().build("/live/notice_detail")
                    .withInt("videoId", detailBean?.live_video_id ?: 0)
                    .withBundle("bundle", bundle)
            // isAudience is false only when the room's user_id equals the current user id. For
            // example, 42 and 42 give false. With no stored user id the comparison fails, so the
            // user counts as audience.
            if (info.data?.info?.user_id == UserInfoManager.getInstance().userId?.toInt()) {
                postcard.withBoolean("isAudience", false)
            } else {
                postcard.withBoolean("isAudience", true)
            }
            postcard.navigation()
        } else {
            if (info.data?.info?.status == 1 || info.data?.info?.status == 6) {
                if (info.data?.info?.user_id == UserInfoManager.getInstance().userId?.toInt()) {
                    reLiveRoom(info)
                } else {
                    // The dialog stays open here and is closed only when the login finishes.
                    info.data?.info?.let { skipActivity(it) }
                }
            } else {
                loadingDis()
                val viewUserId = UserInfoManager.getInstance().userId ?: 0L
                ARouter.getInstance().build("/live/anchor_info")
                        .withInt("viewUserId", viewUserId.toInt())
                        .withInt("userId", info.data?.info?.user_id!!).navigation()
            }
        }

    }

    /**
     * A failed room request only has to close the dialog, because no navigation has started.
     */
    override fun roomError() {
        loadingDis()
    }

    /**
     * @desc 重新开直播
     */
    @SuppressLint("CheckResult")
    private fun reLiveRoom(info: RoomDetailBean) {
        // bindToLifecycle disposes the login when the fragment's lifecycle ends, so neither
        // callback runs after that. Both paths close the dialog and make the optional submit view
        // clickable, if it exists in this layout.
        login().compose(bindToLifecycle())
                .subscribe(object : Consumer<JSONObject> {
                    override fun accept(t: JSONObject?) {

                        startPublish(info.data?.info)
                        loading?.dismiss()
                        val submit: TextView? = view!!.findViewById(R.id.submit)
                        submit?.isClickable = true
                    }


                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        val submit: TextView? = view!!.findViewById(R.id.submit)
                        submit?.isClickable = true
                        t?.printStackTrace()
                        loading?.dismiss()
                    }

                })
    }

    /**
     * @desc 路由跳转
     */
    @SuppressLint("CheckResult")
    private fun skipActivity(roomInfo: RoomDetailBean.Data.Info) {
        // The BiConsumer gets either a result or a throwable. After a failed login it only closes
        // the dialog and opens nothing.
        login().compose(bindToLifecycle())
                .subscribe(object : BiConsumer<JSONObject, Throwable> {
                    override fun accept(result: JSONObject?, throwable: Throwable?) {
                        loadingDis()
                        if (result != null) {
                            val bundle = Bundle()
                            // The video id comes from the tapped item, not from roomInfo, and is 0
                            // when no item is stored. anchor_status is -1 when the room has no
                            // status.
                            bundle.putInt("video_id", detailBean?.live_video_id ?: 0)
                            bundle.putString("group_id", roomInfo.group_id ?: "")
                            bundle.putString("cover_pic", roomInfo.back_img)
                            bundle.putParcelable("room_info", roomInfo)
                            bundle.putInt("anchor_status", roomInfo.status ?: -1)
                            ActivityCollector.startActivity(context, LiveAudienceActivity::class.java, bundle)
                        }
                    }
                })
    }

    override fun createPresenter() = LiveTypePresenter(this, this)

    /**
     * Takes the room title from info and the video id from the last tapped room.
     */
    private fun startPublish(info: RoomDetailBean.Data.Info?) {
        //封装直播参数
        val bundle = Bundle()
        bundle.putString("room_title", info?.room_name)
        bundle.putInt("video_id", videoId)
        bundle.putInt("user_id", UserInfoManager.getInstance().userId!!.toInt())

        //跳转开启直播页
        ActivityCollector.startActivity(context, LiveAnchorActivity::class.java, bundle)
    }

    companion object {


        /**
         * Each access builds a new fragment with no arguments, so liveType stays 0 and the list
         * loads without needing a login.
         */
        @JvmStatic
        val fragment: LiveTypeFragment
            get() = LiveTypeFragment()

    }

    /**
     * Keeps the failure code and message in private fields. Nothing is passed to Exception, so the
     * inherited message stays null.
     */
    class LoginException(private val code: Int, private val msg: String?) : Exception()
}
