/*
 * Response holder for one live room's details. Its Info is Parcelable by writing itself to the
 * Parcel as a single JSON string and rebuilding from that string, so every field, including the
 * nested PlayPath, crosses a Bundle without any per-field parcel code.
 */
package com.dalterel.live.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * 直播间详情。Info is handed between screens in a Bundle, written to the Parcel as its JSON.
 */
data class RoomDetailBean(
    var data: Data? = null,
    var error: Int? = -1,
    var msg: String? = null,
    var result: String? = null
) {
    data class Data(
        var info: Info? = null
    ) {
        data class Info(
            var live_video_id: Int? = null,
            var user_id: Int? = null,
            var group_id: String? = null,
            var room_name: String? = null,
            var room_num: Int? = null,
            var back_img: String? = null,
            var type: Int? = null,
            var status: Int? = null,
            var push_path: String? = null,
            var play_path: PlayPath? = null,
            var position_name: String? = null,
            var click_num: Long? = null,
            var member: Long? = null,
            var high_member: Int? = null,
            var guanzhu_num: Int? = null,
            var goods_count: Int? = null,
            var is_subscribe: Int? = null,
            var live_time: Long? = null,
            var yugao_time: Long? = null,
            var show: String? = null
        ) : Parcelable {
            /**
             * 拉流地址
             */
            data class PlayPath(
                var flv: String? = null
            )

            /**
             * Gson reflects over all fields, so a field added to Info is carried with no change
             * here; fields that are null are left out of the JSON and come back null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(Gson().toJson(this))
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Info> {
                    // Reads back the one string that writeToParcel wrote; the two must stay
                    // paired, because any extra write or read would shift the Parcel's position.
                    override fun createFromParcel(source: Parcel): Info =
                        Gson().fromJson(source.readString(), Info::class.java)

                    override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
                }
            }
        }
    }
}
