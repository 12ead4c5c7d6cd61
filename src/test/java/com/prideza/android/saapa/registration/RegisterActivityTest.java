/*
 * Covers sign-up by phone number against a local ReplacementServer. Each test starts
 * RegisterActivity as a first install; sendCodeTo types a number, asks for a code and waits for
 * the code field to appear. The code the server generated is read back with lastCodeFor and typed
 * in; a right code should save the session and open the main screen, a wrong one should show the
 * server's message. An empty number is refused before any request is made.
 */
package com.prideza.android.saapa.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        TestSupport.online();
        // The firstTimeInstall extra is set for every test, so each one runs the first-install
        // path of the screen.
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
        // The saved token must match the one in the user record and split into three dot-separated
        // parts.
        assertEquals(3, session.getPreference(ActivityHelper.TOKEN).split("\\.").length);
        assertEquals("0", session.getPreference("TokenValidate"));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        sendCodeTo(PHONE);
        // Chooses a code that cannot equal the one sent: if the server sent "00000" the test types
        // "11111", otherwise "00000".
        String wrong = server.lastCodeFor(PHONE).equals("00000") ? "11111" : "00000";
        ((EditText) activity.binding.codeEditText).setText(wrong);
        ((Button) activity.binding.secondaryButton).performClick();
        waitUntil(() -> ReplacementServer.WRONG_CODE_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        // A refused code must leave the screen open and store no user info.
        assertNull(new ActivityHelper(activity).getUserInfo());
    }

    @Test
    public void emptyPhoneNumberIsRefused() {
        ((Button) activity.binding.primaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.register_phone_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((View) activity.binding.codeLayout).getVisibility());
        // The server holds no code for an empty number, so no request left the screen.
        assertNull(server.lastCodeFor(""));
    }

    private void sendCodeTo(String phone) {
        ((EditText) activity.binding.phoneEditText).setText(phone);
        ((Button) activity.binding.primaryButton).performClick();
        // The code field becomes visible only after the server has answered, so this wait is the
        // precondition for reading lastCodeFor.
        waitUntil(() -> ((View) activity.binding.codeLayout).getVisibility() == View.VISIBLE);
    }
}
