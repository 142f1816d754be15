/*
 * Stand-in for the customer-service chat SDK (not served): KPSwitchRootLinearLayout, the root of the chat screen beside the keyboard panel.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain LinearLayout.
 */
package com.sobot.chat.widget.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KPSwitchRootLinearLayout extends LinearLayout {

    public KPSwitchRootLinearLayout(Context context) {
        super(context);
    }

    public KPSwitchRootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
