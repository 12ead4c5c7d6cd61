package unnamed;

import android.util.Log;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.prideza.android.saapa.MainActivity;

/**
 * Result of one token request: the token goes to the web app over the message channel. A failed
 * fetch or a refused message schedules a retry. A token fetched for an older generation of the
 * activity is dropped.
 */
public final class TokenCallback implements OnSuccessListener<InstanceIdResult>, OnFailureListener {
    public final MainActivity activity;
    public final CustomTabsSession session;
    public final long generation;

    public TokenCallback(MainActivity activity, CustomTabsSession session, long generation) {
        this.activity = activity;
        this.session = session;
        this.generation = generation;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        if (generation != activity.tokenGeneration) {
            return;
        }
        activity.requesting = false;
        if (session.postMessage(result.getToken(), null) == CustomTabsService.RESULT_SUCCESS) {
            Log.i("TwaTokenBridge", "FCM token sent to the web app");
            activity.cancelRetry();
        } else {
            Log.w("TwaTokenBridge", "FCM token not delivered");
            activity.scheduleRetry();
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (generation != activity.tokenGeneration) {
            return;
        }
        activity.requesting = false;
        Log.w("TwaTokenBridge", "Unable to retrieve FCM token", e);
        activity.scheduleRetry();
    }
}
