/*
 * Holds a response of store figures alongside error, message and result fields, with error
 * defaulting to -1.
 */
package com.dalterel.myshop.bean

data class StoreDataInfo (

        var data: Data? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null

) {



    /**
     * Today's amount, income and count, plus total income; each stays null unless set.
     */
    data class Data(

            var today_amount: Double? = null,
            var today_income: Double? = null,
            var today_number: Int? = null,
            var total_income: Double? = null

    )




}
