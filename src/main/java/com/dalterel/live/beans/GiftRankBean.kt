/*
 * Models a gift ranking response: the envelope wraps Data, whose list holds per-user, per-video
 * entries with their worth, while total_worth arrives as a String rather than a number.
 */
package com.dalterel.live.beans

data class GiftRankBean(var data: Data? = null,
                        var error: Int? = -1,
                        var msg: String? = null,
                        var result: String? = null)
{
    data class Data(var list: List<ListInfo>? = null,
                    var total_worth: String? = null)
    {
        data class ListInfo(var user_gift: UserGift? = null,
                            var user_id: String? = null,
                            var video_id: Int? = null,
                            var worth: Int? = 0)
        {

            /**
             * This nested user profile types user_id as an Int, whereas the enclosing ListInfo
             * types its own user_id as a String.
             */
            data class UserGift(
                var level_name: String?=null,
                var nick_name: String?=null,
                var user_head_picture: String?=null,
                var user_id: Int? = 0,
                var user_nick_name: String?=null,
                var user_picture: String?=null)
        }
    }

}
