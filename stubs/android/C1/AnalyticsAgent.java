package C1;

import java.util.concurrent.atomic.AtomicBoolean;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class AnalyticsAgent {
    public static final AtomicBoolean initialized = new AtomicBoolean();
    private static final AnalyticsExecutor executor = new AnalyticsExecutor();

    public static AnalyticsExecutor getExecutor() {
        return executor;
    }
}
