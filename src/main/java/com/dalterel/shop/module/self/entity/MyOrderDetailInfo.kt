/*
 * Models the order detail reply and moves the whole reply between pay screens as one Gson JSON
 * string inside a Parcel. The nested beans travel inside that same string.
 */
package com.dalterel.shop.module.self.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * An order as the pay screens read it: receiver, amounts (text), payment state (pay_status 2 is
 * paid), balance deducted (yuedikou), the instalment offers (hb_fq by 3, 6 and 12 periods) and the
 * rewards the payment brings. Travels between the pay screens as a Parcelable, written as its JSON.
 */
data class MyOrderDetailInfo(var error: String? = null,
                             var msg: String? = null,
                             var data: DataBean? = null) : Parcelable {
    /**
     * The reward and deduction amounts are nullable Doubles that default to 0.0. A missing key
     * keeps 0.0, but an explicit JSON null sets null, so readers must handle both cases.
     */
    data class DataBean(var order_id: Long = 0,
                        var order_sn: String? = null,
                        var consignee: String? = null,
                        var mobile: String? = null,
                        var address_detail: String? = null,
                        var real_pay: String? = null,
                        var total_price: String? = null,
                        var pay_status: Int = 0,
                        var yuedikou: Double? = 0.0,
                        var hb_fq: HbFqBean? = null,
                        var self_cash: Double? = 0.0,
                        var self_mitao: Double? = 0.0,
                        var self_group_point: Double? = 0.0,
                        var vip_cash: Double? = 0.0,
                        var vip_mitao: Double? = 0.0,
                        var vip_group_point: Double? = 0.0)

    /**
     * The reply keys "3", "6" and "12" are not legal Kotlin names, so SerializedName maps them.
     * The same names are used when the parcel JSON is written, so the round trip keeps them. A
     * period the reply leaves out stays null.
     */
    data class HbFqBean(@SerializedName("3") var three: PeriodBean? = null,
                        @SerializedName("6") var six: PeriodBean? = null,
                        @SerializedName("12") var twelve: PeriodBean? = null)

    data class PeriodBean(var hb_fq_fee: String? = null,
                          var hb_fq_per: String? = null,
                          var hb_fq_total_fee: String? = null,
                          var total_fee: String? = null)

    /**
     * toJson walks through the nested beans, so adding a property to any of them needs no change
     * here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyOrderDetailInfo> {
            override fun createFromParcel(source: Parcel): MyOrderDetailInfo =
                    Gson().fromJson(source.readString(), MyOrderDetailInfo::class.java)

            override fun newArray(size: Int) = arrayOfNulls<MyOrderDetailInfo>(size)
        }
    }
}
