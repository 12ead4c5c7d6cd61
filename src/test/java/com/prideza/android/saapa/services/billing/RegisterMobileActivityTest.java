/*
 * Tests RegisterMobileActivity, which links a mobile number to a bill once the number is confirmed
 * with a code the server issues. setUp starts a ReplacementServer, signs in and builds the screen
 * from the bill's branch data. register types a number, presses the register button and waits for
 * the code panel to expand. The tests then enter either the server's code for that bill and number
 * or a different one.
 */
package com.prideza.android.saapa.services.billing;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterMobileActivityTest {
    private static final String BILL = "1234567802101";
    private static final String NUMBER = "09351112233";

    private ReplacementServer server;
    private RegisterMobileActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, "09121234567");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterMobileActivity.class)
                .putExtra("BASIC_BRANCHDATA_DATA", TestSupport.branchData(server, BILL));
        activity = Robolectric.buildActivity(RegisterMobileActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNumberConfirmedWithItsSmsCodeBecomesTheBillsNumber() {
        register(NUMBER);
        // The code panel opens with a two-minute countdown, and the resend button is disabled when
        // the count starts.
        assertEquals("02:00", activity.binding.countDownTimer.getText().toString());
        assertFalse(activity.binding.dontReceiveSmsButton.isEnabled());

        ((EditText) activity.binding.codeEdit).setText(server.callNumberCodes.get(BILL + " " + NUMBER));
        activity.binding.receiveSmsButton.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming the success dialog closes the screen, and the server now stores the new
        // number for the bill.
        assertTrue(activity.isFinishing());
        assertEquals(NUMBER, server.branches.find(BILL).get("mobile_number").getAsString());
    }

    @Test
    public void anEmptyNumberAndAWrongCodeAreRefused() {
        // An empty number brings back the server's bad-mobile message, and the code panel must
        // stay collapsed.
        activity.binding.signRegisterButton.performClick();
        waitUntil(() -> ReplacementServer.BAD_MOBILE_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.binding.expandableLayout.isExpanded());

        register(NUMBER);
        String code = server.callNumberCodes.get(BILL + " " + NUMBER);
        ((EditText) activity.binding.codeEdit).setText(code.equals("00000") ? "11111" : "00000");
        activity.binding.receiveSmsButton.performClick();
        waitUntil(() -> ReplacementServer.WRONG_CODE_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // After a wrong code, the bill keeps the number it had before.
        assertEquals("09120000001", server.branches.find(BILL).get("mobile_number").getAsString());
    }

    private void register(String number) {
        ((EditText) activity.binding.mobileNumberEdit).setText(number);
        activity.binding.signRegisterButton.performClick();
        waitUntil(activity.binding.expandableLayout::isExpanded);
    }
}
