/*
 * Posted to run later, it repeats the token request on the MainActivity it was built for.
 */
package unnamed;

import com.prideza.android.saapa.MainActivity;

/** A scheduled retry of MainActivity's token request. */
public final class RetryRunnable implements Runnable {
    public final MainActivity activity;

    public RetryRunnable(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestToken();
    }
}
