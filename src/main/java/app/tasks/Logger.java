package app.tasks;

import android.util.Log;

/**
 * Basic log output mechanism. The shared instance writes to logcat.
 */
public abstract class Logger {

    /**
     * Log message for debug level logging.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The message you would like logged.
     */
    public abstract void debug(String tag, String message);

    /**
     * Log message for debug level logging.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The message you would like to be logged.
     * @param throwable An exception to log.
     */
    public abstract void debug(String tag, String message,
                               Throwable throwable);

    /**
     * Log message for information level logging.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The message you would like to be logged.
     */
    public abstract void info(String tag, String message);

    /**
     * Log message for warning level logging.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The message you would like to be logged.
     */
    public abstract void warning(String tag, String message);

    /**
     * Log message for error level logging.
     *
     * @param tag     Used to identify the source of a log message.  It usually identifies
     *                the class or activity where the log call occurs.
     * @param message The message you would like to be logged.
     */
    public abstract void error(String tag, String message);

    /**
     * Log message for error level logging.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The message you would like to be logged.
     * @param throwable An exception to log.
     */
    public abstract void error(String tag, String message,
                               Throwable throwable);

    /**
     * The lock guarding creation of the shared instance.
     */
    public static final Object LOCK = new Object();

    /**
     * The shared {@link Logger} instance, created on first use.
     */
    public static volatile LogcatLogger instance;

    /**
     * Prefix added to every tag.
     */
    private static final String WORK_INITIATOR_LOGGER_PREFIX = "WM-";

    /**
     * Gets the shared logger instance, creating it at debug level if needed.
     *
     * @return The implementation of {@link Logger} to be used for logging.
     */
    public static Logger getInstance() {
        // The lock is taken on every call, even after creation. The field is volatile, so code
        // that reads it directly also sees a fully built logger.
        synchronized (LOCK) {
            if (instance == null) {
                // At the default level of DEBUG, debug, info, warning and error output is all
                // written.
                instance = new LogcatLogger(Log.DEBUG);
            }
            return instance;
        }
    }

    /**
     * Prefix tags with {@code WM-}, keeping at most the first 20 characters of the tag.
     *
     * @param tag The tag to prefix
     * @return The prefixed tag
     */
    public static String tag(String tag) {
        // A null tag throws NullPointerException here.
        int length = tag.length();
        // 23 is the 3-character prefix plus the 20-character maximum, so the builder never grows.
        StringBuilder sb = new StringBuilder(23);
        sb.append(WORK_INITIATOR_LOGGER_PREFIX);
        // A 25-character tag keeps its first 20 characters and yields 23 in total. A 5-character
        // tag yields 8. A tag of exactly 20 gives the same result on either branch.
        if (length >= 20) {
            sb.append(tag.substring(0, 20));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    /**
     * A {@link Logger} implementation that writes to logcat.
     */
    public static final class LogcatLogger extends Logger {
        /**
         * Minimum priority to write. Each method writes only when this is at or below its own
         * level. For example, Log.WARN suppresses debug and info but keeps warning and error.
         */
        public final int mLoggingLevel;

        public LogcatLogger(int loggingLevel) {
            mLoggingLevel = loggingLevel;
        }

        @Override
        public final void debug(String tag, String message) {
            if (mLoggingLevel <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public final void debug(String tag, String message,
                                Throwable throwable) {
            if (mLoggingLevel <= Log.DEBUG) {
                Log.d(tag, message, throwable);
            }
        }

        @Override
        public final void info(String tag, String message) {
            if (mLoggingLevel <= Log.INFO) {
                Log.i(tag, message);
            }
        }

        @Override
        public final void warning(String tag, String message) {
            if (mLoggingLevel <= Log.WARN) {
                Log.w(tag, message);
            }
        }

        @Override
        public final void error(String tag, String message) {
            if (mLoggingLevel <= Log.ERROR) {
                Log.e(tag, message);
            }
        }

        @Override
        public final void error(String tag, String message,
                                Throwable throwable) {
            if (mLoggingLevel <= Log.ERROR) {
                Log.e(tag, message, throwable);
            }
        }
    }
}
