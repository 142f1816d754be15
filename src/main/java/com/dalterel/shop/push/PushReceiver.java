/*
 * Handles JPush broadcasts. Custom messages are repackaged with their title, their message and a
 * combined JSON string, then rebroadcast under ACTION_PUSH_MESSAGE to this app's package only. An
 * opened notification is routed by the uri in its extras to an in-app screen. Most destinations
 * require the cached login flag and open LoginActivity when it is false. Live-room links first
 * complete a TCUserMgr login, which UserCallbackAdapter wraps in an RxJava Single. Arrived
 * notifications are only logged.
 */
package com.dalterel.shop.push;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.dalterel.live.TCUserMgr;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.activity.MessageCenterActivity;
import com.dalterel.shop.module.home.activity.MessageListActivity;
import com.dalterel.shop.module.home.activity.MessageOrderLogisticsActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.activity.MyHelpActivity;
import com.dalterel.shop.module.self.activity.MyIntegralActivity;
import com.dalterel.shop.module.self.activity.MyOrderActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.shop.module.self.activity.MyProfitActivity;
import com.dalterel.shop.web.DalteRelBrowserActivity;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;

import io.reactivex.Single;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {

  private static final String TAG = "PushReceiver";
  /**
   * Action of the broadcast that passes a custom message on to the app's own receivers.
   */
  public static final String ACTION_PUSH_MESSAGE = "com.dalterel.shop.PUSH_MESSAGE";
  /**
   * These keys are read from the notification extras; a type other than ROUTER ends routing
   * without opening anything.
   */
  private static final String TYPE = "type";
  private static final String URI = "uri";
  private static final String ROUTER = "router";
  /**
   * Cached boolean key; when it reads false, gated destinations open LoginActivity instead.
   */
  private static final String USER_STATUS = "user_status";

  private NotificationManager notificationManager;

  /**
   * Dispatches on the intent action: received custom messages are forwarded, arrived notifications
   * are logged, opened notifications are routed, and actions that match no branch are logged as
   * unhandled.
   */
  @Override
  public void onReceive(final Context context, Intent intent) {
    if (notificationManager == null) {
      notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    Bundle bundle = intent.getExtras();
    if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
    } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
      forwardMessage(context, bundle);
    } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
      Logger.d(TAG, " title : " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
      Logger.d(TAG, "message : " + bundle.getString(JPushInterface.EXTRA_ALERT));
      Logger.d(TAG, "extras : " + bundle.getString(JPushInterface.EXTRA_EXTRA));
    } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
      routeOpenedNotification(context, bundle);
    } else {
      Logger.d(TAG, "Unhandled intent - " + intent.getAction());
    }
  }

  /**
   * Opens the screen named by the uri in the extras JSON, but only when type equals ROUTER and uri
   * is non-empty. Branch order matters because several tests use contains, which matches anywhere
   * in the string.
   */
  private void routeOpenedNotification(Context context, Bundle bundle) {
    String extrasJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
    String type;
    String uri;
    // A null or malformed extras string, or a missing type or uri key, throws here; the catch logs
    // it and nothing opens.
    try {
      JSONObject extras = new JSONObject(extrasJson);
      type = extras.getString(TYPE);
      uri = extras.getString(URI);
    } catch (Exception e) {
      Logger.w(TAG, "Unexpected: extras is not a valid json", e);
      return;
    }
    Logger.d(TAG, "Unexpected: extras is not a valid json", type, uri);
    if (type.equals(ROUTER)) {
      if (!TextUtils.isEmpty(uri)) {
        // The exact-match branches compare the whole uri, so a trailing slash or a query string
        // sends it on to the later tests.
        if (uri.equals("mitao://home")) {
          ActivityCollector.startActivity(context, MainActivity.class);
        } else if (uri.equals("mitao://my/ordersLis")) {
          if (CacheUtils.getBoolean(USER_STATUS)) {
            Bundle ordersBundle = new Bundle();
            ordersBundle.putInt("way", 0);
            ActivityCollector.startActivity(context, MyOrderActivity.class, ordersBundle);
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }
        } else if (uri.contains("mitao://my/orders/")) {
          //订单详情
          uri = uri.replace("mitao://my/orders/", "");
          if (CacheUtils.getBoolean(USER_STATUS)) {
            ActivityCollector.startActivity(context, MyOrderDetailActivity.class, "order_id",
                    uri);
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }
        } else if (uri.contains("mitao://goods/")) {
          //商品详情
          uri = uri.replace("mitao://goods/", "");
          ActivityCollector.startActivity(context, GoodsDetailActivity.class, "goods_id",
                  uri);
        } else if (uri.equals("mitao://my/mitao")) {
          //我的米桃
          if (CacheUtils.getBoolean(USER_STATUS)){
            ActivityCollector.startActivity(context, MyIntegralActivity.class);
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }
        } else if (uri.equals("mitao://my/money")) {
          //我的收益
          if (CacheUtils.getBoolean(USER_STATUS)){
            ActivityCollector.startActivity(context, MyProfitActivity.class);
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }
        } else if (uri.equals("mitao://help")) {
          //帮助
          if (CacheUtils.getBoolean(USER_STATUS)){
            ActivityCollector.startActivity(context, MyHelpActivity.class);
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }
        } else if (uri.equals("mitao://notice")) {
          //消息
          if (CacheUtils.getBoolean(USER_STATUS)){
            ActivityCollector.startActivity(context, MessageCenterActivity.class);
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }
        } else if (uri.contains("http")) {
          //活动链接
          if (CacheUtils.getBoolean(USER_STATUS)){
            ActivityCollector.startActivity(context, DalteRelBrowserActivity.class, "url", uri);
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }
        } else if (uri.equals("mitao://notice/messageList")) {
          //订单和消息列表
          ActivityCollector.startActivity(context, MessageListActivity.class);
        } else if (uri.equals("mitao://notice/expressList")) {
          //物流信息列表
          ActivityCollector.startActivity(context, MessageOrderLogisticsActivity.class);
        } else if (uri.contains("mitao://notice/live_info?")) {
          if (CacheUtils.getBoolean(USER_STATUS)) {
            String[] ids = uri.replace("mitao://notice/live_info?", "").split(",");
            if (ids.length >= 2) {
              openLiveAudience(ids);
            }
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }

        } else if (uri.contains("mitao://notice/live_open?")) {
          if (CacheUtils.getBoolean(USER_STATUS)) {
            String id = uri.replace("mitao://notice/live_open?", "");
            ARouter.getInstance()
                .build("/live/notice_detail")
                .withInt("videoId", Integer.valueOf(id)).navigation();
          } else {
            ActivityCollector.startActivity(context, LoginActivity.class);
          }
        }
      }
    }
  }

  /**
   * Rebroadcasts a custom message to receivers in this app. A null or empty title drops the
   * message entirely, while message and extras are passed on even when empty or malformed.
   */
  private void forwardMessage(Context context, Bundle bundle) {
    String title = bundle.getString(JPushInterface.EXTRA_TITLE);
    String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
    if (TextUtils.isEmpty(title)) {
      Logger.w(TAG, "Unexpected: empty title (friend). Give up");
      return;
    }

    String extrasJson = bundle.getString(JPushInterface.EXTRA_EXTRA);

    // only checks the extras; an invalid value is logged and the message is still forwarded
    try {
      new JSONObject(extrasJson);
    } catch (Exception e) {
      Logger.w(TAG, "Unexpected: extras is not a valid json", e);
    }

    // setPackage limits delivery to components of this app's package.
    Intent intent = new Intent(ACTION_PUSH_MESSAGE).setPackage(context.getPackageName());
    intent.putExtra("PUSH_MESSAGE", message);
    intent.putExtra("PUSH_TITLE", title);


    //把通知信息转换成json格式
    JSONObject all = new JSONObject();
    // Extras are added last, so when they are null or malformed the catch leaves all holding only
    // PUSH_TITLE and PUSH_MESSAGE, with no PUSH_EXTRAS.
    try {
      all.put("PUSH_TITLE", title);
      all.put("PUSH_MESSAGE", message);
      all.put("PUSH_EXTRAS", new JSONObject(extrasJson));
    } catch (JSONException | RuntimeException ignored) {
    }


    intent.putExtra("all", all.toString());

    context.sendBroadcast(intent);
  }

  /**
   * A cold Single: login2 starts only when a subscriber attaches, and each subscription starts a
   * new login. UserCallbackAdapter turns its callback into the success or error signal.
   */
  private Single<JSONObject> fetchUserSingle() {

    return Single.create(emitter -> TCUserMgr.getInstance().login2(new UserCallbackAdapter(this, emitter)));

  }

  /**
   * Logs in first, then opens the audience screen with liveVideoId parsed from ids[0] and
   * liveGroupId taken from ids[1]. If login fails, the error handler does nothing and no screen
   * opens. The Disposable is not kept, which is what the CheckResult suppression covers.
   */
  @SuppressLint("CheckResult")
  private void openLiveAudience(String[] ids) {
    fetchUserSingle()
            .subscribe(json -> {
              ARouter.getInstance().build("/live/audience").withInt("liveVideoId", Integer.parseInt(ids[0])).withString("liveGroupId", ids[1]).navigation();
            }, error -> {

            });
  }
}
