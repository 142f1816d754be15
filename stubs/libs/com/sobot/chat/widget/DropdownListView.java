/*
 * Stand-in for the customer-service chat SDK (not served): DropdownListView, the message list (pull down for earlier messages).
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain ListView.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class DropdownListView extends ListView {

    public DropdownListView(Context context) {
        super(context);
    }

    public DropdownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
