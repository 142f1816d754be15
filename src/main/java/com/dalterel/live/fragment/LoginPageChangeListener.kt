/*
 * Sends the user to the login route each time the pager settles on page 1 while the cached
 * "user_status" flag is false. The scroll callbacks do nothing.
 */
package com.dalterel.live.fragment

import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.talvefen.mvphelper.utils.CacheUtils

class LoginPageChangeListener internal constructor() : ViewPager.OnPageChangeListener {


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Page 1 is the "followed" tab, which needs a logged-in user
        if (position == 1) {
            // The check runs on every selection, so coming back to page 1 while still logged out
            // opens login again.
            if (!CacheUtils.getBoolean("user_status")) {
                ARouter.getInstance().build("/app/login").navigation()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
