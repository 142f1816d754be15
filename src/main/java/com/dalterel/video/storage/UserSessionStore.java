/*
 * Reads and writes session data in a private SharedPreferences file, while login status and the
 * user id come from CacheUtils and UserInfoManager. After its first read the token is cached in a
 * static field shared by all instances. clearSession wipes the file and resets that cache.
 */
package com.dalterel.video.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;

/**
 * Holder for persisted session state: token, user id and login status.
 */
public final class UserSessionStore {

    private static String cachedToken;
    private static boolean loggedIn;

    private SharedPreferences prefs;

    public UserSessionStore(Application application) {
        prefs = application.getSharedPreferences("shared_vediomitao", Context.MODE_PRIVATE);
    }

    public void setTokenOverdue(boolean tokenOverdue) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("tokenOverdue", tokenOverdue);
        editor.apply();
    }

    public String getToken() {
        // An empty cached token triggers a reread, so while prefs hold no token each call looks it
        // up again.
        if (TextUtils.isEmpty(cachedToken)) {
            cachedToken = prefs.getString("token", "");
        }
        return cachedToken;
    }

    public String getUserId() {
        // Returns null when user_status is false, and otherwise the UserInfoManager id converted
        // to a string.
        return CacheUtils.getBoolean("user_status") ? UserInfoManager.getInstance().getUserId().toString() : null;
    }

    public boolean isLoggedIn() {
        loggedIn = CacheUtils.getBoolean("user_status");
        return loggedIn;
    }

    public void saveUserId(String userId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("uid", userId);
        editor.apply();
    }

    public void clearSession() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
        // Cleared so that the next getToken rereads the now-empty file and gets the empty default.
        cachedToken = null;
    }
}
