/*
 * Callbacks through which the main-screen presenter hands a version result and a coupon reminder
 * to the view.
 */
package com.dalterel.shop.module.mainact.view;

import com.dalterel.shop.module.home.entity.CouponRemindInfo;
import com.dalterel.shop.module.mainact.entity.VersionInfo;

public interface MainView {
    void getVersionSuccess(VersionInfo versionInfo);

    void couponRemind(CouponRemindInfo couponRemindInfo);
}
