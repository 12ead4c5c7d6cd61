package C1;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class LocationProvider {
    public boolean reportLocation;

    public void subscribe(ProviderListener listener) {
    }

    public void runAsync(Runnable task) {
        task.run();
    }
}
