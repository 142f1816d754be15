/*
 * Keeps the current user's profile as a JSON string, held in memory and stored through CacheUtils
 * under "user_info", and exposes its fields as properties. saveUserInfo writes both copies. Each
 * property getter calls userInfo(), which parses the string again on every read. The video
 * permission flag is stored on its own as an int under "video_auth", written by videoAuth(type)
 * and read by the videoAuth property.
 */
package com.talvefen.mvphelper.utils

import android.content.Context
import com.talvefen.mvphelper.common.bean.UserInfo

open class UserInfoManager {
    /**
     * 用户信息包含的内容有：
     * -- 用户昵称
     *  -- 用户头像
     *  -- 用户手机号
     *  -- 用户号
     *  -- 用户邀请者号
     *  -- 用户余额
     *  -- 用户等级
     *  -- 用户id
     */

    companion object {
        /**
         * The getter creates an instance on first access and again after clear(), so getInstance's
         * non-null assertion holds and the next caller after clear() gets a fresh manager with no
         * string in memory.
         */
        private var userManager: UserInfoManager? = null
            get() {
                if (field == null) {
                    synchronized(this) { field = UserInfoManager() }
                }
                return field
            }

        @JvmStatic
        fun getInstance(): UserInfoManager {
            return userManager!!
        }

        @JvmStatic
        fun clear() {
            userManager = null
        }
    }

    private var mContext: Context? = null
    private var mUserInfoString: String? = null
    fun initContext(context: Context) {
        mContext = context
    }

    fun saveUserInfo(userInfoString: String) {
        mUserInfoString = userInfoString
        CacheUtils.putString("user_info", userInfoString)
    }

    fun userInfo(): UserInfo? {
        // A null or empty in-memory string falls back to the cached copy, so the profile survives
        // a new instance after clear().
        if (mUserInfoString == null || mUserInfoString!!.isEmpty()) {
            mUserInfoString = CacheUtils.getString("user_info")
        }
        return JsonUtils.fromJson(mUserInfoString, UserInfo::class.java)
    }

    /**
     * 获取用户id
     */
    val userId: Long?
        get() = userInfo()?.data?.user_id

    /**
     * 获取邀请人号码
     */
    val referrerUserNo: String?
        get() = userInfo()?.data?.referrer_user_no

    /**
     * 获取用户昵称
     */
    val nickname: String?
        get() = userInfo()?.data?.nick_name

    /**
     * 获取用户手机号
     */
    val mobilePhone: String?
        get() = userInfo()?.data?.mobile_phone

    /**
     * 获取用户号码
     */
    val userNo: Long?
        get() = userInfo()?.data?.user_no

    /**
     * 获取用户头像
     */
    val userPicture: String?
        get() = userInfo()?.data?.user_picture

    /**
     * 获取用户等级
     */
    val level: Int?
        get() = userInfo()?.data?.level

    /**
     * 获取视频权限
     * 0为没有，1为有
     */
    val videoAuth: Int?
        get() = if (CacheUtils.getInt("video_auth") == 1) {
            // Reached only when the stored value is 1, so this yields 1; any other stored value
            // reads as 0.
            CacheUtils.getInt("video_auth")
        } else 0

    /**
     * 获取用户余额
     */
    val userMoney: String?
        get() = userInfo()?.data?.user_money

    fun videoAuth(type: Int) {
        CacheUtils.putInt("video_auth", type)
    }
}
