package video.movieous.engine.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;

/**
 * Helpers of the licence check: the app id (the package name), the sign's payload, the domain of
 * an address, and random values for check intervals and thread names.
 */
public class AuthUtil {
    private static final Random RANDOM = new Random();

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String readAppId(Context context) {
        return getAppId(context);
    }

    public static String getDeviceInfo(Context context) {
        return "appid=" + getAppId(context) + ", model=" + Build.MODEL + ", sdk=" + Build.VERSION.SDK_INT;
    }

    /** Decodes the base64url middle segment of a sign; a malformed one gives "". */
    public static String decodePayload(String payload) {
        try {
            return new String(Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static String extractDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getHost();
    }

    /** A random int in [min, max). */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(Math.max(1, max - min));
    }

    public static String randomName() {
        return UUID.randomUUID().toString().substring(0, 8);
    }
}
