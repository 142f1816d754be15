/*
 * Closes the reminder dialog it was built with whenever that dialog reports a cancel.
 */
package com.dalterel.shop.module.home.activity

import com.dalterel.shop.widget.dialog.ReminderDialog

internal class DismissListener(private val dialog: ReminderDialog) : ReminderDialog.OnCancelListener {

    override fun onCancel() {
        dialog.dismiss()
    }
}
