package com.dalterel.live.beans

/**
 * 礼物相关
 */
data class LiveGiftInfo(
    var timestamp: Long? = 0,         //时间戳
    var giftName: String? = null,   //礼物名
    var giftType: String? = null,       //礼物type
    var giftValue: Int? = 0,      //礼物值
    var count: Int = 0,       //赠送数量
    var useName: String? = null,      //用户名
    var userAvatar:String?=null
)
