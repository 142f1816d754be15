/*
 * Receives the ARouter navigation events for the goods picker opened from DialogGoodsList. Every
 * callback is empty, so found, arrival, interrupt and lost routes cause no action here.
 */
package com.dalterel.live.widget.dialog

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

internal class GoodsNavigationCallback : NavigationCallback {
  override fun onFound(postcard: Postcard?) {

  }

  override fun onArrival(postcard: Postcard?) {
  }

  override fun onInterrupt(postcard: Postcard?) {

  }

  override fun onLost(postcard: Postcard?) {
  }
}
