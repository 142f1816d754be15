/*
 * Shows live rooms in a paged, pull-to-refresh list and sends a tapped room to the matching screen
 * based on its status. The initial load, refresh and load-more all go through the presenter, which
 * answers through dataInfo or error, and the presenter's page counter decides whether a result
 * appends or replaces the list. Tapping a room with status 0, 1 or 6 shows the shared loading
 * dialog and asks the presenter for room details. roomInfo then opens the prepare screen, logs in
 * and opens the anchor or audience screen, or shows the finish dialog or a toast. videoId and
 * detailBean are set on the tap and read when the details arrive, so the tap must come before
 * roomInfo.
 */
package com.dalterel.live.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvefen.mvphelper.base.RxBaseFragment
import com.talvefen.mvphelper.utils.ActivityCollector
import com.talvefen.mvphelper.utils.TimeUtils
import com.talvefen.mvphelper.utils.ToastUtil2
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dalterel.live.R
import com.dalterel.live.TCUserMgr
import com.dalterel.live.activity.LiveAnchorActivity
import com.dalterel.live.activity.LiveAudienceActivity
import com.dalterel.live.activity.LivePrepareDetailActivity
import com.dalterel.live.adapter.LiveListAdapter
import com.dalterel.live.beans.LiveListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.binding.LiveListBinding as FragmentLiveTypeBinding
import com.dalterel.live.callback.LiveListView
import com.dalterel.live.presenter.LiveTypePresenter
import com.dalterel.live.widget.dialog.DialogAnchorExitRoom
import io.reactivex.Single
import org.json.JSONObject
import java.util.Locale

class LiveAllFragment : RxBaseFragment<LiveListView, LiveTypePresenter>(), LiveListView {

    /**
     * Last tapped list item; skipActivity reads its live_video_id for the audience bundle and
     * falls back to 0 when it is missing.
     */
    private var detailBean: LiveListBean.Data.DetailBean? = null
    private lateinit var mLiveListAdapter: LiveListAdapter
    /**
     * Id of the last tapped room that started a detail request; the presenter request,
     * startPublish and the prepare screen all reuse it.
     */
    private var videoId: Int = 0
    private lateinit var binding: FragmentLiveTypeBinding
    /**
     * Created on the first qualifying tap and reused afterwards; it stays null until then, which
     * is why every dismiss goes through a safe call.
     */
    private var loading: ZxxDialogLoading? = null

    /**
     * Carries login2's failure code and message into the Single's error path.
     */
    class LoginException(private val code: Int, private val msg: String?) : Exception()

    override fun lazyInitData() {
    }

    private fun loadingDis() {
        if (loading != null) {
            loading?.dismiss()
        }
    }

    /**
     * Wraps the callback-based login2 in a Single. A failure is emitted only while the emitter is
     * not disposed. A null success result becomes an empty JSONObject, because RxJava 2 does not
     * allow a Single to emit null.
     */
    private fun login(): Single<JSONObject> {
        return Single.create { emitter ->
            TCUserMgr.getInstance().login2(object : TCUserMgr.Callback {
                override fun onFailure(code: Int, msg: String?) {
                    if (!emitter.isDisposed) {
                        emitter.onError(LoginException(code, msg))
                    }
                }

                override fun onSuccess(res: JSONObject?) {
                    emitter.onSuccess(res ?: JSONObject())
                }
            })
        }
    }


    /**
     * Fills the exit-room dialog's arguments from fetched room details. The !! on live_time throws
     * if info, data, info or live_time is null. A null count passed to %d is formatted as "null".
     */
    private fun publishFinishDialog(info: RoomDetailBean?) {
        val room = DialogAnchorExitRoom()
        val mBundle = Bundle()
        mBundle.putString("user_head_pic", UserInfoManager.getInstance().userPicture)
        mBundle.putString("user_nick", UserInfoManager.getInstance().nickname)
        mBundle.putString("live_time", TimeUtils.convert_time(info?.data?.info?.live_time!!))
        mBundle.putString("live_new_fan", String.format(Locale.CHINA, "%d", info.data?.info?.guanzhu_num))
        mBundle.putString("live_watch", String.format(Locale.CHINA, "%d", info.data?.info?.high_member))
        mBundle.putString("cover_bg", info.data?.info?.back_img)
        mBundle.putBoolean("anchorInfo", true)
        mBundle.putBoolean("finish",false)
        room.arguments = mBundle
        if (room.isAdded) {
            room.dismiss()
        } else {
            // fragmentManager!! throws if the fragment is no longer attached.
            room.show(fragmentManager!!, "")
        }

    }

    @SuppressLint("CheckResult")
    private fun reLiveRoom(info: RoomDetailBean?) {
        // Logs in and then reopens the current user's own room as anchor; the loading dialog is
        // dismissed on both success and failure. bindToLifecycle drops the result once the
        // fragment's lifecycle ends.
        login()
                .compose(bindToLifecycle())
                .subscribe({
                    startPublish(info?.data?.info)
                    loading?.dismiss()
                }, {
                    it.printStackTrace()
                    loading?.dismiss()
                })

    }

    @SuppressLint("CheckResult")
    private fun skipActivity(roomInfo: RoomDetailBean.Data.Info) {
        // Logs in and then joins someone else's room as audience. With the two-argument subscribe,
        // an error shows up as a null res, so the dialog is still dismissed but no screen opens.
        login()
                .compose(bindToLifecycle())
                .subscribe({ res, _ ->
                    loadingDis()
                    if (res != null) {
                        val bundle = Bundle()
                        bundle.putInt("video_id", detailBean?.live_video_id ?: 0)
                        bundle.putString("group_id", roomInfo.group_id ?: "")
                        bundle.putString("cover_pic", roomInfo.back_img)
                        bundle.putParcelable("room_info", roomInfo)
                        // A missing status is sent as -1.
                        bundle.putInt("anchor_status", roomInfo.status ?: -1)
                        ActivityCollector.startActivity(context, LiveAudienceActivity::class.java, bundle)
                    }
                })
    }

    /**
     * The !! and toInt() throw if the stored user id is null or not numeric.
     */
    private fun startPublish(info: RoomDetailBean.Data.Info?) {
        val mBundle = Bundle()
        mBundle.putString("room_title", info?.room_name)
        mBundle.putInt("video_id", videoId)
        mBundle.putInt("user_id", UserInfoManager.getInstance().userId!!.toInt())
        ActivityCollector.startActivity(context, LiveAnchorActivity::class.java, mBundle)
    }


    /**
     * A page above 1 means a load-more result, which is appended; otherwise it is a refresh and
     * replaces the list.
     */
    override fun dataInfo(info: LiveListBean) {
        if (mPresenter.page > 1) {
            // A page shorter than 20 ends paging: 12 items gives no more data, 20 items keeps
            // load-more available, and a null list counts as 0.
            if (info.data?.list?.size ?: 0 < 20) {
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
     * Stops whichever indicator is running, refresh or load-more, and marks it as failed.
     */
    override fun error() {
        if (mPresenter.page > 1) {
            binding.refreshLayout.finishLoadMore(false)
        } else {
            binding.refreshLayout.finishRefresh(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_type
    }

    /**
     * Binds to the already inflated view, so it must run after the view exists; setId(-1) is
     * applied before the first request.
     */
    override fun initData() {
        binding = FragmentLiveTypeBinding.bind(requireView())
        mLiveListAdapter = LiveListAdapter()
        mLiveListAdapter?.isAnchor = true
        binding.listRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.listRecyclerView.adapter = mLiveListAdapter
        mPresenter.setId(-1)
        mPresenter.requestInfo()
    }

    override fun initListener() {
        super.initListener()
        mLiveListAdapter.setOnItemClickListener { adapter, _, i ->
            with(adapter.data[i] as LiveListBean.Data.DetailBean) {
                detailBean = this
                when (status) {
                    // Finished rooms open the dialog straight from the list data, with no detail
                    // request.
                    2 -> publishFinishDialog(this)
                    0, 1, 6 -> {
                        // Reuses the dialog if it exists, otherwise creates it and stores it in
                        // loading.
                        val loadingDialog = loading ?: ZxxDialogLoading(context).also { loading = it }
                        if (!loadingDialog.isShowing) {
                            loadingDialog.show()
                        }
                        // Only items that have a live_video_id send the room detail request.
                        live_video_id?.let {
                            videoId = it
                            mPresenter.requestRoomInfo(videoId)
                        }
                    }
                    // Status 3 shows a toast; any other status does nothing.
                    3 -> ToastUtil2.showToast(context, "被禁播")

                }
            }


        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) {
                // Turns load-more back on so paging can continue after a refresh.
                binding.refreshLayout.setEnableLoadMore(true)
                mPresenter.refresh()

            }

            override fun onLoadMore(layout: RefreshLayout) {
                mPresenter.loadMore()
            }
        })
    }


    /**
     * Dismisses the loading dialog if it is still showing when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDis()
    }

    /**
     * Lets the host reload the list from outside the fragment.
     */
    fun refresh() {
        mPresenter?.requestInfo()
    }


    override fun roomError() {
        loadingDis()
    }

    /**
     * A room of type 1 whose status is 0 opens the prepare screen as non-audience and returns
     * before the status switch. Example: type 1, status 0 opens the prepare screen; type 2, status
     * 6 goes on to the user check below.
     */
    override fun roomInfo(info: RoomDetailBean) {
        if (info.data?.info?.type==1&&info.data?.info?.status==0){
            loadingDis()
            ActivityCollector.startActivity(context, LivePrepareDetailActivity::class.java,"videoId",videoId,"isAudience",false)
            return
        }
        when (info.data?.info?.status) {
            1, 6 -> {
                // The current user's own room is resumed as anchor, any other room is joined as audience
                if (info.data?.info?.user_id == UserInfoManager.getInstance().userId?.toInt()) {
                    reLiveRoom(info)
                } else {
                    info.data?.info?.let { skipActivity(it) }
                }
            }
            // Finished rooms get the summary dialog and a toast saying playback is not available.
            2 -> {
                loadingDis()
                publishFinishDialog(info)
                ToastUtil2.showToast(context, "回放功能正在升级中...")
            }
            3 -> {
                loadingDis()
                ToastUtil2.showToast(context, "被禁播")
            }
            else -> loadingDis()



        }

    }

    override fun createPresenter(): LiveTypePresenter = LiveTypePresenter(this, this)
    /**
     * Overload for list items; it uses the same argument keys as the detail version, and
     * live_time!! throws when the value is null.
     */
    private fun publishFinishDialog(info: LiveListBean.Data.DetailBean) {
        val room = DialogAnchorExitRoom()
        val mBundle = Bundle()
        mBundle.putString("user_head_pic", UserInfoManager.getInstance().userPicture)
        mBundle.putString("user_nick", UserInfoManager.getInstance().nickname)
        mBundle.putString("live_time", TimeUtils.convert_time(info.live_time!!))
        mBundle.putString("live_new_fan", String.format(Locale.CHINA, "%d", info.guanzhu_num))
        mBundle.putString("live_watch", String.format(Locale.CHINA, "%d", info.high_member))
        mBundle.putString("cover_bg", info.back_img)
        mBundle.putBoolean("anchorInfo", true)
        mBundle.putBoolean("finish",false)
        room.arguments = mBundle
        if (room.isAdded) {
            room.dismiss()
        } else {
            room.show(fragmentManager!!, "")
        }

    }

    /**
     * Factory that returns a new fragment with no arguments.
     */
    companion object {
        @JvmStatic
        fun getFragment(): LiveAllFragment = LiveAllFragment()
    }

}
