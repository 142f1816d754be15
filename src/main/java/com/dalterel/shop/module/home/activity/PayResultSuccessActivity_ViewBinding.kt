/*
 * When constructed, looks up three views inside the given root and assigns them to fields of
 * PayResultSuccessActivity, in the ButterKnife Unbinder style. findRequiredViewAsType fails with a
 * message naming the field if a view is missing or has the wrong type. unbind only drops this
 * object's reference to the activity. The activity's fields stay set.
 */
package com.dalterel.shop.module.home.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.dalterel.shop.R

/**
 * Binding for PayResultSuccessActivity's own fields (the header has its ViewHoldBind binding).
 */
class PayResultSuccessActivity_ViewBinding @UiThread constructor(target: PayResultSuccessActivity, view: View) : Unbinder {
    /**
     * Nullable so that unbind can record that the bindings were cleared.
     */
    private var target: PayResultSuccessActivity? = target

    init {
        target.recycle_list = Utils.findRequiredViewAsType(view, R.id.recycle_list, "field 'recycle_list'", RecyclerView::class.java)
        target.back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'back'", ImageView::class.java)
        target.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field 'titleLayout'", RelativeLayout::class.java)
    }

    override fun unbind() {
        // A second call to unbind throws rather than passing silently.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
