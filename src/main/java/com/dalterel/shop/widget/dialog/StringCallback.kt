/*
 * Declares a single-method callback that hands back one String result.
 */
package com.dalterel.shop.widget.dialog

interface StringCallback {
    fun onResult(str: String)
}
