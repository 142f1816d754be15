/*
 * Holds a response whose data pairs a top title with a list of titled text entries, plus error,
 * message and result fields.
 */
package com.dalterel.myshop.bean

data class RuleInfo (

        var data: Data? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null

) {

    data class Data(
            var midText:List<MidText>? = null,
            var topTitle:String? = null) {

        data class MidText(
                var text:String? = null,
                var title:String? = null
        )
    }
}
