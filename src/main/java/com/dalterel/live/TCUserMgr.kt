package com.dalterel.live

import android.content.Context
import com.dalterel.live.beans.LoginInfo
import com.dalterel.live.tclive.LiveRoomImpl
import com.dalterel.live.tclive.LiveRoomListener
import com.talvefen.mvphelper.utils.UserInfoManager
import org.json.JSONObject

/**
 * 直播用户管理：以当前登录用户的 id、昵称、头像登录直播间（IM），供开播与观看前调用。
 * The application hands it its context once (initContext) before any login2.
 */
class TCUserMgr private constructor() {

    private var mContext: Context? = null

    fun initContext(context: Context) {
        mContext = context.applicationContext
    }

    /**
     * Logs the current user into the live room; the callback runs on the main thread. Without an
     * app user or a context, it fails with -1 at once.
     */
    fun login2(callback: Callback) {
        val context = mContext
        val userId = UserInfoManager.getInstance().userId
        if (context == null || userId == null) {
            callback.onFailure(-1, "未登录")
            return
        }
        val info = LoginInfo(
            userID = userId.toString(),
            userName = UserInfoManager.getInstance().nickname,
            userAvatar = UserInfoManager.getInstance().userPicture
        )
        LiveRoomImpl.sharedInstance(context).login(info, object : LiveRoomListener.LoginCallback {
            override fun onError(errCode: Int, errInfo: String?) {
                callback.onFailure(errCode, errInfo)
            }

            override fun onSuccess() {
                callback.onSuccess(JSONObject())
            }
        })
    }

    interface Callback {
        fun onSuccess(data: JSONObject?)

        fun onFailure(code: Int, msg: String?)
    }

    companion object {
        private val instance = TCUserMgr()

        @JvmStatic
        fun getInstance(): TCUserMgr = instance
    }
}
