/*
 * Stand-in for the customer-service chat SDK (not served): PagerSlidingTab, the tab strip of the leave-a-message pages.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain HorizontalScrollView.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class PagerSlidingTab extends HorizontalScrollView {

    public PagerSlidingTab(Context context) {
        super(context);
    }

    public PagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
