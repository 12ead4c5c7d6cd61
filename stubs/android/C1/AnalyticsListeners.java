package C1;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class AnalyticsListeners {
    public static AnalyticsListeners instance;
    public Object locationListener, deviceListener, appStateListener, networkListener, timeListener, sessionListener,
            lifecycleListener, idListener, streamListener, configListener, userListener, reportListener, errorStreamListener,
            variantListener, consentListener;
}
