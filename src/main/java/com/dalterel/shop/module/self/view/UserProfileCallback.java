/*
 * Profile contract: updateSuccess returns the new UserInfo with the onLyPop flag, alongside QR
 * bitmap delivery and an error message.
 */
package com.dalterel.shop.module.self.view;

import android.graphics.Bitmap;

import com.talvefen.mvphelper.common.bean.UserInfo;

public interface UserProfileCallback {
    void updateSuccess(UserInfo userInfo, boolean onLyPop);

    /**
     * 生成二维码成功
     *
     * @param mBitmap         二维码
     * @param superiorLinkUrl 链接
     */
    void createQRSuccess(Bitmap mBitmap, String superiorLinkUrl);

    void error(String errorMsg);
}
