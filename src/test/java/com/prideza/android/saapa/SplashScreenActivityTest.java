/*
 * Tests SplashScreenActivity's launcher entry, its root-check dialog and its routing.
 * routeFromSplash calls navigateToNextScreen directly, asserts that the splash is finishing and
 * returns the next started intent. The stored session chooses the target: no user leads to
 * first-time registration, a token with a future exp leads to MainActivity, and an expired one
 * leads to registration again. signIn writes a user and a three-part token whose first two parts
 * are base64url JSON. One test runs a SplashRunnable against a ReplacementServer and expects the
 * site settings to load before routing.
 */
package com.prideza.android.saapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prideza.android.saapa.registration.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import T1.SplashRunnable;
import U1.ActivityHelper;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsSplashAndItsRootCheckOnThisHost() {
        // Resolves the launcher intent from the merged manifest, so the first check shows that
        // SplashScreenActivity is the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();

        assertEquals(app.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.appNameText)).getText().toString());
        // Linux hosts answer "which su", so the root check fires and blocks the start.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.root_check_helper_title_text),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void withoutAUserTheSplashOpensFirstTimeRegistration() {
        Intent next = routeFromSplash();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstTimeInstall", false));
    }

    @Test
    public void aValidTokenOpensTheMainScreen() {
        // exp is in seconds since the epoch, so currentTimeMillis / 1000 + 3600 gives a token
        // valid for one more hour; subtracting 60 in the next test makes one that expired a minute
        // ago.
        signIn(System.currentTimeMillis() / 1000 + 3600);
        Intent next = routeFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MARKET", next.getStringExtra("ServerForUpdate"));
    }

    @Test
    public void anExpiredTokenOpensRegistrationAgain() {
        signIn(System.currentTimeMillis() / 1000 - 60);
        Intent next = routeFromSplash();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The default passed is true, so this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("firstTimeInstall", true));
    }

    @Test
    public void theNextStepLoadsTheSiteSettingsThenRoutes() throws Exception {
        ReplacementServer server = new ReplacementServer(8080);
        server.start();
        // The server is stopped in finally so a failed assertion does not leave port 8080 bound
        // for later tests.
        try {
            SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            new SplashRunnable(activity, 1).run();
            // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time
            // so the server's answer from another thread is handled, until the splash finishes.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // siteConfig is static on the application class, so it still holds the loaded settings
            // after the splash has finished.
            assertEquals(200, PdpSaapaApplication.siteConfig.getStatus());
            assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    private Intent routeFromSplash() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        activity.navigateToNextScreen();
        // The splash finishes itself when it routes, so finishing must already be true before the
        // started intent is read.
        assertTrue(activity.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    private void signIn(long expiresAt) {
        ActivityHelper session = new ActivityHelper(app);
        session.setPreference(ActivityHelper.USER_INFO, "{\"tel_number\":\"09121234567\"}");
        String header = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
        String payload = base64("{\"sub\":\"09121234567\",\"exp\":" + expiresAt + "}");
        // The token has the three dot-separated JWT parts; only the header and payload are built
        // from JSON, and the third part is a fixed string.
        session.setPreference(ActivityHelper.TOKEN, header + "." + payload + ".c2ln");
    }

    private static String base64(String json) {
        // URL-safe, unpadded and unwrapped, as JWT parts are written; a newline or trailing "="
        // would change the token text.
        return Base64.encodeToString(json.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
