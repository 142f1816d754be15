/*
 * Receives JPush broadcasts and branches on the intent action. Registration and unknown actions
 * are only logged. Custom messages are re-broadcast inside the app. Opened notifications become
 * screen launches: the extras JSON must have type "router", and its uri is mapped to an activity.
 * Users whose stored "user_status" flag is false get the login screen for every target except home
 * and goods details. The only state kept is the notification service handle, fetched on the first
 * broadcast.
 */
package com.dalterel.shop.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.talvefen.mvphelper.utils.ActivityUtils;
import com.talvefen.mvphelper.utils.PreferenceUtils;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.activity.MessageCenterActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.activity.MyHelpActivity;
import com.dalterel.shop.module.self.activity.MyOrderActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.shop.module.self.activity.MyProfitActivity;
import com.dalterel.shop.web.DalteRelBrowserActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

    private static final String TAG = "PushReceiver";

    /**
     * Looked up on the first onReceive call and reused for later broadcasts delivered to the same
     * receiver instance.
     */
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // Each action check puts the constant on the left, so a null action falls through to the
        // final branch and is logged instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.d(TAG, "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的自定义消息");
            forwardCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的通知");
            handleNotificationReceived(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.d(TAG, "用户点击打开了通知");
            routeNotificationUri(context, bundle);

        } else {
            Logger.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Re-broadcasts a custom message to this app's own package, carrying the title and message
     * both as separate extras and together in one JSON string under "all".
     */
    private void forwardCustomMessage(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");

        // A message without a title is dropped entirely, even when it has a body.
        if (TextUtils.isEmpty(title)) {
            Logger.e(TAG, "Unexpected: empty title (friend). Give up");
            return;
        }
        String extraJson = bundle.getString("cn.jpush.android.EXTRA");
        // only validated and logged; the message is forwarded either way
        try {
            new JSONObject(extraJson);
        } catch (Exception e) {
            Logger.e(TAG, "Unexpected: extras is not a valid json", e);
        }

        //send the Message using broadcast
        Intent msgIntent = new Intent(com.dalterel.shop.push.PushReceiver.ACTION_PUSH_MESSAGE).setPackage(context.getPackageName());
        msgIntent.putExtra("PUSH_MESSAGE", message);
        msgIntent.putExtra("PUSH_TITLE", title);
        // Keys go in one by one, so if the extras fail to parse here the JSON still holds title
        // and message but has no PUSH_EXTRAS key, and the broadcast is sent anyway.
        JSONObject all = new JSONObject();
        try {
            all.put("PUSH_TITLE", title);
            all.put("PUSH_MESSAGE", message);
            all.put("PUSH_EXTRAS", new JSONObject(extraJson));
        } catch (Exception e) {
            // can ignore
        }
        msgIntent.putExtra("all", all.toString());
        context.sendBroadcast(msgIntent);
    }

    private void routeNotificationUri(Context context, Bundle bundle) {
        String type;
        String uri;
        String extraJson = bundle.getString("cn.jpush.android.EXTRA");
        // A parse failure, or a missing type or uri key, throws here; it is logged and the method
        // returns without opening anything.
        try {
            JSONObject extraJsonObject = new JSONObject(extraJson);
            type = extraJsonObject.getString("type");
            uri = extraJsonObject.getString("uri");
        } catch (Exception e) {
            Logger.e(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
        // Only router messages with a non-empty uri go on to routing; anything else is ignored
        // without logging.
        if (!type.equals("router") || TextUtils.isEmpty(uri)) {
            return;
        }
        if (uri.equals("mitao://home")) {
            ActivityUtils.startActivity(context, MainActivity.class);
        } else if (uri.equals("mitao://my/ordersLis")) {
            // When the flag is false the login screen opens instead of the order list; each gated
            // route below repeats this check.
            if (PreferenceUtils.getBoolean("user_status")) {
                ActivityUtils.startActivity(context, MyOrderActivity.class, "way_num", 0);
            } else {
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        } else if (uri.contains("mitao://my/orders/")) {
            if (PreferenceUtils.getBoolean("user_status")) {
                ActivityUtils.startActivity(context, MyOrderDetailActivity.class, "order_id", uri.replace("mitao://my/orders/", ""));
            } else {
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        } else if (uri.contains("mitao://goods/")) {
            // Goods details, like home, open without the login check.
            ActivityUtils.startActivity(context, GoodsDetailActivity.class, "goods_id", uri.replace("mitao://goods/", ""));
        } else if (uri.equals("mitao://my/mitao")) {
            if (PreferenceUtils.getBoolean("user_status")) {
                // Both profit routes open the same activity and differ only in the mode extra:
                // "mitao" here, "cash" below.
                ActivityUtils.startActivity(context, MyProfitActivity.class, "mode", "mitao");
            } else {
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        } else if (uri.equals("mitao://my/money")) {
            if (PreferenceUtils.getBoolean("user_status")) {
                ActivityUtils.startActivity(context, MyProfitActivity.class, "mode", "cash");
            } else {
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        } else if (uri.equals("mitao://help")) {
            if (PreferenceUtils.getBoolean("user_status")) {
                ActivityUtils.startActivity(context, MyHelpActivity.class);
            } else {
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        } else if (uri.equals("mitao://notice")) {
            if (PreferenceUtils.getBoolean("user_status")) {
                ActivityUtils.startActivity(context, MessageCenterActivity.class);
            } else {
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        } else if (uri.contains("http")) {
            if (PreferenceUtils.getBoolean("user_status")) {
                ActivityUtils.startActivity(context, DalteRelBrowserActivity.class, "url", uri);
            } else {
                ActivityUtils.startActivity(context, LoginActivity.class);
            }
        }
    }

    private void handleNotificationReceived(Context context, Bundle bundle) {


    }
}
