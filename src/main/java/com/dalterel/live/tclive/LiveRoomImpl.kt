/*
 * Runs a live room that ties a stream pusher for the anchor and a stream player for the audience
 * to an IM group carrying chat, gift, system and enter messages. An anchor calls login, then
 * startLocalPreview or startScreenCapture to build the pusher, then createRoom: pushing starts,
 * and the push-success event triggers creation of an IM group whose ID and name are the room ID.
 * An audience member calls login, then enterRoom, which joins that group and only then starts
 * playback. IM events and player and pusher events are forwarded to the LiveRoomListener through
 * CallbackInvoker, which looks up listener methods by name by reflection and runs them on
 * mListenerHandler. mCurrRoomID, mIMMessageMgr and the pusher are shared by all these paths. The
 * exit methods tear these down and reset the room ID, so a second exit call returns early.
 */
package com.dalterel.live.tclive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvefen.mvphelper.http.CustomObserver
import com.dalterel.live.api.ApiManager
import com.dalterel.live.beans.AnchorInfo
import com.dalterel.live.beans.AudienceInfo
import com.dalterel.live.beans.CustomChatGiftData
import com.dalterel.live.beans.CustomMessageBean
import com.dalterel.live.beans.CustomMessageData
import com.dalterel.live.beans.CustomMessageEnterData
import com.dalterel.live.beans.CustomMessageGiftData
import com.dalterel.live.beans.IMConfigBean
import com.dalterel.live.beans.LoginInfo
import com.dalterel.live.beans.RoomInfo
import com.dalterel.live.tcim.IMMessageMgr
import com.dalterel.live.tclive.LiveRoomListener.CreateRoomCallback
import com.dalterel.live.tclive.LiveRoomListener.EnterRoomCallback
import com.dalterel.live.tclive.LiveRoomListener.ExitRoomCallback
import com.dalterel.live.tclive.LiveRoomListener.LoginCallback
import com.dalterel.live.tclive.LiveRoomListener.SendRoomCustomMsgCallback
import com.dalterel.live.tclive.LiveRoomListener.SendRoomTextMsgCallback
import com.dalterel.live.tclive.LiveRoomListener.SetCustomInfoCallback
import com.tencent.imsdk.TIMUserProfile
import com.tencent.liteav.basic.log.TXCLog
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

/**
 * One player is built in init and reused across rooms. The pusher is built lazily and dropped on
 * exit. The companion's sharedInstance hands out one process-wide instance.
 */
class LiveRoomImpl(context: Context) : LiveRoom(), IMMessageMgr.IMMessageListener {

    /**
     * Created once in init and never replaced; exitRoom only stops the player and detaches it.
     */
    private var mTXLivePlayer: TXLivePlayer? = null
    private var mTXLivePlayConfig: TXLivePlayConfig? = null
    /**
     * Kept in a field so that enterRoom can reattach it after exitRoom has set the play listener
     * to null.
     */
    private var mPlayListener: ITXLivePlayListener? = null

    /**
     * Replaced by a new PushListener each time initLivePusher runs; startPushStream refuses to
     * push while this is null.
     */
    private var mTXLivePushListener: PushListener? = null

    /**
     * Built by initLivePusher or the beautyManager getter and set back to null by
     * unInitLivePusher, so every pusher setter must tolerate null.
     */
    private var mTXLivePusher: TXLivePusher? = null

    private val mRoomList = ArrayList<RoomInfo>()
    /**
     * Cleared by both exit methods.
     */
    private val mPushers: HashMap<String, AnchorInfo> = LinkedHashMap()
    /**
     * While this is null, onGroupMemberEnter still reports audiences but caches none.
     */
    private var mAudiences: LinkedHashMap<String, AudienceInfo>? = null

    /**
     * Created in login and released by the exit methods. While it is null, every group join,
     * create, send and profile call is skipped, and the callback passed to it is never invoked.
     */
    private var mIMMessageMgr: IMMessageMgr? = null
    private var mVideoID: Int? = null// 房间VideoID
    /**
     * Holds one of the LIVEROOM_ROLE_* companion values: PUSHER after createRoom, PLAYER after
     * enterRoom, NONE after exit.
     */
    private var mSelfRoleType: Int = 0 // 本人角色
    /**
     * Reset to an empty string by unInitLivePusher.
     */
    private var mSelfPushUrl: String? = null
    private var mAppContext: Context? = null
    private var mListener: LiveRoomListener? = null
    /**
     * Every callbackOnThread delivery is posted here. It starts on the main looper and can be
     * swapped through setListenerHandler.
     */
    private var mListenerHandler: Handler? = null
    /**
     * Doubles as the IM group ID. Exit sets it to "", which makes a later exit or
     * CreateRoomAdapter2.onSuccess do nothing.
     */
    private var mCurrRoomID: String? = null
    private var mBackground: Boolean = false
    /**
     * Becomes true only once the anchor's IM group has been created or accepted as already owned.
     */
    private var mJoinPusher: Boolean = false
    /**
     * Passed to enableScreenCaptureAutoRotate every time initLivePusher builds a config.
     */
    private var mScreenAutoEnable: Boolean = true

    init {
        // The application context is stored so that the long-lived singleton does not hold on to
        // an Activity.
        mAppContext = context.applicationContext
        // This is the default delivery thread for listener callbacks; setListenerHandler can
        // replace it.
        mListenerHandler = Handler(mAppContext!!.mainLooper)
        //初始化直播的设置
        mTXLivePlayConfig = TXLivePlayConfig()
        //创建播放器
        mTXLivePlayer = TXLivePlayer(mAppContext)
        //设置播放配置
        //自动模式
        mTXLivePlayConfig!!.setAutoAdjustCacheTime(true)
        //最大缓冲
        mTXLivePlayConfig!!.setMaxAutoAdjustCacheTime(2f)
        //最小缓冲
        mTXLivePlayConfig!!.setMinAutoAdjustCacheTime(2f)
        //重试次数
        mTXLivePlayConfig!!.setConnectRetryCount(6)
        // Both adaptive cache bounds are 2, so auto mode has no range to move in. A dropped
        // connection is retried 6 times with an interval of 15 between attempts.
        mTXLivePlayConfig!!.setConnectRetryInterval(15)
        //设置播放器配置
        mTXLivePlayer!!.setConfig(mTXLivePlayConfig)
        // Fill-screen is only the starting mode; the PLAY_EVT_CHANGE_RESOLUTION branch below
        // re-chooses it from the stream's aspect ratio.
        mTXLivePlayer!!.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        //事件监听
        mPlayListener = object : ITXLivePlayListener {
            // Only disconnect and resolution-change events are acted on; every other event code is
            // ignored.
            override fun onPlayEvent(event: Int, param: Bundle) {
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    TXCLog.e(TAG, "网络断连或拉流失败")
                    // The arguments match the listener's onError(code, message, Bundle) shape,
                    // which is the same shape used for the IM offline and forced-offline errors.
                    callbackOnThread(mListener, "onError", event, "网络断连或拉流失败", param)
                } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                    val width = param.getInt(TXLiveConstants.EVT_PARAM1, 0)
                    val height = param.getInt(TXLiveConstants.EVT_PARAM2, 0)
                    // Zero values mean the size parameters were absent. Skipping them also avoids
                    // a division by zero below.
                    if (width > 0 && height > 0) {
                        // Height/width above 1.3 counts as portrait and fills the screen. For
                        // example, 720x1280 gives 1.78, so fill is used; 960x720 portrait (720
                        // wide, 960 high) gives 1.33, so fill is used; 1280x720 gives 0.56, so the
                        // render mode switches to ADJUST_RESOLUTION.
                        if (height.toFloat() / width > 1.3f) {
                            mTXLivePlayer!!.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
                        } else {
                            mTXLivePlayer!!.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                        }
                    }
                }
            }

            override fun onNetStatus(status: Bundle) {

            }

        }
        // exitRoom detaches this listener and enterRoom reattaches mPlayListener before each
        // startPlay.
        mTXLivePlayer!!.setPlayListener(mPlayListener)
        mVideoID = 0
    }

    /**
     * Does nothing when the target object is null or the method name is empty, so an unset
     * listener or callback silently swallows the event. Otherwise the call is posted, so it never
     * runs synchronously on the caller's thread.
     */
    private fun callbackOnThread(obj: Any?, methodName: String?, vararg params: Any?) {
        if (obj != null && methodName != null && methodName.isNotEmpty()) {
            mListenerHandler!!.post(CallbackInvoker(obj, methodName, params))
        }
    }

    /**
     * Matches by name only. It scans declaredMethods of the object's class, then each superclass,
     * and invokes the first method with that name whatever its parameter list. Interfaces are not
     * scanned, so the target's own class or a superclass must declare the method. Argument count
     * or type mismatches surface as IllegalArgumentException and are only printed.
     */
    private class CallbackInvoker(private val obj: Any, private val methodName: String, private val args: Array<out Any?>) : Runnable {

        override fun run() {
            var cls: Class<*>? = obj.javaClass
            while (cls != null) {
                for (method in cls.declaredMethods) {
                    if (method.name == methodName) {
                        try {
                            // Boxed Kotlin Ints are unboxed by reflection to match int parameters,
                            // which is why callers can pass plain codes.
                            method.invoke(obj, *args)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }

                        // The scan stops after the first name match even if invoke threw, so no
                        // later overload with the same name is tried.
                        return
                    }
                }
                cls = cls.superclass
            }
        }
    }

    /**
     * Receives the outcome of IMMessageMgr.initialize. On success it pushes the login name and
     * avatar to the IM profile, then reports onSuccess to the login callback and a debug line to
     * the room listener.
     */
    private inner class LoginImCallback(private val callback: LoginCallback?, private val loginInfo: LoginInfo, private val mgr: IMMessageMgr) : IMMessageMgr.Callback {

        override fun onError(code: Int, errInfo: String?) {
            // Builds the error text as "[IM] 初始化失败[info:code]"; that text is sent both to the
            // debug log and to the caller's onError.
            val msg = "[IM] 初始化失败[" + errInfo + ":" + code + "]"
            TXCLog.e(TAG, msg)
            callbackOnThread(mListener, "onDebugLog", msg)
            callbackOnThread(callback, "onError", code, msg)
        }

        override fun onSuccess(vararg result: Any) {
            // 登录IM
            val msg = String.format("登录成功, userID ")
            // The profile is pushed only on this success path, after initialize has completed.
            mgr.setSelfProfile(loginInfo.userName, loginInfo.userAvatar)
            TXCLog.d(TAG, msg)
            callbackOnThread(mListener, "onDebugLog", msg)
            callbackOnThread(callback, "onSuccess")
        }
    }

    /**
     * Adapts the IM callback to StandardCallback by prefixing the error text. It calls the wrapped
     * callback directly, not through the listener handler.
     */
    private class CreateGroupCallback(private val callback: StandardCallback) : IMMessageMgr.Callback {
        override fun onError(code: Int, errInfo: String?) {
            val msg = "创建群失败[" + errInfo + ":" + code + "]"
            TXCLog.e(TAG, msg)
            callback.onError(code, msg)
        }

        override fun onSuccess(vararg result: Any) {
            callback.onSuccess()
            TXCLog.e(TAG, "[IM] 创建群成功")
        }
    }

    /**
     * Used with isJionGroup. An error from the membership check is treated as "not yet a member"
     * and triggers a real jionGroup, whose own error is what reaches the caller. A successful
     * check counts as already joined and passes straight through.
     */
    private class JoinGroupCallback(private val mgr: IMMessageMgr,
                                    private val groupId: String?,
                                    private val callback: StandardCallback) : IMMessageMgr.Callback {

        override fun onError(code: Int, errInfo: String?) {
            // 若未加入，重新join
            mgr.jionGroup(groupId, object : IMMessageMgr.Callback {
                override fun onError(code: Int, errInfo: String?) {
                    val msg = "[IM] 进群失败[" + errInfo + ":" + code + "]"
                    TXCLog.e(TAG, msg)
                    callback.onError(code, msg)
                }
                override fun onSuccess(vararg result: Any) {
                    callback.onSuccess()
                }
            })
        }

        override fun onSuccess(vararg result: Any) {
            callback.onSuccess()
        }
    }

    /**
     * Compares case-insensitively with Kotlin's nullable String.equals, so a null roomID matches
     * only an entry whose roomID is null. It returns null when nothing matches.
     */
    private fun getRoomCreator(roomID: String?): String? {
        for (roomInfo in mRoomList) {
            if (roomID.equals(roomInfo.roomID, true)) {
                return roomInfo.roomCreator
            }
        }
        return null
    }

    /**
     * Second stage of createRoom, driven by the push listener. A push success creates the IM
     * group; a push error goes straight to the CreateRoomCallback.
     */
    private inner class CreateRoomAdapter2(private val callback: CreateRoomCallback?) : StandardCallback {

        override fun onError(errCode: Int, errInfo: String) {
            callbackOnThread(callback, "onError", errCode, errInfo)
        }

        override fun onSuccess() {
            //直播间ID有效检查
            if (mCurrRoomID.isNullOrEmpty()) {
                return
            }

            mBackground = false
            //创建业务群
            createIMGroup(mCurrRoomID, mCurrRoomID, CreateRoomGroupCallback())
        }

        /**
         * Both branches that count as success set mJoinPusher and report the room ID as read when
         * this callback fires, not the value createRoom was given.
         */
        private inner class CreateRoomGroupCallback : StandardCallback {

            override fun onError(errCode: Int, errInfo: String) {
                if (errCode == 10025) {
                    // 10025：群组已被使用且操作者为群主，按创建成功处理
                    TXCLog.e(TAG, "[IM] 群组 " + mCurrRoomID + " 已被使用，并且操作者为群主，可以直接使用")
                    mJoinPusher = true
                    callbackOnThread(callback, "onSuccess", mCurrRoomID)
                } else {
                    callbackOnThread(callback, "onError", errCode, errInfo)
                }
            }

            override fun onSuccess() {
                mJoinPusher = true
                callbackOnThread(callback, "onSuccess", mCurrRoomID)
            }
        }
    }

    /**
     * Only logs; anchorExitRoom does not wait for the group to be destroyed before reporting
     * success.
     */
    private class DestroyGroupCallback : IMMessageMgr.Callback {

        override fun onError(code: Int, errInfo: String?) {
            TXCLog.e(TAG, "destroyGroup:$code:$errInfo")
        }

        override fun onSuccess(vararg result: Any) {
            TXCLog.d(TAG, "销毁群成功")
        }
    }

    private fun getPlayType(playUrl: String): Int {
        return if (playUrl.startsWith("rtmp://")) {
            TXLivePlayer.PLAY_TYPE_LIVE_RTMP
        } else if (playUrl.startsWith("http://") || playUrl.startsWith("https://")) {
            if (playUrl.contains(".flv"))
                TXLivePlayer.PLAY_TYPE_LIVE_FLV
            else
                TXLivePlayer.PLAY_TYPE_LIVE_RTMP
        } else TXLivePlayer.PLAY_TYPE_LIVE_RTMP
    }

    /**
     * Reuses an existing pusher but always applies a fresh config, so a watermark or pause image
     * set earlier through setConfig is replaced. The beauty filter is reset to style 0, level 5,
     * whiteness 3, ruddiness 2, in setBeautyStyle's parameter order.
     */
    private fun initLivePusher(frontCamera: Boolean) {
        if (mTXLivePusher == null) {
            mTXLivePusher = TXLivePusher(mAppContext)
        }

        val config = TXLivePushConfig()
        config.setFrontCamera(frontCamera)
        config.enableScreenCaptureAutoRotate(mScreenAutoEnable)
        //画面暂停时显示
        config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO or TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO)
        config.setTouchFocus(false)
        mTXLivePusher!!.setConfig(config)
        mTXLivePusher!!.setBeautyFilter(0, 5, 3, 2)
        // Installing a new listener drops any callback that an earlier startPushStream had set on
        // the old one.
        mTXLivePushListener = PushListener()
        mTXLivePusher!!.setPushListener(mTXLivePushListener)
    }

    /**
     * The listener is detached first so that the stop calls cannot deliver events to a stale
     * callback. The preview or capture source recorded in mPreviewType is stopped next, then the
     * push. Finally the reference is dropped, so the next preview builds a new pusher.
     */
    private fun unInitLivePusher() {
        if (mTXLivePusher != null) {
            mSelfPushUrl = ""
            mTXLivePushListener = null
            mTXLivePusher!!.setPushListener(null)
            // mPreviewType lives in the companion, so it reflects the last start call on any
            // instance.
            if (mPreviewType == 0) {
                mTXLivePusher!!.stopCameraPreview(true)
            } else {
                mTXLivePusher!!.stopScreenCapture()
            }
            mTXLivePusher!!.stopPusher()
            mTXLivePusher = null
        }
    }

    /**
     * Skipped entirely when no IM manager exists; in that case the callback is never invoked and
     * enterRoom never reports.
     */
    private fun jionIMGroup(roomID: String?, callback: StandardCallback) {
        val mgr = mIMMessageMgr
        mgr?.isJionGroup(roomID, JoinGroupCallback(mgr, roomID, callback))
    }


    /**
     * The group type is passed as the literal "ChatRoom"; a null manager skips the call and the
     * callback.
     */
    internal fun createIMGroup(groupId: String?, groupName: String?, callback: StandardCallback) {
        mIMMessageMgr?.createGroup(groupId, "ChatRoom", groupName, CreateGroupCallback(callback))
    }

    /**
     * IMMessage Listener callback
     */
    override fun onConnected() {
        TXCLog.d(TAG, "[IM] online")
        callbackOnThread(mListener, "onDebugLog", "[IM] online")
    }

    override fun onDebugLog(log: String?) {
        callbackOnThread(mListener, "onDebugLog", log)
    }

    override fun onDisconnected() {
        TXCLog.e(TAG, "[IM] offline")
        // -2 with an empty Bundle reuses the listener's three-argument onError shape for the IM
        // offline state.
        callbackOnThread(mListener, "onError", -2, "offline", Bundle())
    }

    override fun onGroupTextMessage(groupID: String?, senderID: String?, userName: String?, headPic: String?, message: String) {
        callbackOnThread(mListener, "onRecvRoomTextMsg", groupID, senderID, userName, headPic, message)
    }

    override fun onGroupCustomMessage(groupID: String?, senderID: String?, message: String) {
        // Gson parses the whole message into CustomMessageData; a malformed payload throws here,
        // on the IM callback thread.
        val bean = Gson().fromJson(message, CustomMessageData::class.java)
        callbackOnThread(mListener, "onRecvRoomCustomMsg", groupID, senderID, bean.userName, bean.userAvatar, bean.cmd, bean.msg)
    }

    /**
     * Dispatches on the JSON "cmd" string, and each cmd value is parsed into its own bean type. A
     * missing "cmd" makes getString throw JSONException; cmd values not listed are ignored without
     * a callback.
     */
    override fun onGroupSysMessage(groupID: String?, senderID: String?, message: String) {
        val json = JSONObject(message)
        val msgCmd = json.getString("cmd")
        when (msgCmd) {
            //礼物消息
            "13" -> {
                val bean = Gson().fromJson(message, CustomMessageGiftData::class.java)
                // The nested gift fields are reached with safe calls, so a missing msg, gift or
                // user_gift object yields nulls instead of an exception.
                callbackOnThread(mListener,
                        "onRecvRoomGiftMsg",
                        groupID,
                        senderID,
                        bean.msg?.gift?.user_gift?.nick_name,
                        bean.msg?.gift?.user_gift?.user_picture,
                        bean.msg?.gift?.gift_name,
                        bean.msg?.gift?.gift_id,
                        bean.msg?.total_worth
                )
            }
            //系统消息
            "6", "7", "10", "11", "16" -> {
                val bean = Gson().fromJson(message, CustomMessageData::class.java)
                callbackOnThread(mListener, "onRecvRoomSysMsg", groupID, senderID, bean.userName, bean.cmd, bean.msg)
            }
            //加入直播间消息
            "8" -> {
                val bean = Gson().fromJson(message, CustomMessageEnterData::class.java)
                callbackOnThread(mListener,
                        "onRecvRoomEnterMsg",
                        groupID,
                        senderID,
                        bean.userName,
                        bean.cmd,
                        bean.msg?.member,
                        bean.msg?.high_member,
                        bean.msg?.incr_member
                )
            }
            //聊天礼物消息
            "12"->{
                // Chat-gift messages reuse the listener's onRecvRoomCustomMsg, passing headPic in
                // the avatar position.
                val bean = Gson().fromJson(message, CustomChatGiftData::class.java)
                callbackOnThread(mListener, "onRecvRoomCustomMsg", groupID, senderID, bean.userName, bean.headPic, bean.cmd, bean.msg)

            }
        }

    }

    /**
     * Throttled: a batch that arrives within 2000 ms of the last accepted enter batch is dropped,
     * not queued. Since the timestamp starts at 0, the first batch is always accepted. For
     * example, batches at t=10000, t=11500 and t=12001 are accepted, dropped (1500 ≤ 2000) and
     * accepted.
     */
    override fun onGroupMemberEnter(groupID: String?, users: ArrayList<TIMUserProfile>?) {
        //调整刷新频率
        val nowTS = System.currentTimeMillis()
        //更新观众列表
        if (nowTS - mLastEnterAudienceTimeMS > REFRESH_AUDIENCE_INTERVAL_MS) {
            mLastEnterAudienceTimeMS = nowTS
            if (users != null) {
                var index = 0
                for (user in users) {

                    // Only the first MAX_MEMBER_SIZE (20) users of an accepted batch are reported;
                    // the loop keeps iterating but skips the rest.
                    if (index < MAX_MEMBER_SIZE) {
                        index++
                        val audienceInfo = AudienceInfo()
                        audienceInfo.userID = user.identifier
                        audienceInfo.userName = user.nickName
                        audienceInfo.userAvatar = user.faceUrl

                        //缓存观众信息
                        if (mAudiences != null) {
                            // Keyed by the user identifier, so a repeated enter replaces the
                            // earlier entry instead of adding a duplicate.
                            mAudiences!![user.identifier] = audienceInfo
                        }

                        //观众进房回调
                        TXCLog.e(TAG, "新用户进群.userID:" + audienceInfo.userID + ", nickname:" + audienceInfo.userName + ", userAvatar:" + audienceInfo.userAvatar)
                        callbackOnThread(mListener, "onAudienceEnter", audienceInfo)
                    }
                }
            }
        }
    }

    /**
     * Uses the same 2000 ms throttle and 20-user cap as onGroupMemberEnter, but with its own
     * timestamp, so enter and exit batches do not suppress each other.
     */
    override fun onGroupMemberExit(groupID: String?, users: ArrayList<TIMUserProfile>?) {
        //调整刷新频率
        val nowTS = System.currentTimeMillis()
        //更新观众列表
        if (nowTS - mLastExitAudienceTimeMS > REFRESH_AUDIENCE_INTERVAL_MS) {
            mLastExitAudienceTimeMS = nowTS
            var index = 0
            for (user in users!!) {

                if (index < MAX_MEMBER_SIZE) {
                    index++
                    val audienceInfo = AudienceInfo()
                    audienceInfo.userID = user.identifier
                    audienceInfo.userName = user.nickName
                    audienceInfo.userAvatar = user.faceUrl

                    //观众退房回调
                    TXCLog.e(TAG, "用户退群.userID:" + audienceInfo.userID + ", nickname:" + audienceInfo.userName + ", userAvatar:" + audienceInfo.userAvatar)
                    callbackOnThread(mListener, "onAudienceExit", audienceInfo)
                }
            }
        }

    }

    /**
     * Reports the current room ID, not the groupID argument, so the listener sees "" if the room
     * has already been exited.
     */
    override fun onGroupDestroyed(groupID: String?) {
        //群解散
        callbackOnThread(mListener, "onRoomDestroy", mCurrRoomID)
    }

    override fun onForceOffline() {
        //强制下线
        callbackOnThread(mListener, "onError", MLVBCommonDef.LiveRoomErrorCode.ERROR_IM_FORCE_OFFLINE, "已被强制下线，请确认是否在其他设备登录", Bundle())
    }

    /**
     * Converts pusher events into calls on the StandardCallback that startPushStream installs.
     * Until that happens the callback is null, and callbackOnThread drops every event.
     */
    inner class PushListener : ITXLivePushListener {

        private var callback: StandardCallback? = null

        fun setCallback(callback: StandardCallback?) {
            this.callback = callback
        }

        override fun onPushEvent(code: Int, param: Bundle) {
            if (code == TXLiveConstants.PUSH_EVT_PUSH_SUCC) { // success 推流成功
                TXCLog.d(TAG, "推流成功")
                // For createRoom this success event is what triggers CreateRoomAdapter2.onSuccess
                // and so the IM group creation.
                callbackOnThread(callback, "onSuccess")
            } else if (code == TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL) { // failure
                TXCLog.e(TAG, "推流失败[打开摄像头失败]")
                callbackOnThread(callback, "onError", code, "推流失败[打开摄像头失败]")
            } else if (code == TXLiveConstants.PUSH_ERR_OPEN_MIC_FAIL) { // failure
                TXCLog.e(TAG, "推流失败[打开麦克风失败]")
                callbackOnThread(callback, "onError", code, "推流失败[打开麦克风失败]")
            } else if (code == TXLiveConstants.PUSH_ERR_NET_DISCONNECT || code == TXLiveConstants.PUSH_ERR_INVALID_ADDRESS) { // failure
                TXCLog.e(TAG, "推流失败[网络断开]")
                callbackOnThread(callback, "onError", code, "推流失败[网络断开]")
            } else if (code == TXLiveConstants.PUSH_ERR_SCREEN_CAPTURE_UNSURPORT) {
                TXCLog.e(TAG, "推流失败[录屏启动失败]")
                callbackOnThread(callback, "onError", code, "推流失败[录屏启动失败]")
            } else if (code == TXLiveConstants.PUSH_WARNING_NET_BUSY) {
                // The StandardCallback implementations in this class declare no onWarning, so
                // CallbackInvoker finds no match and this warning reaches no one through them.
                callbackOnThread(callback, "onWarning", code, "您当前的网络环境不佳，请尽快更换网络保证正常直播")
            }
        }

        override fun onNetStatus(status: Bundle) {

        }
    }

    /**
     * Shared by the push, group-create and join paths. Its onError/onSuccess are also invoked by
     * name through CallbackInvoker, which is why the names must be kept.
     */
    @Keep
    interface StandardCallback {
        fun onError(errCode: Int, errInfo: String)
        fun onSuccess()
    }

    // 创建房间
    override fun createRoom(roomID: String?, pushURL: String?, videoId: Int?, callback: CreateRoomCallback?) {
        TXCLog.i(TAG, "API -> createRoom:"+roomID+":"+roomID)
        //设置房间ID
        mSelfRoleType = LIVEROOM_ROLE_PUSHER
        mCurrRoomID = roomID
        mVideoID = videoId
        //推流地址有效检查
        if (!pushURL.isNullOrEmpty()) {
            mSelfPushUrl = pushURL
            //设置下默认群组
            mIMMessageMgr?.groupId(mCurrRoomID)
            //推流地址获取成功
            startPushStream(pushURL, TXLiveConstants.VIDEO_QUALITY_HIGH_DEFINITION, CreateRoomAdapter2(callback))
        } else {
            //推流地址获取失败，回抛错误
            callbackOnThread(callback, "onError", MLVBCommonDef.LiveRoomErrorCode.ERROR_PUSH, "创建房间失败[获取推流地址失败]")
        }
    }

    // 销毁房间
    override fun anchorExitRoom(callback: ExitRoomCallback?, playView: TXCloudVideoView) {

        // Returns without calling the ExitRoomCallback when no room is active.
        if (mCurrRoomID.isNullOrEmpty()) {
            return
        }

        // The group destroy call is started but not awaited; its result is only logged.
        mIMMessageMgr?.destroyGroup(mCurrRoomID, DestroyGroupCallback())

        val stopPusherRunnable = Runnable {
            stopLocalPreview()
            unInitLivePusher()
        }
        // Pusher teardown must run on the main looper. When called from another thread it is
        // posted, so it can run after the state reset below and after onSuccess has been queued.
        if (Looper.myLooper() !== mAppContext!!.mainLooper) {
            Handler(mAppContext!!.mainLooper).post(stopPusherRunnable)
        } else {
            stopPusherRunnable.run()
        }

        //重置IMMessage
        if (mIMMessageMgr != null) {
            // The listener is cleared before unInitialize so that no further IM events reach this
            // object.
            mIMMessageMgr!!.setIMMessageListener(null)
            mIMMessageMgr!!.unInitialize()
            mIMMessageMgr = null
        }

        callbackOnThread(mListener, "onDebugLog", "销毀成功")

        mJoinPusher = false
        mSelfRoleType = LIVEROOM_ROLE_NONE
        mCurrRoomID = ""
        mPushers.clear()

        //退房成功通知
        callbackOnThread(callback, "onSuccess")
    }

    //退出房间
    override fun exitRoom(callback: ExitRoomCallback?, playView: TXCloudVideoView) {
        //IMMessage退群
        if (mCurrRoomID.isNullOrEmpty()) {
            return
        }
        // The quit is asynchronous, and the IM manager is released inside either outcome. The
        // method reports success and resets the room below without waiting for that result.
        mIMMessageMgr?.quitGroup(mCurrRoomID, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String?) {
                if (mIMMessageMgr != null) {
                    mIMMessageMgr!!.setIMMessageListener(null)
                    mIMMessageMgr!!.unInitialize()
                    mIMMessageMgr = null
                }
                TXCLog.d(TAG, "[IM] 退群失败:$code:$errInfo")
            }

            override fun onSuccess(vararg result: Any) {
                if (mIMMessageMgr != null) {
                    mIMMessageMgr!!.setIMMessageListener(null)
                    mIMMessageMgr!!.unInitialize()
                    mIMMessageMgr = null
                }
                TXCLog.d(TAG, "[IM] 退群成功")
            }
        })

        // Stops any screen capture and pusher as well as playback. The player object survives for
        // a later enterRoom, but the view is destroyed and detached.
        val stopPusherRunnable = Runnable {
            stopScreenCapture()
            unInitLivePusher()
            if (mTXLivePlayer != null) {
                mTXLivePlayer!!.stopPlay(true)
                mTXLivePlayer!!.setPlayListener(null)
                // onDestroy is called on the caller's view, so a later enterRoom needs a live view
                // to be passed in.
                playView.onDestroy()
                mTXLivePlayer!!.setPlayerView(null)
            }
        }
        if (Looper.myLooper() !== mAppContext!!.mainLooper) {
            Handler(mAppContext!!.mainLooper).post(stopPusherRunnable)
        } else {
            stopPusherRunnable.run()
        }
        // This debug line is posted right away, before the asynchronous quit above has reported
        // anything.
        callbackOnThread(mListener, "onDebugLog", "退群成功")

        mJoinPusher = false
        mSelfRoleType = LIVEROOM_ROLE_NONE
        mCurrRoomID = ""
        mPushers.clear()

        //退房成功通知
        callbackOnThread(callback, "onSuccess")
    }

    //进入房间
    override fun enterRoom(roomID: String?, pullPath: String?, videoId: Int?, playView: TXCloudVideoView, callback: EnterRoomCallback?) {
        TXCLog.i(TAG, "API -> enterRoom:$roomID")
        //房间号为空，立即抛错
        if (roomID.isNullOrEmpty()) {
            callbackOnThread(callback, "onError", MLVBCommonDef.LiveRoomErrorCode.ERROR_PARAMETERS_INVALID, "进房失败[房间号为空]")
            return
        }

        //初始化角色
        mSelfRoleType = LIVEROOM_ROLE_PLAYER
        // The room ID is recorded before the join completes, so an exit during the join finds a
        // room to leave.
        mCurrRoomID = roomID
        mVideoID = videoId
        //首先加入房间对应的业务群
        jionIMGroup(roomID, object : StandardCallback {
            override fun onError(errCode: Int, errInfo: String) {
                callbackOnThread(callback, "onError", errCode, errInfo)
            }

            override fun onSuccess() {
                // The view and the player are touched on the main looper. The view becomes visible
                // even when the pull URL later turns out to be empty.
                Handler(mAppContext!!.mainLooper).post {
                    playView.visibility = View.VISIBLE
                    //查播放地址
                    if (pullPath.isNullOrEmpty()) {
                        //拿不到播放地址，回抛错误
                        callbackOnThread(callback, "onError", MLVBCommonDef.LiveRoomErrorCode.ERROR_PLAY, "未找到CDN播放地址")
                    } else {
                        //开始播放
                        val playType = getPlayType(pullPath!!)
                        // Reattaches the listener that exitRoom cleared, so resolution and
                        // disconnect events work again in the new room.
                        mTXLivePlayer?.setPlayListener(mPlayListener)
                        mTXLivePlayer?.setPlayerView(playView)
                        // The callback reports success as soon as startPlay is issued, not when
                        // the first frame arrives.
                        mTXLivePlayer?.startPlay(pullPath, playType)
                        //进房成功
                        callbackOnThread(callback, "onSuccess")
                    }
                }
            }
        })
    }

    /**
     * Wraps the sender name, command and text in a CustomMessageBean whose outer cmd is
     * "CustomCmdMsg"; the avatar is always sent empty.
     */
    override fun sendRoomCustomMsg(cmd: String?, message: String?, name: String?, callback: SendRoomCustomMsgCallback?) {
        //自定义消息
        val customMsg = CustomMessageBean<CustomMessageData>()
        customMsg.cmd = "CustomCmdMsg"
        customMsg.data = CustomMessageData()
        customMsg.data?.userName = name
        customMsg.data?.userAvatar = ""
        customMsg.data?.cmd = cmd
        customMsg.data?.msg = message
        // The TypeToken keeps the generic data type that erasure would otherwise lose, so the
        // nested CustomMessageData fields are serialized.
        val customStr = Gson().toJson(customMsg, object : TypeToken<CustomMessageBean<CustomMessageData>>() {}.type)
        // Before login, or after exit released the manager, this is skipped and the callback never
        // fires.
        mIMMessageMgr?.sendGroupCustomMessage(customStr, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String?) {
                val msg = "自定义消息发送失败[" + errInfo + ":" + code + "]"
                TXCLog.e(TAG, msg)
                callbackOnThread(callback, "onError", code, msg)


            }

            override fun onSuccess(vararg result: Any) {
                callbackOnThread(callback, "onSuccess")
                TXCLog.e(TAG, "自定义消息发送成功")

            }
        })

    }

    override fun sendRoomTextMsg(message: String?, userName: String?, callback: SendRoomTextMsgCallback?) {
        // The second argument, an empty string, is passed in the head-picture position of the text
        // message.
        mIMMessageMgr?.sendGroupTextMessage(userName, "", message, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String?) {
                val msg = "消息发送失败[" + errInfo + ":" + code + "]"
                TXCLog.e(TAG, msg)
                callbackOnThread(callback, "onError", code, msg)
            }

            override fun onSuccess(vararg result: Any) {
                callbackOnThread(callback, "onSuccess")
            }
        })
    }


    //停止本地预览
    override fun stopLocalPreview() {
        TXCLog.i(TAG, "API -> stopLocalPreview")
        if (mTXLivePusher != null) {
            mTXLivePusher!!.stopCameraPreview(false)
        }

    }

    //闪光灯开关
    override fun enableTorch(enable: Boolean): Boolean {
        // Returns false both when there is no pusher and when the pusher turns the torch request
        // down.
        return mTXLivePusher != null && mTXLivePusher!!.turnOnFlashLight(enable)
    }

    //设置美颜风格
    override fun setBeautyStyle(beautyStyle: Int, beautyLevel: Int, whitenessLevel: Int, ruddinessLevel: Int): Boolean {
        return if (mTXLivePusher != null) {
            mTXLivePusher!!.setBeautyFilter(beautyStyle, beautyLevel, whitenessLevel, ruddinessLevel)
        } else false
    }

    /**
     * If no pusher exists yet, a bare one is created without config or listener. initLivePusher
     * later reuses that pusher and applies its config.
     */
    override val beautyManager: TXBeautyManager? get() {
        if (mTXLivePusher == null) {
            mTXLivePusher = TXLivePusher(mAppContext)
        }
        return mTXLivePusher?.beautyManager
    }

    override fun setFilter(image: Bitmap?) {
        if (mTXLivePusher != null) {
            mTXLivePusher!!.setFilter(image)
        }
    }

    override fun setFilterConcentration(concentration: Float) {
        if (mTXLivePusher != null) {
            // The filter concentration is passed straight through as the pusher's special ratio.
            mTXLivePusher!!.setSpecialRatio(concentration)
        }
    }

    //大眼
    override fun setEyeScaleLevel(level: Int) {
        // This and the other face-shaping and effect setters below are silently ignored until a
        // pusher exists.
        mTXLivePusher?.setEyeScaleLevel(level)
    }

    //瘦脸
    override fun setFaceSlimLevel(level: Int) {
        mTXLivePusher?.setFaceSlimLevel(level)
    }

    //V脸
    override fun setFaceVLevel(level: Int) {
        mTXLivePusher?.setFaceVLevel(level)
    }

    //短脸
    override fun setFaceShortLevel(level: Int) {
        mTXLivePusher?.setFaceShortLevel(level)
    }

    //下巴
    override fun setChinLevel(chinLevel: Int) {
        mTXLivePusher?.setChinLevel(chinLevel)
    }

    //瘦鼻
    override fun setNoseSlimLevel(noseSlimLevel: Int) {
        mTXLivePusher?.setNoseSlimLevel(noseSlimLevel)
    }

    //特效
    override fun setMotionTmpl(filePath: String?) {
        mTXLivePusher?.setMotionTmpl(filePath)
    }

    //绿幕
    override fun setGreenScreenFile(file: String?): Boolean {
        // Returns false when no pusher exists, as well as when the pusher turns the file down.
        return mTXLivePusher != null && mTXLivePusher!!.setGreenScreenFile(file)
    }

    //=== 背景音乐 ===============================================
    //开始播放
    override fun playBGM(path: String?): Boolean {
        return mTXLivePusher != null && mTXLivePusher!!.playBGM(path)
    }

    //暂停播放
    override fun pauseBGM() {
        if (mTXLivePusher != null)
            mTXLivePusher!!.pauseBGM()
    }

    //继续播放
    override fun resumeBGM() {
        if (mTXLivePusher != null)
            mTXLivePusher!!.resumeBGM()
    }

    //获取指定音乐的时长
    override fun getBGMDuration(path: String?): Int {
        // Returns 0 when no pusher exists, so callers cannot tell that case from a track of zero
        // length.
        return if (mTXLivePusher != null) {
            mTXLivePusher!!.getMusicDuration(path)
        } else 0
    }

    //设置播放进度
    override fun setBGMPosition(position: Int): Boolean {
        return mTXLivePusher != null && mTXLivePusher!!.setBGMPosition(position)
    }

    //音乐音量
    override fun setBGMVolume(volume: Int) {
        if (mTXLivePusher != null) {
            // The volume is taken as a percentage: 50 becomes 0.5 and 100 becomes 1.0. Values
            // outside 0–100 are passed through scaled by the same factor.
            val value = volume / 100.0f
            mTXLivePusher!!.setBGMVolume(value)
        }
    }

    //混音时的麦克风音量
    override fun setMicVolumeOnMixing(volume: Int) {
        if (mTXLivePusher != null) {
            // Uses the same percentage scaling as setBGMVolume; for example, 80 becomes 0.8.
            val value = volume / 100.0f
            mTXLivePusher!!.setMicVolume(value)
        }
    }

    override fun setBGMNofify(notify: TXLivePusher.OnBGMNotify?) {
        if (mTXLivePusher != null)
            mTXLivePusher!!.setBGMNofify(notify)
    }

    override fun setBGMPitch(pitch: Float) {
        if (mTXLivePusher != null)
            mTXLivePusher!!.setBGMPitch(pitch)
    }

    override fun setReverbType(reverbType: Int) {
        if (mTXLivePusher != null)
            mTXLivePusher!!.setReverb(reverbType)
    }

    override fun setVoiceChangerType(voiceChangerType: Int) {
        if (mTXLivePusher != null)
            mTXLivePusher!!.setVoiceChangerType(voiceChangerType)
    }

    override fun muteLocalAudio(mute: Boolean) {
        mTXLivePusher?.setMute(mute)
    }

    // ======== 互动信令接口 ==================================
    override fun setCustomInfo(op: MLVBCommonDef.CustomFieldOp?, key: String?, value: Any?,
                               callback: SetCustomInfoCallback?) {
        TXCLog.i(TAG, "API -> setCustomInfo:$op:$key")
        // && binds tighter than ||, so this is three alternatives. SET accepts a String or an Int,
        // while INC and DEC accept only an Int. For example, INC with the String "5" reports
        // ERROR_PARAMETERS_INVALID.
        if (op == MLVBCommonDef.CustomFieldOp.SET && value !is String && value !is Int
                || op == MLVBCommonDef.CustomFieldOp.INC && value !is Int
                || op == MLVBCommonDef.CustomFieldOp.DEC && value !is Int) {
            val msg = "setCustomInfo失败[op和value类型不匹配]"
            callbackOnThread(callback, "onError", MLVBCommonDef.LiveRoomErrorCode.ERROR_PARAMETERS_INVALID, msg)
        }
    }

    // ========== 设置推流相关接口 =============================
    override fun setWatermark(watermark: Bitmap?, x: Float, y: Float, width: Float) {
        if (mTXLivePusher != null) {
            // Reads the current config, edits it and writes it back, so the other config fields
            // are kept. The next initLivePusher still replaces the config.
            val trans_config = mTXLivePusher!!.getConfig()
            trans_config.setWatermark(watermark, x, y, width)
            mTXLivePusher!!.setConfig(trans_config)
        }
    }

    override fun setSelfProfile(userName: String, avatarURL: String) {
        if (mIMMessageMgr != null) {
            mIMMessageMgr!!.setSelfProfile(userName, avatarURL)
        }
    }

    /**
     * pause and resume act only on the player, never on the pusher.
     */
    override fun pause() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer!!.pause()
        }
    }

    override fun resume() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer!!.resume()
        }
    }

    override fun setCameraMuteImage(bitmap: Bitmap?) {
        if (mTXLivePusher != null){
            val config = mTXLivePusher!!.getConfig()
            config.setPauseImg(bitmap)
            // The pause flag is reapplied with the image, so pausing again shows this bitmap with
            // audio muted.
            config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO or TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO)
            mTXLivePusher!!.setConfig(config)
        }

    }

    override fun switchCamera() {
        if (mTXLivePusher != null){
            mTXLivePusher!!.switchCamera()
        }
    }

    override fun setExposureCompensation(value: Float) {
        if (mTXLivePusher != null){
            mTXLivePusher!!.setExposureCompensation(value)
        }
    }

    override fun setZoom(distance: Int): Boolean {
        if (mTXLivePusher != null){
            return mTXLivePusher!!.setZoom(distance)
        }
        return false
    }


    override fun setListener(listener: LiveRoomListener?) {
        mListener = listener
    }

    override fun setListenerHandler(handler: Handler?) {
        // Passing null restores a handler on the main looper instead of leaving callbacks without
        // a thread.
        mListenerHandler = handler ?: Handler(mAppContext!!.mainLooper)
    }

    /**
     * Creates the IM manager once and registers this object as its listener. It then fetches the
     * IM config on the io scheduler and handles the result on the main thread. An error field of 0
     * means the userID/userSig are used to initialize IM, and LoginImCallback reports the outcome.
     */
    override fun login(info: LoginInfo, callback: LoginCallback?) {
        if (mIMMessageMgr == null) {
            mIMMessageMgr = IMMessageMgr(mAppContext!!)
            mIMMessageMgr!!.setIMMessageListener(this)
        }

        ApiManager.getInstance().imConfig.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : CustomObserver<IMConfigBean>() {
            override fun onSuccess(bean: IMConfigBean?) {
                // A null bean gives a null error, which is not 0, so it takes the failure branch
                // with the text "登录失败[null:null]".
                if (bean?.error == 0) {
                    val mgr = mIMMessageMgr
                    // If an exit has released the manager while the request was in flight, nothing
                    // is initialized and the login callback is never called.
                    if (null != mgr) {
                        val userID = bean.data?.userID
                        val userSig = bean.data?.userSig
                        mgr.initialize(userID, userSig, IM_SDK_APP_ID, LoginImCallback(callback, info, mgr))
                    }
                } else {
                    val msg = "登录失败[${bean?.msg}:${bean?.error}]"
                    TXCLog.e(TAG, msg)
                    callbackOnThread(mListener, "onDebugLog", msg)
                    callbackOnThread(callback, "onError", bean?.error, msg)
                }
            }

            override fun onFail(errorMsg: String?) {
                val msg = "登录失败[${errorMsg}]"
                TXCLog.e(TAG, msg)
                callbackOnThread(mListener, "onDebugLog", msg)
                // -5 marks a transport-level failure of the config request, as distinct from an
                // error code returned by the server.
                callbackOnThread(callback, "onError", -5, msg)
            }
        })
    }

    /**
     * Only logs out of IM; the manager object and the room state are left as they are.
     */
    override fun logout() {
        if (mIMMessageMgr != null) {
            mIMMessageMgr!!.logout()
        }
    }

    override fun setCameraMuteImage(id: Int) {
        // The resource is decoded even when no pusher exists, in which case the bitmap is
        // discarded.
        val bitmap = BitmapFactory.decodeResource(mAppContext?.resources,id)
        if (mTXLivePusher != null){
            val config = mTXLivePusher!!.getConfig()
            config.setPauseImg(bitmap)
            config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO or TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO)
            mTXLivePusher!!.setConfig(config)
        }
    }

    /**
     * Posted to the main looper, and requires both a pusher and its listener from initLivePusher.
     * The callback is installed on the listener before startPusher so that the success or error
     * event reaches it. The return value -5 is reported as a license check failure.
     */
    private fun startPushStream(pushUrl: String?, quality: Int, callback: StandardCallback?) {
        val mainHandler = Handler(mAppContext!!.mainLooper)
        mainHandler.post(Runnable {
            if (mTXLivePusher != null && mTXLivePushListener != null) {
                mTXLivePushListener!!.setCallback(callback)
                mTXLivePusher!!.setVideoQuality(quality, false, false)
                val ret = mTXLivePusher!!.startPusher(pushUrl)

                if (ret == -5) {
                    val msg = "[LiveRoom] 推流失败[license 校验失败]"
                    TXCLog.e(TAG, msg)
                    // This is called directly rather than through callbackOnThread; it already
                    // runs on the main looper.
                    callback?.onError(ret, msg)
                }

            } else {
                val msg = "[LiveRoom] 推流失败[TXLivePusher未初始化，请确保已经调用startLocalPreview]"
                TXCLog.e(TAG, msg)
                callback?.onError(-3, msg)
            }
        })
    }

    /**
     * Builds the pusher with the front-camera flag set and starts screen capture. mPreviewType is
     * recorded so that unInitLivePusher stops capture instead of a camera preview.
     */
    @Synchronized
    override fun startScreenCapture() {
        TXCLog.i(TAG, "API -> startScreenCapture")
        initLivePusher(true)
        if (mTXLivePusher != null) {
            mTXLivePusher!!.startScreenCapture()
        }
        mPreviewType = LIVEROOM_SCREEN_PREVIEW
    }

    @Synchronized
    override fun stopScreenCapture() {
        TXCLog.i(TAG, "API -> stopScreenCapture")
        if (mTXLivePusher != null) {
            mTXLivePusher!!.stopScreenCapture()
        }
    }

    /**
     * isBehind is not read. The pusher is built with the requested camera, the view is made
     * visible, and CAMERA_PREVIEW is recorded for teardown.
     */
    override fun startLocalPreview(frontCamera: Boolean, localView: TXCloudVideoView?, isBehind: Boolean) {
        TXCLog.i(TAG, "API -> startLocalPreview:$frontCamera")
        initLivePusher(frontCamera)
        if (mTXLivePusher != null) {
            localView?.visibility = View.VISIBLE
            mTXLivePusher!!.startCameraPreview(localView)
        }
        mPreviewType = LIVEROOM_CAMERA_PREVIEW
    }

    companion object {

        /**
         * The tag is the class's fully qualified name, used by every log line here.
         */
        private val TAG: String = LiveRoomImpl::class.java.name

        //腾讯云IM SDKAppID
        private val IM_SDK_APP_ID = 0

        /**
         * These role values are stored in mSelfRoleType: NONE after exit, PUSHER after createRoom,
         * PLAYER after enterRoom.
         */
        private val LIVEROOM_ROLE_NONE = 0

        private val LIVEROOM_ROLE_PUSHER = 1

        private val LIVEROOM_ROLE_PLAYER = 2

        /**
         * These preview types are stored in mPreviewType and read by unInitLivePusher to decide
         * between stopCameraPreview and stopScreenCapture.
         */
        private val LIVEROOM_CAMERA_PREVIEW = 0

        private val LIVEROOM_SCREEN_PREVIEW = 1

        /**
         * This cap limits how many users of one enter or exit batch produce callbacks.
         */
        private val MAX_MEMBER_SIZE = 20

        /**
         * These timestamps live in the companion, so the 2000 ms throttle is shared by every
         * instance.
         */
        private var mLastEnterAudienceTimeMS: Long = 0

        private var mLastExitAudienceTimeMS: Long = 0

        private val REFRESH_AUDIENCE_INTERVAL_MS = 2000

        /**
         * 混流至主播模式
         */
        private val STREAM_MIX_MODE_JOIN_ANCHOR = 0

        /**
         * Holds the instance for sharedInstance and is cleared by destroySharedInstance.
         */
        private var mInstance: LiveRoomImpl? = null
        /**
         * Set only by the start methods and read by unInitLivePusher.
         */
        private var mPreviewType = 0

        /**
         * Logs out of IM and drops the reference. The next sharedInstance builds a fresh instance
         * with a new player.
         */
        @Synchronized
        fun destroySharedInstance() {
            if (mInstance != null) {
                mInstance!!.logout()

                mInstance = null
            }
        }

        /**
         * Uses double-checked locking, so only the first caller's context is used; later context
         * arguments are ignored while an instance exists.
         */
        @JvmStatic
        fun sharedInstance(context: Context): LiveRoom {

            if (mInstance == null) {
                synchronized(this) {
                    if (mInstance == null) {
                        mInstance = LiveRoomImpl(context)
                    }
                }
            }

            return mInstance!!
        }
    }
}
