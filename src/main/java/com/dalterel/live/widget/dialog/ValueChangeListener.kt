package com.dalterel.live.widget.dialog

/**
 * 值刷新监听
 */

interface ValueChangeListener{
    /**
     * Either count may be null. type is passed through as given.
     */
    fun onValueChanged(selectorGoodNum: Int?, type:Int, changeAfterGoodNum:Int?)
}
