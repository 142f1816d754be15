/*
 * Stand-in for the customer-service chat SDK (not served): its entry point. The chat it opens
 * (activity.SobotChatActivity) carries the messages through the backend stand-in.
 */
package com.sobot.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;

public class SobotApi {

    /** Opens the customer-service chat for the user that info describes. */
    public static void startSobotChat(Context context, Information info) {
        if (context == null || info == null) return;
        Intent intent = new Intent(context, SobotChatActivity.class);
        intent.putExtra(SobotChatActivity.EXTRA_INFO, info);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
