/*
 * One-time SDK setup: init keeps the application context, starts file logging and hands the
 * licence to CoreInitializer, while checkInitialized lets entry points such as the player and
 * recorder refuse to run before that.
 */
package video.movieous.shortvideo;

import android.content.Context;

import video.movieous.engine.util.BaseUtils;
import video.movieous.engine.util.Logger;
import video.movieous.shortvideo.core.CoreInitializer;

public class ShortVideoEnv {
    private static boolean initialized = false;

    public static void init(Context context, String licence) {
        // A null context or licence returns silently without setting the flag, so a later valid
        // call can still initialize.
        if (context == null || licence == null) {
            return;
        }
        // A second call only logs a warning; the first call's context and licence stay in effect.
        if (!initialized) {
            initialized = true;
        } else {
            Logger.warn("UShortVideoEnv", "ignore since had been initialized!");
            return;
        }
        // Keeps the application context, so the SDK holds no reference to an Activity.
        context = context.getApplicationContext();

        BaseUtils.init(context);

        // record logs to /sdcard/movieous/log/
        Logger logger = Logger.getInstance();
        logger.setLogDir("/sdcard/movieous/log/");
        logger.setLogEnabled(true);
        logger.setSaveToFile(true);
        logger.start();

        CoreInitializer.initCore(context, licence);

        Logger.info("UShortVideoEnv", "SDK init: MovieousShortVideo-2.1.3");
    }

    public static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("You must initialize UShortVideoEnv by UShortVideoEnv#init first!");
        }
    }
}
