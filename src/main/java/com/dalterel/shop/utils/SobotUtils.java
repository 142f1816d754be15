/*
 * getInformation returns a fresh chat Information built by ChatUserInfoUtil each time it is
 * called.
 */
package com.dalterel.shop.utils;

import com.sobot.chat.api.model.Information;

/**
 * ChatUserInfoUtil under another name.
 */
public class SobotUtils {

    public static Information getInformation() {
        return ChatUserInfoUtil.getChatUserInfo();
    }
}
