package C1;

import android.util.Log;

/**
 * App log, and whether analytics reporting is switched on.
 */
public final class Logger {
    private static final String TAG = "Saapa";

    private Logger() {
    }

    /** Reporting needs an analytics key; this build has only the placeholder, so it is off. */
    public static boolean isReportingEnabled() {
        return false;
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
