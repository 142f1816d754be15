/*
 * Sex and time values reach the screen as strings, and a base user info object arrives through its
 * own method.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.BaseUserInfo;

public interface UserInfoCallback {
    void showSex(String msg);

    void showTime(String msg);

    /**
     * 微信解绑成功
     */
    void untieWxSuccess();

    void baseUserInfo(BaseUserInfo userInfo);
}
