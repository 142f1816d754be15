/*
 * Forwards to BadgeUtils: setBadgeCount as is, and removeBadge as a reset, which sends a count of
 * 0.
 */
package com.talvefen.mvphelper.badge;

import android.content.Context;

/**
 * BadgeUtils under another name.
 */
public class BadgeHelper {

    public static void setBadgeCount(Context context, int count) {
        BadgeUtils.setBadgeCount(context, count);
    }

    public static void removeBadge(Context context) {
        BadgeUtils.resetBadgeCount(context);
    }
}
