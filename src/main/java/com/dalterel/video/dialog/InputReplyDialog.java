/*
 * Plain Dialog on the default theme, declaring an empty ReplyListener interface and a setter that
 * takes one.
 */
package com.dalterel.video.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class InputReplyDialog extends Dialog {
    public InputReplyDialog(@NonNull Context context) {
        super(context);
    }


   interface ReplyListener{

   }

    public void setReplyListener(ReplyListener listener){

    }
}
