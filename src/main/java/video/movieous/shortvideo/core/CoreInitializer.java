/*
 * Initializes the core without blocking the caller: it hands a task to TaskScheduler that logs
 * device info, initializes AuthManager with the context, and then sets its credentials from the
 * app id and the given sign.
 */
package video.movieous.shortvideo.core;

import android.content.Context;

import video.movieous.engine.base.auth.AuthManager;
import video.movieous.engine.task.TaskScheduler;
import video.movieous.engine.util.AuthUtil;
import video.movieous.engine.util.Logger;

/**
 * 初始化视频核心
 */
public class CoreInitializer {

    /**
     * 初始化视频核心
     */
    public static void initCore(final Context context, final String sign) {
        TaskScheduler.execute(new TaskScheduler.Task("", 100L, "") {
            @Override
            public void doWork() {
                Logger.debug("ShortVideoCore", AuthUtil.getDeviceInfo(context));
                AuthManager.getInstance().init(context);
                AuthManager.getInstance().setCredentials(AuthUtil.getAppId(context), sign, "ShortVideo");
            }
        });
    }
}
