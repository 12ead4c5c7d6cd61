package com.prideza.android.saapa.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prideza.android.saapa.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import U1.ActivityHelper;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "09121234567";

    private ReplacementServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        // The device is online.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("firstTimeInstall", true);
        activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signUpWithTheSentCodeSavesTheSessionAndOpensHome() {
        sendCodeTo(PHONE);
        ((EditText) activity.binding.codeEditText).setText(server.lastCodeFor(PHONE));
        ((Button) activity.binding.secondaryButton).performClick();
        waitUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.prideza.android.saapa.MainActivity", next.getComponent().getClassName());
        ActivityHelper session = new ActivityHelper(activity);
        assertEquals(PHONE, session.getUserInfo().getTelNumber());
        assertEquals(session.getUserInfo().getToken(), session.getPreference(ActivityHelper.TOKEN));
        assertEquals(3, session.getPreference(ActivityHelper.TOKEN).split("\\.").length);
        assertEquals("0", session.getPreference("TokenValidate"));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        sendCodeTo(PHONE);
        String wrong = server.lastCodeFor(PHONE).equals("00000") ? "11111" : "00000";
        ((EditText) activity.binding.codeEditText).setText(wrong);
        ((Button) activity.binding.secondaryButton).performClick();
        waitUntil(() -> ReplacementServer.WRONG_CODE_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertNull(new ActivityHelper(activity).getUserInfo());
    }

    @Test
    public void emptyPhoneNumberIsRefused() {
        ((Button) activity.binding.primaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.register_phone_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((View) activity.binding.codeLayout).getVisibility());
        assertNull(server.lastCodeFor(""));
    }

    private void sendCodeTo(String phone) {
        ((EditText) activity.binding.phoneEditText).setText(phone);
        ((Button) activity.binding.primaryButton).performClick();
        waitUntil(() -> ((View) activity.binding.codeLayout).getVisibility() == View.VISIBLE);
    }

    /** Runs the main looper until the condition holds: the server answers on another thread. */
    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }
}
