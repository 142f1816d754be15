/*
 * Shows a dialog with a text message and a loading image taken from a drawable resource. Tapping
 * the close icon only calls closeListener; the dialog does not dismiss itself.
 */
package com.dalterel.live.widget.dialog

import android.content.Context
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.dalterel.live.R
import com.dalterel.live.binding.WaitDialogBinding

class DialogWaitAnchor(mContext: Context, private val content: String?) :
    BaseDialog(mContext, R.layout.dialog_wait_anchor, R.style.Dialog, 1.0) {
    /**
     * Set by the caller; while it is null, the close icon does nothing.
     */
    var closeListener:CloseListener? = null
    private val binding: WaitDialogBinding by lazy {
        WaitDialogBinding.bind(mView)
    }
    override fun init() {
        binding.contentText.text = content
        ImageUtil.loadResourceWithListener(mContext,R.drawable.wait_loading,binding.loadingImage)
        binding.closeIcon.setOnClickListener{
            closeListener?.close()
        }
    }

    interface CloseListener{
        fun close()
    }
}
