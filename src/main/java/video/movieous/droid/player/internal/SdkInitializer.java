package video.movieous.droid.player.internal;

import android.content.Context;

import video.movieous.droid.player.auth.AuthManager;
import video.movieous.droid.player.util.DeviceUtils;

/**
 * Starts the player SDK: its licence check with the app id and the sign given to PlayerEnv.
 */
public class SdkInitializer {

    public static void init(Context context, String sign) {
        AuthManager.getInstance().init(context);
        AuthManager.getInstance().setCredentials(DeviceUtils.getAppId(context), sign, "Player");
    }
}
