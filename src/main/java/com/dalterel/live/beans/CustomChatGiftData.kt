/*
 * Mutable, nullable command, sender name, head picture and message text fields.
 */
package com.dalterel.live.beans

data class CustomChatGiftData(

        var cmd: String?=null,
        var headPic: String?=null,
        var msg: String?=null,
        var userName: String?=null

)
