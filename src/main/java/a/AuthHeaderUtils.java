package a;

import android.content.Context;

import U1.ActivityHelper;

/**
 * The Authorization header of the signed-in user: "Bearer " and the token, or just "Bearer "
 * when nobody is signed in.
 */
public final class AuthHeaderUtils {

    private AuthHeaderUtils() {
    }

    public static String getAuthHeader(Context context) {
        return "Bearer " + new ActivityHelper(context).getPreference(ActivityHelper.TOKEN);
    }
}
