/*
 * Nested nullable data classes model the result of sending a gift: a top-level error code and
 * message wrap a `Data` payload with the sent gift, a ranking list and a list of shown gifts;
 * because every parameter has a default, Kotlin also gives each class a no-argument constructor.
 */
package com.dalterel.live.beans

/**
 * `error` defaults to -1, not null, so a freshly built instance reports -1 until it is set.
 */
data class SendGiftInfo
(
        var data: Data? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null
) {
    data class Data(
            var gift: Gift? = null,
            var msg: String? = null,
            var rank: List<Rank>? = null,
            var show: List<Show>? = null,
            var status: Boolean? = null
    ) {
        /**
         * Here `number` is a String, while `Show.number` below is an Int.
         */
        data class Gift(
                var gift_id: String? = null,
                var number: String? = null
        )

        /**
         * `Rank` holds a list of user entries, while `Show` holds a single one.
         */
        data class Rank(
                var user_gift: List<UserGift>? = null,
                var user_id: Int? = null,
                var video_id: Int? = null,
                var worth: Int? = null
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
             * This duplicates `Rank.UserGift` field for field, but they are distinct types, so
             * data-class equality between them is always false and converting needs a
             * field-by-field copy.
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
    }
}
