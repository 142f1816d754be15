/*
 * Shows the dialog for when the anchor ends the live broadcast. It builds a non-cancelable Dialog,
 * fills the avatar, nickname and follow button from the fragment arguments, and wires two buttons.
 * `attentionStatus` holds the follow state, which both the argument setup and the click handler
 * read. Each tap on the follow button flips that state, calls the matching `AttentionListener`
 * method and restyles the button. Closing dismisses the dialog and finishes the host activity.
 */
package com.dalterel.live.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.talvefen.mvphelper.utils.ImageUtil
import com.dalterel.live.R

/**
 * 主播主动下播
 */

class AnchorExitDialog : DialogFragment() {
    /**
     * Set by the host; if it is still null when the button is tapped, the tap only changes the
     * button's look and no one is notified.
     */
    var listener: AttentionListener? = null
    /**
     * 0 means not followed and any other value means followed.
     */
    private var attentionStatus:Int? = 0


    /**
     * 事件点击
     */
    interface AttentionListener {
        fun onAttend()
        fun cancelAttention()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.dialog)
        dialog.setContentView(R.layout.dialog_anchor_exit_room)
        // The back key and outside taps can't close it, so the close button is the only way out.
        dialog.setCancelable(false)
        // The `!!` throws if the layout lacks this id; the same holds for the three lookups below.
        val closeAnchorName: TextView = dialog.findViewById(R.id.close_anchor_name)!!
        val mIv_anchor_pic: ImageView = dialog.findViewById(R.id.close_anchor_pic)!!
        val attentionAnchor: TextView = dialog.findViewById(R.id.close_attention_anchor)!!
        val mTv_close_room: TextView = dialog.findViewById(R.id.close_room)!!

        if(arguments != null){
            ImageUtil.loadStringCircleFallback(context,arguments?.getString("user_head_pic"),mIv_anchor_pic,R.drawable.header_default)
            closeAnchorName.text = arguments?.getString("user_nick")
            // getInt returns 0 for a missing key, so an absent status shows the not-followed
            // style.
            attentionStatus = arguments?.getInt("attention_status")

            // Any nonzero status, for example 2, gets the followed label and no icon.
            if (attentionStatus!=0) {
                attentionAnchor.text = "已关注"
                val leftDrawable = null
                attentionAnchor.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null)
                attentionAnchor.setBackgroundResource(R.drawable.shape_btn_change)
            } else {
                attentionAnchor.text = "关注"
                val leftDrawable = resources.getDrawable(R.drawable.live_attention)
                attentionAnchor.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null);
                attentionAnchor.setBackgroundResource(R.drawable.shape_btn_press)
            }
        }

        //点击关闭
        mTv_close_room.setOnClickListener {
                dialog.dismiss()
            // `activity` is null once the fragment is detached, and then only the dialog closes.
            activity?.finish()
        }

        //关注主播
        attentionAnchor.setOnClickListener{
            // Trace: status 0 becomes 1 and calls onAttend; status 1 (or 2 from the arguments)
            // becomes 0 and calls cancelAttention.
            if(attentionStatus == 0){
                attentionStatus = 1
                listener?.onAttend()
                attentionAnchor.text = "已关注"
                val leftDrawable = null
                attentionAnchor.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null)
                attentionAnchor.setBackgroundResource(R.drawable.shape_btn_change)
            }else{
                attentionStatus = 0
                listener?.cancelAttention()
                attentionAnchor.text = "关注"
                val leftDrawable = resources.getDrawable(R.drawable.live_attention)
                attentionAnchor.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null);
                attentionAnchor.setBackgroundResource(R.drawable.shape_btn_press)
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
