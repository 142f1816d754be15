/*
 * Receives JPush results for alias, tag check, mobile number and tag operations and passes each
 * one to the singleton JPushResultDispatcher. Every override hands the message to the dispatcher
 * first and only then calls the superclass method, so the dispatcher sees each result before the
 * base class handling runs.
 */
package com.dalterel.shop.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * 极光推送别名操作回调事件
     *
     * @param context 上下文
     * @param jPushMessage 信息实体类
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The message goes to the dispatcher unchanged, whatever its result code, because no
        // filtering happens here.
        JPushResultDispatcher.getInstance().handleAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 极光推送标签操作回调事件
     *
     * @param context 上下文
     * @param jPushMessage 此类包含具体的推送信息
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushResultDispatcher.getInstance().handleCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 极光推送手机号码操作回调事件
     *
     * @param context 上下文
     * @param jPushMessage 此类包含具体的推送信息
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Mobile number results follow the same dispatch-then-super order as the alias and tag
        // results.
        JPushResultDispatcher.getInstance().handleMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 设置标签操作回调
     *
     * @param context 上下文
     * @param jPushMessage 此类包含具体的推送信息
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushResultDispatcher.getInstance().handleTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
