/*
 * Message holder where type is a nullable Int defaulting to 0, and senderName and content default
 * to null.
 */
package com.dalterel.live.beans

data class ChatBean(var senderName: String? = null,
        var content: String? = null,
        var type: Int? = 0)
