/*
 * Logs to logcat and, once a log file has been opened, also copies d() lines into that file.
 * getInstance lazily makes the single instance, and start opens the file under logDir. d() writes
 * to the file only when that instance exists and holds a writer. start must therefore run after
 * logDir and logKey are set.
 */
package unnamed;

import android.util.Log;

/** Logging to android.util.Log under the names the code calls. */
public final class Logger {
    /** File log (debug aid): the folder and file name DummyActivity sets; on only when enabled. */
    public static String logDir;
    public static String logKey;
    public static boolean enabled;
    private static Logger instance;
    private java.io.Writer writer;

    private Logger() {
    }

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    /** Opens the log file (logDir/logKey + date) for appending; d() lines go there too. */
    public synchronized void start() {
        try {
            new java.io.File(logDir).mkdirs();
            String day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
            // The file name is logKey, then the day as yyyyMMdd, then .log, so each calendar day
            // gets its own file. The true argument appends to an existing file.
            writer = new java.io.FileWriter(new java.io.File(logDir, logKey + day + ".log"), true);
        } catch (java.io.IOException e) {
            // On failure, writer keeps its earlier value, so if no file was opened before, d()
            // goes on writing only to logcat.
            Log.e("Logger", "start failed", e);
        }
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
        Logger logger = instance;
        if (logger != null && logger.writer != null) {
            // Locks the same object that start locks, so a line is never written while the writer
            // is being replaced. Each line is flushed at once, and write errors are dropped.
            synchronized (logger) {
                try {
                    logger.writer.write(System.currentTimeMillis() + " " + tag + ": " + message + "\n");
                    logger.writer.flush();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String prefix, Object value, String tag, Throwable error) {
        Log.e(tag, prefix + value, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void println(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
