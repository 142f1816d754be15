/*
 * Stand-in for the customer-service chat SDK (not served): ContainsEmojiEditText, the message input field.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain EditText.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
