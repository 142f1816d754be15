/*
 * Holds an app ID plus a user's ID, signature, name and avatar; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.dalterel.live.beans

import androidx.annotation.Keep

@Keep
data class LoginInfo(
    var sdkAppID: Int = 0,
    var userID: String? = null,
    var userSig: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null
)
