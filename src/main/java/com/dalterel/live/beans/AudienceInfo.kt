/*
 * Four nullable String fields, all defaulting to null, so it can be built with no arguments.
 */
package com.dalterel.live.beans

data class AudienceInfo(
        var userID: String? = null,
        var userInfo: String? = null,
        var userName: String? = null,
        var userAvatar: String? = null
)
