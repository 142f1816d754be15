/*
 * Wires `PayResultSuccessActivity.ViewHoldBind` to the header view in ButterKnife's generated
 * style. The constructor looks up each header id in the given view and stores it on the holder's
 * matching field. `unbind` only drops the reference to the holder.
 */
package com.dalterel.shop.module.home.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalterel.shop.R

class `PayResultSuccessActivity$ViewHoldBind_ViewBinding` @UiThread constructor(holder: PayResultSuccessActivity.ViewHoldBind, view: View) : Unbinder {
    /**
     * Nullable so that `unbind` can mark the binding as cleared.
     */
    private var holder: PayResultSuccessActivity.ViewHoldBind? = holder

    init {
        // `findRequiredViewAsType` throws if an id is absent or its view is not the requested
        // type, with the quoted field name in the message, so a layout change surfaces when the
        // header is bound.
        holder.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView::class.java)
        holder.mRealPay = Utils.findRequiredViewAsType(view, R.id.mRealPay, "field 'mRealPay'", TextView::class.java)
        holder.mReceiveName = Utils.findRequiredViewAsType(view, R.id.mReceiveName, "field 'mReceiveName'", TextView::class.java)
        holder.mReceiveAddress = Utils.findRequiredViewAsType(view, R.id.mReceiveAddress, "field 'mReceiveAddress'", TextView::class.java)
        holder.mPhone = Utils.findRequiredViewAsType(view, R.id.mPhone, "field 'mPhone'", TextView::class.java)
        holder.buy_reward = Utils.findRequiredViewAsType(view, R.id.buy_reward, "field 'buy_reward'", TextView::class.java)
        holder.vip_reward = Utils.findRequiredViewAsType(view, R.id.vip_reward, "field 'vip_reward'", TextView::class.java)
        holder.group = Utils.findRequiredViewAsType(view, R.id.group, "field 'group'", TextView::class.java)
        holder.buy_reward_layout = Utils.findRequiredViewAsType(view, R.id.buy_reward_layout, "field 'buy_reward_layout'", LinearLayout::class.java)
        holder.vip_reward_layout = Utils.findRequiredViewAsType(view, R.id.vip_reward_layout, "field 'vip_reward_layout'", LinearLayout::class.java)
        holder.group_layout = Utils.findRequiredViewAsType(view, R.id.group_layout, "field 'group_layout'", LinearLayout::class.java)
        holder.go_vip_center = Utils.findRequiredViewAsType(view, R.id.go_vip_center, "field 'go_vip_center'", TextView::class.java)
        holder.tv_again_buy = Utils.findRequiredViewAsType(view, R.id.tv_again_buy, "field 'tv_again_buy'", TextView::class.java)
        holder.tv_again_buy2 = Utils.findRequiredViewAsType(view, R.id.tv_again_buy2, "field 'tv_again_buy2'", TextView::class.java)
        holder.integer_exchange_layout = Utils.findRequiredViewAsType(view, R.id.integer_exchange_layout, "field 'integer_exchange_layout'", LinearLayout::class.java)
    }

    override fun unbind() {
        // A second call throws, because the first one nulled the reference. The holder's view
        // fields themselves are not cleared here.
        val holder = this.holder ?: throw IllegalStateException("Bindings already cleared.")
        this.holder = null
    }

}
