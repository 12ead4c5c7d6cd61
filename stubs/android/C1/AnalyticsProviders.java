package C1;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class AnalyticsProviders {
    private static final AnalyticsProviders instance = new AnalyticsProviders();
    public Object locationProvider = new LocationProvider(), deviceProvider = new DeviceProvider(),
            appStateProvider = new AppStateProvider(), networkProvider = new DataProvider(), timeProvider = new DataProvider(),
            sessionProvider = new SessionProvider(), lifecycleProvider = new LifecycleProvider(), idProvider = new IdProvider(),
            streamProvider = new StreamProvider(), configProvider = new DataProvider(), userProvider = new UserProvider(),
            reportProvider = new DataProvider(), errorStreamProvider = new StreamProvider(), variantProvider = new DataProvider(),
            consentProvider = new DataProvider();

    public static AnalyticsProviders getInstance() {
        return instance;
    }
}
