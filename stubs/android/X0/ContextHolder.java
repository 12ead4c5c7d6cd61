package X0;

import android.content.Context;

/* Stand-in for the Flurry analytics SDK (not served): the members the app start-up calls, doing nothing. */
public class ContextHolder {
    public static Context appContext;
}
