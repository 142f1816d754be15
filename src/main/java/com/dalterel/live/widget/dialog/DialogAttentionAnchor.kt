/*
 * Shows an anchor's card with avatar, nickname, fan and subscription counts and a follow toggle,
 * and reports user actions through attentionListener. init, the BaseDialog override, fills the
 * views from anchorBean, derives the starting follow state and then wires the click handlers in
 * listener(). The toggle flips attentionStatus between 0 and 1 and repaints the button right away,
 * without waiting for any result from the listener. The dialog itself calls nothing but the
 * listener.
 */
package com.dalterel.live.widget.dialog

import android.content.Context
import android.view.View
import com.talvefen.mvphelper.utils.ImageUtil
import com.talvefen.mvphelper.utils.UserInfoManager
import com.talvefen.mvphelper.widght.dialog.BaseDialog
import com.dalterel.live.R
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.binding.AnchorAttentionBinding

/**
 * 关注主播，弹窗
 */
class DialogAttentionAnchor(context: Context, private val anchorBean: AnchorBean.Data?)
    : BaseDialog(context, R.layout.dialog_attention_anchor, R.style.Dialog, 0.0) {

    interface AttentionListener {
        fun attention(anchorId: String?)
        fun cancelAttention(anchorId: String?)
        fun skipUserInfo(anchorId: String?)
    }

    var attentionListener: AttentionListener? = null

    /**
     * 0.未关注 其他.已关注
     */
    private var attentionStatus: Int? = 0

    /**
     * Bound lazily from mView on first access, so it must not be read before mView holds the
     * inflated layout.
     */
    private val binding: AnchorAttentionBinding by lazy { AnchorAttentionBinding.bind(mView) }

    /**
     * 关注
     */
    private fun addAttention() {
        // Unfollowed look: the label invites following, the follow icon sits at the start and the
        // pressable background is used.
        binding.attention.text = "关注"
        binding.attention.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext.resources.getDrawable(R.drawable.live_attention), null, null, null);
        binding.layerAttention.setBackgroundResource(R.drawable.shape_btn_press)
    }

    /**
     * 已关注
     */
    private fun attention() {
        binding.attention.text = "已关注"
        binding.attention.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        binding.layerAttention.setBackgroundResource(R.drawable.shape_btn_change)
    }

    private fun listener() {
        binding.attention.setOnClickListener {
            // Any non-zero value, and also null, counts as followed, so the tap unfollows; only 0
            // leads to following. Example: status 2 becomes 0 and cancelAttention is called.
            if (attentionStatus == null || attentionStatus != 0) {// 已关注 -> 取消关注
                attentionStatus = 0
                addAttention()
                attentionListener?.cancelAttention(anchorBean?.anchor_id)
            } else {
                attentionStatus = 1
                attention()
                attentionListener?.attention(anchorBean?.anchor_id)
            }

        }
        // Cancel only closes the card; no listener method is called.
        binding.cancel.setOnClickListener { dismiss() }
        binding.anchorHead.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the anchor id is handed on for the profile jump.
            attentionListener?.skipUserInfo(anchorBean?.anchor_id)
        }
    }

    override fun init() {
        // Hides the follow controls when the card shows the current user. With a null anchorBean
        // the comparison is against null, so the controls are hidden only if userNo is also null.
        if (anchorBean?.user_no == UserInfoManager.getInstance().userNo) binding.layerAttention.visibility = View.GONE
        else binding.layerAttention.visibility = View.VISIBLE
        ImageUtil.loadStringCircleFallback(context, anchorBean?.user_picture, binding.anchorHead, 0)
        binding.anchorName.text = anchorBean?.nick_name
        binding.fanNum.text = anchorBean?.fans_count
        binding.attentionNum.text = anchorBean?.subscribe_count.toString()
        // 判断是否关注
        attentionStatus = anchorBean?.attentionStatus
        // Uses the same null-or-non-zero rule as the click handler, so the starting look matches
        // what the next tap will undo.
        if (attentionStatus == null || attentionStatus != 0) attention() else addAttention()
        listener()
    }

}
