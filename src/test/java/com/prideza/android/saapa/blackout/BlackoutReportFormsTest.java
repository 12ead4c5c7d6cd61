/*
 * Tests of the outage report forms against a local ReplacementServer started and signed in as
 * FormDriver.PHONE before each test. Each test opens one form through FormDriver.open, fills its
 * inputs, picks a date, a map point or a photo where the form uses them, sends, and checks the
 * kind, bill and fields of the order the server recorded, including the photo count in photos. The
 * last two tests check refusals: an empty required field, a malformed mobile and an expired
 * session each leave the server without an order and the form open.
 */
package com.prideza.android.saapa.blackout;

import static com.prideza.android.saapa.blackout.FormDriver.BILL;
import static com.prideza.android.saapa.blackout.FormDriver.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import U1.ActivityHelper;
import server.Orders;
import server.ReplacementServer;

/** The outage report forms: each sends its report to its own endpoint and shows the reference code. */
@RunWith(RobolectricTestRunner.class)
public class BlackoutReportFormsTest {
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
    public void damageReportWithDatePointAndPhoto() throws Exception {
        BlackoutSendDamageRequestActivity activity = FormDriver.open(server, BlackoutSendDamageRequestActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The form prefills the phone with the signed-in number and the header with the customer
        // name from the branch data.
        assertEquals(PHONE, activity.binding.edtTelNumber.getText().toString());
        assertEquals("علی رضایی", ((TextView) activity.binding.customerInfo.titleText).getText().toString());

        // The help dialog's second button opens the photo screen.
        HelpFragment help = (HelpFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((Button) help.binding.btnClose).performClick();
        FormDriver.answerPhoto(activity);

        activity.binding.edtSelection.performClick();
        // The date dialog's btnDateFrom fills the field with a date whose day isn't fixed, so only
        // its yyyy/MM/dd shape is checked, then the same text is expected in damage_date.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDateFrom).performClick();
        String date = activity.binding.edtSelection.getText().toString();
        assertTrue(date, date.matches("\\d{4}/\\d{2}/\\d{2}"));
        FormDriver.fill(activity.binding.root);
        FormDriver.pickPoint(activity);
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutSendDamageRequest", order.kind);
        assertEquals(BILL, order.billId);
        assertEquals(date, order.fields.get("damage_date").getAsString());
        assertEquals("text damageDescriptionInput", order.fields.get("damage_desc").getAsString());
        assertEquals(35.7, order.fields.get("latitude").getAsDouble(), 1e-9);
        // One photo was attached through the help dialog, so photos is 1.
        assertEquals(1, order.fields.get("photos").getAsInt());
    }

    @Test
    public void dangerReport() {
        BlackoutSendDangerRequestActivity activity = FormDriver.open(server, BlackoutSendDangerRequestActivity.class);
        FormDriver.fill(activity.binding.root);
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutSendDangerRequest", order.kind);
        assertEquals("text commentInput", order.fields.get("comment").getAsString());
        // The danger form is sent with no photo and no map point, so photos is 0.
        assertEquals(0, order.fields.get("photos").getAsInt());
    }

    @Test
    public void theftReport() {
        BlackoutSendTheftRequestActivity activity = FormDriver.open(server, BlackoutSendTheftRequestActivity.class);
        // The theft date is chosen the same way, and whatever the field then shows is what
        // theft_date must carry.
        activity.binding.pickerText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDateFrom).performClick();
        FormDriver.fill(activity.binding.root);
        FormDriver.pickPoint(activity);
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutSendTheftRequest", order.kind);
        assertEquals(activity.binding.pickerText.getText().toString(), order.fields.get("theft_date").getAsString());
        assertEquals("text theftDescriptionInput", order.fields.get("theft_desc").getAsString());
    }

    @Test
    public void voltageReportFromTheServiceAddress() {
        BlackoutVoltageRequestActivity activity = FormDriver.open(server, BlackoutVoltageRequestActivity.class);
        // The voltage form hides its photo button and sends the branch's service address.
        assertEquals(View.GONE, activity.binding.attachImage.getVisibility());
        FormDriver.fill(activity.binding.root);
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutVoltageRequest", order.kind);
        assertEquals("خیابان بهار، کوچه دوم، پلاک 12", order.fields.get("address").getAsString());
    }

    @Test
    public void frontageRequest() {
        BlackoutSendFrontageRequestActivity activity = FormDriver.open(server, BlackoutSendFrontageRequestActivity.class);
        // Any view's root view is the whole window, so fill reaches every input of the form.
        FormDriver.fill(activity.findViewById(R.id.customerInfo).getRootView());
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutSendFrontageRequest", order.kind);
        assertEquals("text companyNameInput", order.fields.get("co_name").getAsString());
        assertEquals("text letterNoInput", order.fields.get("letter_no").getAsString());
    }

    @Test
    public void peopleDamageClaimWithItsMandatoryPhoto() throws Exception {
        BlackoutSendPeopleDamageRequestActivity activity = FormDriver.open(server, BlackoutSendPeopleDamageRequestActivity.class);
        FormDriver.fill(activity.findViewById(R.id.customerInfo).getRootView());
        // Sending without the mandatory photo is refused with a toast and no order reaches the
        // server.
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals(activity.getString(R.string.blackout_photo_required), ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders.ofPhone(PHONE).isEmpty());

        activity.findViewById(R.id.attachImage).performClick();
        FormDriver.answerPhoto(activity);
        FormDriver.pickPoint(activity);
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutSendPeopleDamageRequest", order.kind);
        assertEquals("text shebaInput", order.fields.get("sheba").getAsString());
        assertEquals("text damagesListInput", order.fields.get("damages_list").getAsString());
        assertEquals(1, order.fields.get("photos").getAsInt());
    }

    @Test
    public void plannedOutageRequest() throws Exception {
        BlackoutSendPlanOutageActivity activity = FormDriver.open(server, BlackoutSendPlanOutageActivity.class);
        FormDriver.fill(activity.findViewById(R.id.customerInfo).getRootView());
        // The planned outage form takes a photo but no map point.
        activity.findViewById(R.id.attachImage).performClick();
        FormDriver.answerPhoto(activity);
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutSendPlanOutage", order.kind);
        assertEquals("text letterDateInput", order.fields.get("letter_date").getAsString());
        assertEquals("text letterSubjectInput", order.fields.get("letter_subject").getAsString());
    }

    @Test
    public void governmentLetterWithItsImage() throws Exception {
        SendGovernmentRequestActivity activity = FormDriver.open(server, SendGovernmentRequestActivity.class);
        // The government form puts the customer's name in its header.
        assertEquals("علی رضایی", ((TextView) activity.findViewById(R.id.headerCustomerText)).getText().toString());
        FormDriver.fill(activity.findViewById(R.id.customerInfo).getRootView());
        activity.findViewById(R.id.attachImage).performClick();
        FormDriver.answerPhoto(activity);
        FormDriver.pickPoint(activity);
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutSendGovernmentRequest", order.kind);
        assertEquals("text letterToInput", order.fields.get("letter_to").getAsString());
        assertEquals(1, order.fields.get("photos").getAsInt());
    }

    @Test
    public void streetLightingProblem() {
        DeclareLightingProblemActivity activity = FormDriver.open(server, DeclareLightingProblemActivity.class);
        // The lighting form shows the branch's debt, 1250000, in its header.
        assertEquals("1250000", ((TextView) activity.findViewById(R.id.headerDebtText)).getText().toString());
        FormDriver.fill(activity.findViewById(R.id.customerInfo).getRootView());
        FormDriver.pickPoint(activity);
        Orders.Order order = FormDriver.send(server, activity);

        assertEquals("BlackoutSendLightRequest", order.kind);
        // Longitude 51.4 is the point pickPoint chose, sent along with the latitude.
        assertEquals(51.4, order.fields.get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void emptyRequiredFieldOrWrongMobileSendsNothing() {
        BlackoutSendDamageRequestActivity activity = FormDriver.open(server, BlackoutSendDamageRequestActivity.class);
        FormDriver.fill(activity.binding.root);
        // An emptied required field gets the required-field error on that input instead of a send.
        activity.binding.edtAddress.setText("");
        activity.binding.btnReportBlackout.performClick();
        assertEquals(activity.getString(R.string.blackout_field_required), activity.binding.edtAddress.getError());

        activity.binding.edtAddress.setText("نشانی");
        // A mobile of only four digits is refused with the invalid-mobile toast.
        activity.binding.edtTelNumber.setText("0912");
        activity.binding.btnReportBlackout.performClick();
        assertEquals(activity.getString(R.string.blackout_mobile_invalid), ShadowToast.getTextOfLatestToast());

        // Idling runs any posted work before checking that nothing reached the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.orders.ofPhone(PHONE).isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reportWithoutSessionIsRefused() {
        // The stored token is replaced with one the server refuses, so the send fails with the
        // session-rejection toast, no order is recorded and the form stays open.
        new ActivityHelper(RuntimeEnvironment.getApplication()).setPreference(ActivityHelper.TOKEN, "expired");
        BlackoutSendDangerRequestActivity activity = FormDriver.open(server, BlackoutSendDangerRequestActivity.class);
        FormDriver.fill(activity.binding.root);
        activity.binding.btnReportBlackout.performClick();
        TestSupport.waitUntil(() -> "ورود شما معتبر نیست، دوباره وارد شوید".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(server.orders.ofPhone(PHONE).isEmpty());
        assertFalse(activity.isFinishing());
        assertNotNull(activity.binding.edtTelNumber.getText());
    }
}
