package C1;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public interface ProviderListener {
}
