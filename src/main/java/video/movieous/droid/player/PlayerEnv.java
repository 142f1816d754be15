/*
 * Sets up the process once: it keeps the application context, turns on file logging, starts the
 * logger and then initializes the SDK with the given app id.
 */
package video.movieous.droid.player;

import android.content.Context;

import video.movieous.droid.player.internal.SdkInitializer;
import video.movieous.engine.util.Logger;

public class PlayerEnv {
    private static boolean initialized = false;
    private static Context appContext = null;

    public static void init(Context context, String appId){
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext();
        // The stored context is replaced on every non-null call, but logging and SDK setup run
        // only on the first such call; a null context returns before anything changes.
        if (initialized) {
            Logger.warn("MovieousPlayerEnv", "ignore since had been initialized!");
            return;
        }
        initialized = true;
        Logger mLogger = Logger.getInstance();
        mLogger.setLogDir("/sdcard/movieous/log/player/");
        mLogger.setLogEnabled(true);
        mLogger.setSaveToFile(true);
        mLogger.start();
        SdkInitializer.init(appContext,appId);

        Logger.info("MovieousPlayerEnv", "SDK init: 2.0.5_20500");
    }
}
