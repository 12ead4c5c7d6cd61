package browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;
import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the device's browser (a host program that can't run here): a custom-tabs service
 * that records the pages it is asked to open, the message channels asked for and the messages the
 * app sends. Every origin counts as verified, and an opened page loads at once.
 * install() does the host's part: it makes the browser the default handler of web links with a
 * custom-tabs service, answers bindService with this service, and hands it the app's launches.
 */
public class StandInBrowser extends CustomTabsService {
    public static final String PACKAGE = "org.standin.browser";

    public final List<Uri> opened = new ArrayList<>();
    public final List<Uri> channelRequests = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    /** How many of the next messages the page misses (it isn't listening yet). */
    public int refuseMessages;

    public static StandInBrowser install(Application app) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName activity = new ComponentName(PACKAGE, PACKAGE + ".BrowserActivity");
        pm.addActivityIfNotPresent(activity);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        pm.addIntentFilterForActivity(activity, web);
        ComponentName service = new ComponentName(PACKAGE, StandInBrowser.class.getName());
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter(ACTION_CUSTOM_TABS_CONNECTION));

        StandInBrowser browser = Robolectric.setupService(StandInBrowser.class);
        Intent bind = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, browser.onBind(bind));
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                if (!PACKAGE.equals(intent.getPackage())) {
                    return null;
                }
                browser.open(intent);
                return new Instrumentation.ActivityResult(Activity.RESULT_OK, null);
            }
        });
        return browser;
    }

    /** The app launched a page in the browser: it loads. */
    void open(Intent intent) {
        opened.add(intent.getData());
        CustomTabsCallback page = CustomTabsSessionToken.getSessionTokenFromIntent(intent).getCallback();
        page.onNavigationEvent(CustomTabsCallback.NAVIGATION_STARTED, null);
        page.onNavigationEvent(CustomTabsCallback.NAVIGATION_FINISHED, null);
    }

    @Override
    protected boolean warmup(long flags) {
        return true;
    }

    @Override
    protected boolean newSession(CustomTabsSessionToken session) {
        return true;
    }

    @Override
    protected boolean mayLaunchUrl(CustomTabsSessionToken session, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        opened.add(url);
        return true;
    }

    @Override
    protected Bundle extraCommand(String commandName, Bundle args) {
        return null;
    }

    @Override
    protected boolean updateVisuals(CustomTabsSessionToken session, Bundle bundle) {
        return false;
    }

    @Override
    protected boolean requestPostMessageChannel(CustomTabsSessionToken session, Uri postMessageOrigin) {
        return requestPostMessageChannel(session, postMessageOrigin, null, new Bundle());
    }

    @Override
    protected boolean requestPostMessageChannel(CustomTabsSessionToken session, Uri postMessageOrigin, Uri postMessageTargetOrigin, Bundle extras) {
        channelRequests.add(postMessageOrigin);
        session.getCallback().onMessageChannelReady(null);
        return true;
    }

    @Override
    protected int postMessage(CustomTabsSessionToken session, String message, Bundle extras) {
        if (refuseMessages > 0) {
            refuseMessages--;
            return RESULT_FAILURE_MESSAGING_ERROR;
        }
        messages.add(message);
        return RESULT_SUCCESS;
    }

    @Override
    protected boolean validateRelationship(CustomTabsSessionToken session, int relation, Uri origin, Bundle extras) {
        session.getCallback().onRelationshipValidationResult(relation, origin, true, null);
        return true;
    }

    @Override
    protected boolean receiveFile(CustomTabsSessionToken session, Uri uri, int purpose, Bundle extras) {
        return false;
    }
}
