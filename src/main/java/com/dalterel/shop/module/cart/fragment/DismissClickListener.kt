/*
 * Closes the given ZxxDialogSure whenever the view it is attached to is clicked, whichever view
 * that is.
 */
package com.dalterel.shop.module.cart.fragment

import android.view.View
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure

internal class DismissClickListener(private val sure: ZxxDialogSure) : View.OnClickListener {
    override fun onClick(v: View) {
        sure.dismiss()
    }
}
