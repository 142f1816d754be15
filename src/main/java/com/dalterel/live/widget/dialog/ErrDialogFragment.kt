/*
 * Builds an alert from the errorMsg string argument and shows no message if the arguments or that
 * key are missing. Pressing OK finishes the host activity, not only the dialog.
 */
package com.dalterel.live.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalterel.live.R

/**
 * 直播出错提示：显示 arguments 中的 errorMsg，确定后关闭所在页面
 */
class ErrDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(arguments?.getString("errorMsg"))
            .setPositiveButton(R.string.live_ok) { _, _ -> activity?.finish() }
            .create()
    }
}
