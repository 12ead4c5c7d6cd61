/*
 * Tests SettlementActivity on a branch whose form asks for a demand reading, against a
 * ReplacementServer started fresh for each test with a signed-in phone. start passes the branch
 * data and a CO_CODE extra, then drains the main looper so the help fragment is shown. The first
 * test fills the reading inputs and the common fields, submits, and checks the order fields the
 * server stored. The second test checks that a bad mobile number stops the submit before anything
 * is sent.
 */
package com.prideza.android.saapa.services.billing;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import databinding.ActivityAdditionReductionBinding;
import server.Orders;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SettlementActivityTest {
    private static final String PHONE = "09121234567";
    /** Meter model 0, contract demand 60. */
    private static final String LARGE_BRANCH = "5550001203547";

    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settlementOfALargeBranchSendsItsDemandReadings() {
        SettlementActivity activity = start();
        HelpFragment help = (HelpFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((CheckBox) help.binding.checkBoxAgree).setChecked(true);
        // Ticking agree in the help fragment sets checkState on the activity.
        assertTrue(activity.checkState);
        ActivityAdditionReductionBinding form = activity.binding;
        // For this branch the peak-rate input is hidden and the demand input shown, and that
        // decides which readings are sent.
        assertEquals(View.GONE, ((View) form.peakRateInput).getVisibility());
        assertEquals(View.VISIBLE, ((View) form.demandInput).getVisibility());
        ((EditText) form.readingInput).setText("211000");
        ((EditText) form.reactiveInput).setText("5100");
        ((EditText) form.reactiveLowRateInput).setText("9900");
        ((EditText) form.demandInput).setText("58");
        fill(form, "09121112233");
        ((Button) form.submitButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        Orders.Order order = server.orders.ofPhone(PHONE).get(0);
        // Settlement orders are stored with kind 8.
        assertEquals("8", order.kind);
        assertEquals(LARGE_BRANCH, order.billId);
        // Each input lands under its own newdata name: readingInput as A1, reactiveInput as A4,
        // reactiveLowRateInput as R1 and demandInput as A9. The hidden peak-rate input leaves A2
        // out entirely.
        Map<String, String> data = AdjustPaymentActivityTest.newData(order.fields);
        assertEquals("211000", data.get("A1_CURR_KW"));
        assertEquals("5100", data.get("A4_CURR_KW"));
        assertEquals("9900", data.get("R1_CURR_KW"));
        assertEquals("58", data.get("A9_CURR_KW"));
        assertFalse(data.containsKey("A2_CURR_KW"));
    }

    @Test
    public void aBadMobileNumberIsRefused() {
        SettlementActivity activity = start();
        ActivityAdditionReductionBinding form = activity.binding;
        // 0912111 has only seven digits, so the field gets the mobile error and no toast is
        // checked.
        fill(form, "0912111");
        ((Button) form.submitButton).performClick();
        assertEquals(activity.getString(R.string.error_mobile), ((EditText) form.mobileInput).getError().toString());
        // Idling lets any queued request run, so an empty order list shows that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.orders.ofPhone(PHONE).isEmpty());
    }

    private SettlementActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class)
                .putExtra("BASIC_BRANCHDATA_DATA", TestSupport.branchData(server, LARGE_BRANCH))
                .putExtra("CO_CODE", "35");
        SettlementActivity activity = Robolectric.buildActivity(SettlementActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fills the description, national id and mobile that each submit needs; only the mobile
     * changes between tests.
     */
    private static void fill(ActivityAdditionReductionBinding form, String mobile) {
        ((EditText) form.descriptionInput).setText("1403/02/10");
        ((EditText) form.nationalIdInput).setText("0060348968");
        ((EditText) form.mobileInput).setText(mobile);
    }
}
