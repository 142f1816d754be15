/*
 * Broadcaster side of a live room, reached through the "/live/anchor" route and built on
 * BaseLiveActivity. initView marks the screen as the anchor before base setup runs. It then
 * reports timing to the server, starts the local camera preview with beauty settings taken from
 * ConfigFlags, and attaches a BeautyProxy to the beauty panel. Pushing starts only once room info
 * supplies a push path, or after permission request 100 comes back fully granted. The back key and
 * the close button both open an exit confirmation instead of leaving at once, and clicks not
 * handled here fall through to the base class.
 */
package com.dalterel.live.activity

import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvefen.mvphelper.constans.ConfigFlags
import com.talvefen.mvphelper.utils.UserInfoManager
import com.dalterel.live.R
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.widget.beauty.BeautyProxy

@Route(path = "/live/anchor", name = "主播")
class LiveAnchorActivity : BaseLiveActivity() {
    /**
     * Local microphone state, starting unmuted; only the live_voice button flips it, and the new
     * value is passed to muteLocalAudio.
     */
    private var isMute: Boolean = false
    /**
     * Created in initView around mLiveRoom as it is at that moment, and handed to the beauty
     * panel.
     */
    private var manager: BeautyProxy? = null
    /**
     * Does nothing when mLiveRoom is null; otherwise shows the anchor view, starts the preview on
     * it and, if a beauty manager exists, applies six ConfigFlags levels.
     */
    private fun startPreviewPush() {
        val liveRoom = mLiveRoom
        liveRoom?.let {
            binView.anchorVideoView.visibility = View.VISIBLE
            it.startLocalPreview(true, binView.anchorVideoView, isBehind)
            val beautyManager = it.beautyManager
            if (beautyManager != null) {
                // 设置美颜类型
                beautyManager.setBeautyStyle(ConfigFlags.beautyStyle)
                // 设置美颜级别
                beautyManager.setBeautyLevel(ConfigFlags.beautyLevel)
                // 设置美白级别
                beautyManager.setWhitenessLevel(ConfigFlags.whitenessLevel)
                // 设置红润级别
                beautyManager.setRuddyLevel(ConfigFlags.ruddyLevel)
                // 设置瘦脸级别
                beautyManager.setFaceSlimLevel(ConfigFlags.faceSlimLevel)
                // 设置大眼级别
                beautyManager.setEyeScaleLevel(ConfigFlags.eyeScaleLevel)
            }
        }
    }

    override fun initView() {
        // Assigned before super.initView() so that any base setup reading isAnchor already sees
        // true.
        super.isAnchor = true
        // After base setup, userId and videoId are force-unwrapped for sendTiming, so a null in
        // either throws before the preview starts.
        super.initView()
        // 请求服务器，发送计时
        mPresenter.sendTiming(UserInfoManager.getInstance().userId!!.toString(), super.videoId!!)
        // 开始本地预览
        startPreviewPush()
        // 显示背景
        binView.audienceBg.visibility = View.VISIBLE
        // 美颜
        manager = BeautyProxy(super.mLiveRoom)
        // The panel drives beauty changes through this proxy rather than through the live room
        // directly.
        binView.liveInfoLayout.beautyPanel.setProxy(manager)
        binView.liveInfoLayout.groupAttention.visibility = View.GONE
    }

    /**
     * pushPath is set before startPush() so the push uses this room's path; a null infoObj leaves
     * it null.
     */
    override fun roomInfo(infoObj: RoomDetailBean.Data.Info?) {
        super.pushPath = infoObj?.push_path
        super.startPush()
        super.roomInfo(infoObj)
    }

    override fun onClick(v: View) {
        val vId = v.id
        when (vId) {
            // Closing goes through a confirmation dialog rather than finishing the activity
            // directly.
            R.id.close_room ->//关闭直播
                anchorExitDialog("当前正在直播，是否退出直播？", false)
            R.id.switch_camera ->//切换摄像头
                mLiveRoom?.switchCamera()
            // Both ids toggle the panel and its close button together, based on whether the panel
            // is currently shown.
            R.id.beauty_close, R.id.live_beauty ->//美颜设置
                if (binView.liveInfoLayout.beautyPanel.isShown) {
                    binView.liveInfoLayout.beautyPanel.visibility = View.GONE
                    binView.liveInfoLayout.beautyClose.visibility = View.GONE
                } else {
                    binView.liveInfoLayout.beautyPanel.visibility = View.VISIBLE
                    binView.liveInfoLayout.beautyClose.visibility = View.VISIBLE
                }
            // Flips isMute, swaps the icon, then applies the new state; with a null live room only
            // the icon changes.
            R.id.live_voice -> {//按钮闭麦
                if (isMute) {
                    isMute = false
                    binView.liveInfoLayout.liveVoice.setImageResource(R.drawable.live_open_microphone)
                } else {
                    isMute = true
                    binView.liveInfoLayout.liveVoice.setImageResource(R.drawable.live_close_microphone)
                }

                mLiveRoom?.muteLocalAudio(isMute)
            }
            else -> super.onClick(v)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the ACTION_DOWN of the back key is consumed; returning true stops the default
        // finish and shows the exit dialog instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            anchorExitDialog("当前正在直播，是否退出直播？", false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRoomDestroy(roomId: String?) {
        // When isAnchorClose is false, the room's destruction is reported with code -1 and the
        // activity quits; otherwise nothing happens.
        if (!isAnchorClose) {
            showErrorAndQuit(-1, roomId + "主播已退出直播")
        }
    }

    /**
     * 主播检测权限
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result other than 0 (PERMISSION_GRANTED) fails with -1314 and returns before
        // pushing; an empty grantResults array goes straight to startPush().
        if (requestCode == 100) {
            for (ret in grantResults) {
                if (ret != 0) {
                    showErrorAndQuit(-1314, "获取权限失败")
                    return
                }
            }
            startPush()
        }
    }

    override fun onDestroy() {
        // The presenter is disposed before the base teardown runs.
        mPresenter.dispose()
        super.onDestroy()
    }
}
