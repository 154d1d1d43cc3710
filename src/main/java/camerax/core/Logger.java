/*
 * Wraps android.util.Log with one static threshold. A message is written when its level is at or
 * above logLevel, or when Log.isLoggable enables that level for the tag. With the DEBUG default,
 * every level passes the first test.
 */
package camerax.core;

import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Internal logging class.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Logger {

    /**
     * Shared by all callers. Raising it to Log.WARN, for example, makes debug and info depend on
     * Log.isLoggable, while warn and error always print.
     */
    private static int logLevel = Log.DEBUG;

    /**
     * Sets the minimum level from which messages are logged regardless of the tag's
     * loggable setting.
     */
    static void setLogLevel(@IntRange(from = Log.DEBUG, to = Log.ERROR) int logLevel) {
        Logger.logLevel = logLevel;
    }

    public static void debug(@NonNull String tag, @NonNull String msg) {
        // The short overloads pass a null throwable, which Log writes as the message alone with no
        // stack trace.
        debug(tag, msg, null);
    }

    public static void debug(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
        if (Logger.isDebugEnabled(tag)) {
            Log.d(tagOf(tag), msg, throwable);
        }
    }

    public static void info(@NonNull String tag, @NonNull String msg) {
        info(tag, msg, null);
    }

    public static void info(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
        if (Logger.isInfoEnabled(tag)) {
            Log.i(tagOf(tag), msg, throwable);
        }
    }

    public static void warn(@NonNull String tag, @NonNull String msg) {
        warn(tag, msg, null);
    }

    public static void warn(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
        if (Logger.isWarnEnabled(tag)) {
            Log.w(tagOf(tag), msg, throwable);
        }
    }

    public static void error(@NonNull String tag, @NonNull String msg) {
        error(tag, msg, null);
    }

    public static void error(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
        if (Logger.isErrorEnabled(tag)) {
            Log.e(tagOf(tag), msg, throwable);
        }
    }

    /**
     * Tells whether or not DEBUG messages for <code>tag</code> will be shown.
     * @param tag the tag to check.
     * @return true when messages with tag <code>tag</code> will be logged.
     */
    public static boolean isDebugEnabled(@NonNull String tag) {
        // With logLevel at INFO (4), the test 4 <= DEBUG (3) fails, so debug output then depends
        // only on Log.isLoggable for the tag.
        return logLevel <= Log.DEBUG || Log.isLoggable(tagOf(tag), Log.DEBUG);
    }

    public static boolean isInfoEnabled(@NonNull String tag) {
        return logLevel <= Log.INFO || Log.isLoggable(tagOf(tag), Log.INFO);
    }

    public static boolean isWarnEnabled(@NonNull String tag) {
        return logLevel <= Log.WARN || Log.isLoggable(tagOf(tag), Log.WARN);
    }

    public static boolean isErrorEnabled(@NonNull String tag) {
        return logLevel <= Log.ERROR || Log.isLoggable(tagOf(tag), Log.ERROR);
    }

    @NonNull
    private static String tagOf(@NonNull String tag) {
        // The length call dereferences tag, so a null tag throws NullPointerException here instead
        // of reaching Log. The tag is then returned unchanged.
        tag.length();
        return tag;
    }
}
