/*
 * Logs the outcome of JPush alias and tag operations, picking a message by the sequence number
 * carried in each result and treating error code 0 as success, then passes the result on to the
 * base receiver.
 */
package com.dalterel.shop.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushUtils extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Sequences 1, 2 and 3 mean setting, deleting and reading the alias; any other value
        // matches no case and is not logged.
        switch (jPushMessage.getSequence()) {
            case 1:
                //设置Alias
                if (jPushMessage.getErrorCode() == 0) {
                    Logger.d((Object) "设置Alias成功");
                } else {
                    Logger.d((Object) "设置Alias失败");
                }
                break;
            case 2:
                //删除Alias
                if (jPushMessage.getErrorCode() == 0) {
                    Logger.d((Object) "删除Alias成功");
                } else {
                    Logger.d((Object) "删除Alias失败");
                }
                break;
            case 3:
                //获取Alias
                if (jPushMessage.getErrorCode() == 0) {
                    // Only a successful read puts the alias value into the log.
                    Logger.d((Object) ("Alias为：" + jPushMessage.getAlias()));
                } else {
                    Logger.d((Object) "获取Alias失败");
                }
                break;
        }
        // The base implementation runs after logging for every sequence, including unmatched ones.
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag results use sequences 4 to 8: set, add, delete, delete all and read all. Any other
        // value skips logging and only reaches super.
        switch (jPushMessage.getSequence()) {
            case 4:
                //设置Tag
                if (jPushMessage.getErrorCode() == 0) {
                    Logger.d((Object) "设置Tag成功");
                } else {
                    Logger.d((Object) "设置Tag失败");
                }
                break;
            case 5:
                //增加Tag
                if (jPushMessage.getErrorCode() == 0) {
                    Logger.d((Object) "增加Tag成功");
                } else {
                    Logger.d((Object) "增加Tag失败");
                }
                break;
            case 6:
                //删除Tag
                if (jPushMessage.getErrorCode() == 0) {
                    Logger.d((Object) "删除Tag成功");
                } else {
                    Logger.d((Object) "删除Tag失败");
                }
                break;
            case 7:
                //删除所有Tag
                if (jPushMessage.getErrorCode() == 0) {
                    Logger.d((Object) "删除所有Tag成功");
                } else {
                    Logger.d((Object) "删除所有Tag失败");
                }
                break;
            case 8:
                //获取所有Tag
                if (jPushMessage.getErrorCode() == 0) {
                    // On success the tag collection is logged through its toString.
                    Logger.d((Object) ("获取所有Tag成功，Tags：" + jPushMessage.getTags().toString()));
                } else {
                    Logger.d((Object) "获取所有Tag失败");
                }
                break;
        }
        // As with alias results, super runs after the switch whatever the sequence or error code.
        super.onTagOperatorResult(context, jPushMessage);
    }

}
