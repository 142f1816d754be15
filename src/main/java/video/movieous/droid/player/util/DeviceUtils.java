package video.movieous.droid.player.util;

import android.content.Context;
import android.net.Uri;

/**
 * The app id the player's licence is checked for (the package name), and the host of a play
 * address.
 */
public class DeviceUtils {

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getDomain(String url) {
        String host = Uri.parse(url).getHost();
        return host == null ? url : host;
    }
}
