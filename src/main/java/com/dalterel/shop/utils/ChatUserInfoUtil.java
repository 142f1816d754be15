package com.dalterel.shop.utils;

import com.sobot.chat.api.model.Information;
import com.talvefen.mvphelper.utils.UserInfoManager;

/**
 * Who the customer-service chat is opened for: the logged-in user's number, nickname, phone and
 * picture. SobotHelper and SobotUtils are this under other names.
 */
public class ChatUserInfoUtil {

    public static Information getChatUserInfo() {
        UserInfoManager user = UserInfoManager.getInstance();
        Information information = new Information();
        information.setPartnerid(user.getUserNo() == null ? null : String.valueOf(user.getUserNo()));
        information.setUname(user.getNickname());
        information.setTel(user.getMobilePhone());
        information.setFace(user.getUserPicture());
        return information;
    }
}
