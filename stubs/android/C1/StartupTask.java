package C1;

import android.content.Context;

import java.util.List;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class StartupTask implements Runnable {
    public StartupTask(Context context, List<String> testDevices) {
    }

    @Override
    public void run() {
    }
}
