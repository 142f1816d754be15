/*
 * Stand-in for the customer-service chat SDK (not served): StExpandableTextView, a notice text that expands when tapped.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain LinearLayout.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StExpandableTextView extends LinearLayout {

    public StExpandableTextView(Context context) {
        super(context);
    }

    public StExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
