/*
 * Viewer side of a live room, reached through the "/live/audience" route. initData lets ARouter
 * fill liveVideoId and liveGroupId from the intent. initView then copies them into the base fields
 * before base setup, switches the layout to audience mode and loads a blurred cover. Room info
 * supplies the FLV pull URL and the subscribe flag before playback starts. Leaving goes through a
 * confirmation dialog, and a destroyed room stops playback and shows a finish dialog.
 */
package com.dalterel.live.activity

import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.live.R
import com.dalterel.live.beans.RoomDetailBean

import kotlin.jvm.JvmField

@Route(path = "/live/audience", name = "观众")
class LiveAudienceActivity : BaseLiveActivity() {
    /**
     * Defaults to 0, and the injector keeps this value when the intent carries no "liveVideoId"
     * extra.
     */
    @Autowired
    @JvmField
    var liveVideoId: Int? = 0
    @Autowired
    @JvmField
    var liveGroupId: String? = null

    override fun initData() {
        // Must run before super.initData() and before initView reads the injected fields.
        ARouter.getInstance().inject(this) // ARouter自动注入字段
        super.initData()
    }

    override fun initView() {
        super.isAnchor = false
        // Copied into the base before super.initView() so that base setup sees this room's id and
        // group.
        super.videoId = liveVideoId
        super.groupID = liveGroupId
        super.initView()
        mPresenter.userInfo()
        binView.liveInfoLayout.liveAudienceLayout.visibility = View.VISIBLE
        binView.liveInfoLayout.liveAnchorLayout.visibility = View.GONE
        binView.liveInfoLayout.liveLikeNum.visibility = View.GONE
        // 添加模糊背景
        binView.audienceBg.visibility = View.VISIBLE
        // With a null or empty cover URL the background is shown, but no blurred image is loaded
        // into it.
        if (!mCoverUrl.isNullOrEmpty()) {
            ImageUtil.loadStringBlur(this, mCoverUrl, binView.audienceBg, R.drawable.anchor_info_bg)
        }
    }

    override fun roomInfo(infoObj: RoomDetailBean.Data.Info?) {
        // A missing infoObj or play_path leaves pullPath null.
        super.pullPath = infoObj?.play_path?.flv
        // A missing infoObj or is_subscribe counts as 0 and takes the not-followed branch; 1 gives
        // attentionYes.
        if (infoObj?.is_subscribe ?: 0 == 0) {
            attentionNo()
        } else {
            attentionYes()
        }
        super.startPlay()
        super.roomInfo(infoObj)
    }

    override fun onClick(v: View) {
        val vId = v.id
        // Any id other than close_room or live_more falls through to the base handler.
        if (vId == R.id.close_room) {// 关闭直播
            audienceExitDialog("当前正在直播，是否退出直播？", false)
        } else if (vId == R.id.live_more) {
            // 显示或隐藏举报按钮
            if (binView.liveInfoLayout.liveReport.isShown) {
                binView.liveInfoLayout.liveReport.visibility = View.GONE
            } else {
                binView.liveInfoLayout.liveReport.visibility = View.VISIBLE
            }
        } else {
            super.onClick(v)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes only the ACTION_DOWN of the back key, showing the exit dialog instead of
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            audienceExitDialog("当前正在直播，是否退出直播？", false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRoomDestroy(roomId: String?) {
        // Playback stops before the finish dialog is shown.
        stopPlay()
        finishPullDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlay()
    }
}
