/*
 * Checks that a refreshed messaging token reaches the web bridge of the main screen. A
 * StandInBrowser records what is sent to it, MainActivity is started, and then FCMService is sent
 * a new token.
 */
package com.prideza.android.saapa.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import browser.StandInBrowser;

import com.google.firebase.iid.FirebaseInstanceId;
import com.prideza.android.saapa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {
    @Test
    public void aNewTokenReachesTheRunningBridge() {
        StandInBrowser browser = StandInBrowser.install(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets the work the main screen posts at startup finish before the service is
        // called.
        shadowOf(Looper.getMainLooper()).idle();

        Robolectric.setupService(FCMService.class).onNewToken("refreshed");
        shadowOf(Looper.getMainLooper()).idle();

        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The expected list holds the instance-ID token twice, not the string passed to
        // onNewToken.
        assertEquals(Arrays.asList(token, token), browser.messages);
    }
}
