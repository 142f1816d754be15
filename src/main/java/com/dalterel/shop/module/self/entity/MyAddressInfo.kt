/*
 * Holds the address list reply. Each address can be passed between screens as a Parcel holding one
 * JSON string made by Gson.
 */
package com.dalterel.shop.module.self.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The user's delivery addresses. An address goes back to the order screens as a Parcelable
 * (written as its JSON); defaultX is the reply's "default" flag (1 is the default address).
 */
data class MyAddressInfo(var error: String? = null,
                         var msg: String? = null,
                         var data: MutableList<DataBean>? = null) {
    data class DataBean(var address_id: Int = 0,
                        var consignee: String? = null,
                        var mobile: String? = null,
                        var address: String? = null,
                        var address_all: String? = null,
                        var province: Int = 0,
                        var city: Int = 0,
                        var district: Int = 0,
                        var province_name: String? = null,
                        var city_name: String? = null,
                        var district_name: String? = null,
                        @SerializedName("default")
                        var defaultX: Int = 0) : Parcelable {

        /**
         * The whole address goes in as one string, so every property crosses, including defaultX
         * under its "default" key, and there is no field-by-field order to keep.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataBean> {
                // Parses the string written above into a new DataBean. Properties missing from it
                // keep their defaults, since every constructor parameter has one.
                override fun createFromParcel(source: Parcel): DataBean =
                        Gson().fromJson(source.readString(), DataBean::class.java)

                override fun newArray(size: Int) = arrayOfNulls<DataBean>(size)
            }
        }
    }
}
