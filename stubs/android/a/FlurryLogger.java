package a;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class FlurryLogger {
    public static boolean enabled;

    public static void log(int level, String message) {
    }
}
