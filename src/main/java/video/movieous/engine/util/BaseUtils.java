/*
 * Keeps a weak reference to the Context passed to init and returns that context's application
 * context on request.
 */
package video.movieous.engine.util;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BaseUtils {
    private static WeakReference<Context> contextRef;

    /**
     * 初始化
     */
    public static void init(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * 获取上下文对象
     */
    public static Context getContext() {
        // Throws until init has been called.
        if (null == contextRef) {
            throw new IllegalArgumentException("Initialize BaseUtils with invoke init()");
        }
        // Returns the application context, not the Context that was passed to init.
        return contextRef.get().getApplicationContext();
    }
}
