/*
 * Holds a gift message as nested mutable data. The outer object carries a command string, a head
 * picture and a user name. Msg carries one Gift, a list of Show entries and a total worth, and
 * each gift entry holds its own UserGift profile. Every property is nullable and has a default, so
 * an instance can be built with no arguments and filled in field by field.
 */
package com.dalterel.live.beans

data class CustomMessageGiftData(
    var cmd: String? = "0",
    var headPic: String? = null,
    var msg: Msg? = null,
    var userName: String? = null
) {
    /**
     * total_worth is a String that defaults to "0", while Show and Rank hold worth as Int.
     */
    data class Msg(
        var gift: Gift? = null,
        var show: List<Show>? = null,
        var total_worth: String? = "0"
    ) {

        /**
         * Gift is a plain class, unlike its siblings, so equality is by reference and its default
         * toString prints no field values.
         */
        class Gift(
            var gift_id: String? = "0",
            var gift_name: String? = null,
            var number: Int? = 0,
            var user_gift: UserGift? = null
        ) {
            data class UserGift(
                var level_name: String? = null,
                var nick_name: String? = null,
                var user_head_picture: String? = null,
                var user_id: Int? = null,
                var user_nick_name: String? = null,
                var user_picture: String? = null
            )
        }

        data class Rank(
            var user_gift: List<UserGift>? = null,
            var user_id: Int? = null,
            var video_id: Int? = null,
            var worth: Int? = null
        ) {
            /**
             * Three UserGift classes have these same fields but are separate nested types, so one
             * cannot be assigned where another is expected.
             */
            data class UserGift(
                var level_name: String? = null,
                var nick_name: String? = null,
                var user_head_picture: String? = null,
                var user_id: Int? = null,
                var user_nick_name: String? = null,
                var user_picture: String? = null
            )
        }



        data class Show(
            var gift_id: String? = null,
            var gift_name: String? = null,
            var last_time: Int? = null,
            var number: Int? = null,
            var user_gift: UserGift? = null,
            var user_id: Int? = null,
            var worth: Int? = null
        ) {

            /**
             * Nested user_gift prints through the UserGift.toString override below.
             */
            override fun toString(): String {
                return "Show(gift_id=$gift_id, gift_name=$gift_name, last_time=$last_time, number=$number," +
                        " user_gift=$user_gift, user_id=$user_id, worth=$worth)"
            }

            data class UserGift(
                var level_name: String? = null,
                var nick_name: String? = null,
                var user_head_picture: String? = null,
                var user_id: Int? = null,
                var user_nick_name: String? = null,
                var user_picture: String? = null
            ) {

                override fun toString(): String {
                    return "UserGift(level_name=$level_name, nick_name=$nick_name, " +
                            "user_head_picture=$user_head_picture, user_id=$user_id, " +
                            "user_nick_name=$user_nick_name, user_picture=$user_picture)"
                }
            }
        }
    }
}
