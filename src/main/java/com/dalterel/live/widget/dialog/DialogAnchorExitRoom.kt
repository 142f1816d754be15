/*
 * Builds the end-of-live summary dialog from its arguments Bundle, filling the anchor avatar,
 * blurred cover, nickname, new fans, duration and peak viewers once in onCreateDialog. The close
 * button dismisses the dialog and, unless the finish argument is false, also finishes the host
 * activity. The share button forwards to shareListener if one has been set.
 */
package com.dalterel.live.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.live.R

/**
 * 主播-关闭直播间/结束看播
 */
class DialogAnchorExitRoom : DialogFragment() {

    interface ShareListener {
        fun onShare()
    }

    var shareListener: ShareListener? = null
    /**
     * Defaults to true, so closing also finishes the activity unless the arguments pass
     * finish=false; it is only overwritten when arguments exist.
     */
    private var finish = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.dialog)
        dialog.setContentView(R.layout.dialog_exit_room)
        dialog.setCancelable(true)

        val name = dialog.findViewById<TextView>(R.id.close_anchor_name)!!
        val head = dialog.findViewById<ImageView>(R.id.close_anchor_pic)!!
        val new = dialog.findViewById<TextView>(R.id.close_new_fan)!!
        val time = dialog.findViewById<TextView>(R.id.close_time)!!
        val highestNum = dialog.findViewById<TextView>(R.id.highest_num)!!
        val share = dialog.findViewById<TextView>(R.id.share_room)!!
        val close = dialog.findViewById<ImageView>(R.id.close_room)!!
        val coverBg = dialog.findViewById<ImageView>(R.id.cover_bg)!!

        // With no arguments Bundle the views keep their layout defaults and finish stays true.
        arguments?.let {
            ImageUtil.loadCdnCircleColored(context, it.getString("user_head_pic"), head)
            ImageUtil.loadCdnCircleColored(context, it.getString("user_head_pic"), head)
            val cover = it.getString("cover_bg")
            // The blurred background is loaded only for a non-null, non-empty cover string;
            // otherwise cover_bg keeps what the layout gives it.
            if (cover != null && cover.isNotEmpty()) {
                ImageUtil.loadStringBlur(context, cover, coverBg, 0)
            }
            name.text = it.getString("user_nick")
            new.text = it.getString("live_new_fan")
            time.text = it.getString("live_time")
            highestNum.text = it.getString("live_watch")
            finish = it.getBoolean("finish", true)
            // Passing anchorInfo as true hides the share button; when it is false or absent the
            // button stays as laid out.
            if (it.getBoolean("anchorInfo", false)) share.visibility = View.GONE
        }

        close.setOnClickListener {
            dialog.dismiss()
            // dismiss runs first; activity is null once the fragment is detached, and then nothing
            // is finished.
            if (finish) activity?.finish()
        }

        share.setOnClickListener {
            shareListener?.onShare()
        }
        return dialog
    }


}
