package C1;

import android.content.Context;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class InitTask implements Runnable {
    public InitTask(int kind) {
    }

    public InitTask(Context context) {
    }

    @Override
    public void run() {
    }
}
