/*
 * Tests MainActivity with and without a browser. With StandInBrowser installed, the activity must
 * open the web app address and request a message channel to it. The browser is set to refuse one
 * message, so no message arrives at first. Once five seconds of looper time pass, the Firebase
 * instance-id token arrives. Without a browser, a dialog with an exit button appears, and its
 * neutral button opens the system settings.
 */
package com.prideza.android.saapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import browser.StandInBrowser;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static String token() {
        // The expected message is the instance-id token, read from the task's result.
        return FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
    }

    @Test
    public void opensTheWebAppAndHandsItThePushToken() {
        StandInBrowser browser = StandInBrowser.install(RuntimeEnvironment.getApplication());
        // Refusing the first message lets the test see that a later attempt still delivers the
        // token.
        browser.refuseMessages = 1;
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Uri webApp = Uri.parse("https://localhost/");
        assertEquals(Collections.singletonList(webApp), browser.opened);
        assertEquals(Collections.singletonList(webApp), browser.channelRequests);
        assertTrue(browser.messages.isEmpty());
        // Advancing five seconds of looper time runs the delayed second attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Collections.singletonList(token()), browser.messages);
    }

    @Test
    public void withoutABrowserShowsTheNoBrowserDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("خروج", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Settings opens the system's default-apps settings and leaves the dialog up.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(dialog.isShowing());
    }
}
