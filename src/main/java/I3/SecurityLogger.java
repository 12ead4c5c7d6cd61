/*
 * Writes root-check findings to the Android log under one tag: log at verbose level, logError at
 * error level.
 */
package I3;

import android.util.Log;

/**
 * Log of the root checks.
 */
public final class SecurityLogger {

    private static final String TAG = "RootCheck";

    private SecurityLogger() {
    }

    public static void log(String message) {
        Log.v(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
