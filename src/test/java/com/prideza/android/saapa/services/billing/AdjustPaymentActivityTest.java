/*
 * Checks the bill-check request form against a local ReplacementServer while signed in and online.
 * start() opens the form with branch data fetched from the server and a company code, then idles
 * so the help dialog is shown. One test fills a multi-rate meter's readings and checks the fields
 * the server received in the order; the other checks that the reading date is validated and that
 * no order is sent when it is wrong. fill() sets the date and the two fields that are always
 * required.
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
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.util.CustomSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import databinding.AdjustPaymentBinding;
import server.Orders;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AdjustPaymentActivityTest {
    private static final String PHONE = "09121234567";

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
    public void billCheckSendsTheReadingsOfAMultiRateMeter() {
        AdjustPaymentActivity activity = start();
        // Starting the form is expected to show the help fragment under the tag "dialog".
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") instanceof HelpFragment);
        AdjustPaymentBinding form = activity.binding;
        // Meter model 4 has peak and low readings; a contract demand of 5.5 has no demand readings.
        assertEquals(View.VISIBLE, ((View) form.peakReadingEditText).getVisibility());
        assertEquals(View.GONE, ((View) form.demandEditText).getVisibility());
        ((EditText) form.normalReadingEditText).setText("1265099");
        // Typing seven digits leaves only the first five in the field, so the assertion expects
        // the reading to be cut to "12650".
        assertEquals("12650", ((EditText) form.normalReadingEditText).getText().toString());
        ((EditText) form.peakReadingEditText).setText("2410");
        ((EditText) form.lowReadingEditText).setText("3530");
        ((CustomSpinner) form.paymentTypeSpinner).setSelection(1);
        fill(form, "1402/03/15");
        ((Button) form.submitButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // The order the server saved for this phone is expected to be of kind "6", with the form's
        // values in its newdata list.
        Orders.Order order = server.orders.ofPhone(PHONE).get(0);
        assertEquals("6", order.kind);
        Map<String, String> data = newData(order.fields);
        assertEquals("12650", data.get("A1_CURR_KW"));
        assertEquals("2410", data.get("A2_CURR_KW"));
        assertEquals("3530", data.get("A3_CURR_KW"));
        // The date typed in the Jalali calendar is expected to be sent as a Gregorian ISO
        // timestamp at midnight.
        assertEquals("2023-06-05T00:00:00", data.get("READ_DATE"));
        // Spinner position 1 is expected to be sent as PAY_TYPE "2".
        assertEquals("2", data.get("PAY_TYPE"));
        // The demand field is hidden for this branch, so no demand reading is sent at all.
        assertFalse(data.containsKey("A9_CURR_KW"));
    }

    @Test
    public void aMissingOrWrongReadingDateIsRefused() {
        AdjustPaymentActivity activity = start();
        AdjustPaymentBinding form = activity.binding;
        EditText date = (EditText) form.formattedEditText;
        fill(form, "");
        ((Button) form.submitButton).performClick();
        assertEquals(activity.getString(R.string.error_required), date.getError().toString());

        fill(form, "1402/13/01");
        ((Button) form.submitButton).performClick();
        // A month of 13 passes the required check but fails the date check, which gives a
        // different error.
        assertEquals(activity.getString(R.string.error_date), date.getError().toString());
        // Idling runs any posted work, so an empty order list shows that neither refused submit
        // sent a request.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.orders.ofPhone(PHONE).isEmpty());
    }

    /**
     * Turns the order's newdata array of name and value pairs into a map; if a name appears twice,
     * the later value replaces the earlier one.
     */
    static Map<String, String> newData(JsonObject order) {
        Map<String, String> fields = new HashMap<>();
        for (JsonElement field : order.getAsJsonArray("newdata")) {
            fields.put(field.getAsJsonObject().get("field_name").getAsString(), field.getAsJsonObject().get("field_value").getAsString());
        }
        return fields;
    }

    private AdjustPaymentActivity start() {
        // The branch data is fetched from the running server, so the form shows that branch's
        // meter model and contract demand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdjustPaymentActivity.class)
                .putExtra("BASIC_BRANCHDATA_DATA", TestSupport.branchData(server, "1234567802101"))
                .putExtra("CO_CODE", "21");
        AdjustPaymentActivity activity = Robolectric.buildActivity(AdjustPaymentActivity.class, intent).setup().get();
        // Idling after setup lets the help dialog that the form posts be added before the tests
        // look for it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void fill(AdjustPaymentBinding form, String date) {
        ((EditText) form.formattedEditText).setText(date);
        ((EditText) form.nationalIdEditText).setText("0060348968");
        ((EditText) form.mobileEditText).setText("09121112233");
    }
}
