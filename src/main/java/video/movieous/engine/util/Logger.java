/*
 * One shared Logger holds the settings, and every static method, under any alias, ends in write
 * with a priority and a tag. Settings must be applied before start, which picks the day's file
 * once. write appends to that file on each call until an I/O error clears it.
 */
package video.movieous.engine.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log: static calls with or without a tag go to logcat while logging is enabled and,
 * once started with saveToFile set, are also appended to a dated file in the log directory.
 */
public class Logger {
    private static final String TAG = "Movieous";
    /**
     * Created eagerly, so static calls work before any setting. Logcat output is on by default and
     * file output is off.
     */
    private static final Logger INSTANCE = new Logger();

    private String logDir;
    private boolean logEnabled = true;
    private boolean saveToFile;
    private File logFile;

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setSaveToFile(boolean saveToFile) {
        this.saveToFile = saveToFile;
    }

    public void start() {
        // Needs saveToFile and a directory set before this call. Later changes to them do not
        // affect a file already chosen until start runs again.
        if (!saveToFile || logDir == null) {
            return;
        }
        File dir = new File(logDir);
        if (dir.isDirectory() || dir.mkdirs()) {
            // The name is the start day as yyyyMMdd plus .log, so a process running past midnight
            // keeps writing to the earlier day's file.
            logFile = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log");
        }
    }

    private void write(int priority, String tag, String msg) {
        if (!logEnabled) {
            return;
        }
        // A null message is logged as "null". When logging is disabled, the file is skipped too.
        Log.println(priority, tag, String.valueOf(msg));
        if (logFile == null) {
            return;
        }
        // The file is opened in append mode for each line and closed right after.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // The first write failure turns file logging off until start is called again, while
            // logcat output continues.
            logFile = null;
        }
    }

    public static void verbose(String tag, String msg) { INSTANCE.write(Log.VERBOSE, tag, msg); }
    public static void debug(String tag, String msg) { INSTANCE.write(Log.DEBUG, tag, msg); }
    public static void info(String tag, String msg) { INSTANCE.write(Log.INFO, tag, msg); }
    public static void warn(String tag, String msg) { INSTANCE.write(Log.WARN, tag, msg); }
    public static void error(String tag, String msg) { INSTANCE.write(Log.ERROR, tag, msg); }

    /**
     * Calls without a tag use "Movieous"; verbose has no untagged form.
     */
    public static void debug(String msg) { debug(TAG, msg); }
    public static void info(String msg) { info(TAG, msg); }
    public static void warn(String msg) { warn(TAG, msg); }
    public static void error(String msg) { error(TAG, msg); }

    /**
     * The short and long aliases forward to the same five levels: log is info and warning is warn.
     */
    public static void v(String tag, String msg) { verbose(tag, msg); }
    public static void d(String tag, String msg) { debug(tag, msg); }
    public static void i(String tag, String msg) { info(tag, msg); }
    public static void i(String msg) { info(msg); }
    public static void w(String tag, String msg) { warn(tag, msg); }
    public static void e(String tag, String msg) { error(tag, msg); }
    public static void log(String tag, String msg) { info(tag, msg); }
    public static void warning(String tag, String msg) { warn(tag, msg); }
}
