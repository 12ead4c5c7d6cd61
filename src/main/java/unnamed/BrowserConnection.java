package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.prideza.android.saapa.MainActivity;

/**
 * Connection to the browser's custom-tabs service: opens a session, asks the browser to verify the
 * web app's origin and launches the web app in it.
 */
public final class BrowserConnection extends CustomTabsServiceConnection {
    public final MainActivity activity;

    public BrowserConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        activity.session = client.newSession(activity.activityCallback);
        if (activity.session == null) {
            activity.showNoBrowserDialog();
            return;
        }
        Uri uri = activity.getSourceUri();
        activity.session.validateRelationship(CustomTabsService.RELATION_USE_AS_ORIGIN, uri, null);
        new TrustedWebActivityIntentBuilder(uri).build(activity.session).launchTrustedWebActivity(activity);
        // Coming back to this activity from the web app closes it.
        activity.finishOnRestart = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.session = null;
    }
}
