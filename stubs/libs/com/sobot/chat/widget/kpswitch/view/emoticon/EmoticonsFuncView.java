/*
 * Stand-in for the customer-service chat SDK (not served): EmoticonsFuncView, the pages of the emoticon panel.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain ViewPager.
 */
package com.sobot.chat.widget.kpswitch.view.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class EmoticonsFuncView extends ViewPager {

    public EmoticonsFuncView(Context context) {
        super(context);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
