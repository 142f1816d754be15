/*
 * getUserInfo returns a fresh chat Information built by ChatUserInfoUtil on every call.
 */
package com.dalterel.shop.utils;

import com.sobot.chat.api.model.Information;

/**
 * ChatUserInfoUtil under another name.
 */
public class SobotHelper {

    public static Information getUserInfo() {
        return ChatUserInfoUtil.getChatUserInfo();
    }
}
