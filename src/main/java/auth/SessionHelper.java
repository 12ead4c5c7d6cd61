package auth;

import android.content.Context;

import a.AuthHeaderUtils;

/**
 * The signed-in user's session: the Authorization header value the API calls take.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    public static String getAuthToken(Context context) {
        return AuthHeaderUtils.getAuthHeader(context);
    }
}
