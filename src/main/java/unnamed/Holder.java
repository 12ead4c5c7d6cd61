package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

import com.prideza.android.saapa.MainActivity;

/**
 * Browser events of MainActivity's session: the verified origin (source) and the loaded page
 * (target) open the message channel; once it is ready, the push token is sent.
 */
public final class Holder extends CustomTabsCallback {
    public final MainActivity activity;

    public Holder(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        activity.sourceReady = result;
        MainActivity.requestMessageChannel(activity);
    }

    @Override
    public void onNavigationEvent(int event, Bundle extras) {
        if (event == NAVIGATION_FINISHED) {
            activity.targetReady = true;
            MainActivity.requestMessageChannel(activity);
        }
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        activity.fcmEnabled = true;
        activity.requestToken();
    }
}
