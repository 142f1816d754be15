package com.dalterel.live.widget.dialog

/**
 * 值刷新监听
 */

interface ValueChangeListener{
    /**
     * giftId and giftWorth may be null. count is passed through as given.
     */
    fun onValueChanged(giftId: Int?, count:Int, giftWorth:Int?)
}
