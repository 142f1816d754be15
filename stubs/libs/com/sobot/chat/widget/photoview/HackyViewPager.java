/*
 * Stand-in for the customer-service chat SDK (not served): HackyViewPager, the pager of the picture viewer.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain ViewPager.
 */
package com.sobot.chat.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
