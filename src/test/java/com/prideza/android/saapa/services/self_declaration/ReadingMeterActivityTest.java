/*
 * Robolectric tests that open ReadingMeterActivity with a branch record taken from a local
 * ReplacementServer, act on its views, and check the results: the reading stored on the server,
 * toasts, alert dialogs and the intents it starts. setUp gives each test a new server and a
 * signed-in user. start() builds the launch intent from the server's own branch data, so the
 * activity and the server hold the same previous readings. Replies from the camera, QR scanner and
 * meter reader app are delivered through receiveResult instead of running those activities.
 */
package com.prideza.android.saapa.services.self_declaration;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.util.reading_meter_camera.ReadingMeterCameraActivity;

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

/** Self-declared meter reading: typed, from the camera, checked against the bill's QR code, refused. */
@RunWith(RobolectricTestRunner.class)
public class ReadingMeterActivityTest {
    private static final String PHONE = "09121234567";
    /**
     * This branch's stored normal-time reading is 12345 before any declaration, so 12400 is
     * accepted and 12300 is refused as lower.
     */
    private static final String BILL = "1234567802101";

    /**
     * A new server is built and started for each test and stopped in tearDown, so the next test
     * can bind DEFAULT_PORT again.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        // The server is started first because signIn is handed the server to sign PHONE in
        // against.
        TestSupport.online();
        TestSupport.signIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ReadingMeterActivity start(String billId) {
        // The branch record is fetched from the server as JSON and parsed by Gson, so the extra
        // carries the server's current copy of that branch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadingMeterActivity.class)
                .putExtra("BASIC_BRANCHDATA_DATA", new Gson().fromJson(server.branches.find(billId), BasicBranchData_Data.class))
                .putExtra("CO_CODE", "21");
        ReadingMeterActivity activity = Robolectric.buildActivity(ReadingMeterActivity.class, intent).setup().get();
        // Runs anything the activity posted while starting, such as a dialog, before the test
        // looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void type(ReadingMeterActivity activity, String normal, String peak, String low) {
        activity.binding.normalReadingEdit.setText(normal);
        activity.binding.peakReadingEdit.setText(peak);
        activity.binding.lowReadingEdit.setText(low);
        // Fills all three fields, then clicks the primary button; an empty string leaves that
        // field blank.
        activity.binding.primaryButton.performClick();
    }

    @Test
    public void typedReadingIsRegisteredAndItsBillShown() {
        ReadingMeterActivity activity = start(BILL);
        // The total field stays hidden for this branch; the three rate fields are filled instead.
        assertEquals(View.GONE, activity.binding.totalReadingEdit.getVisibility());
        type(activity, "12400", "2400", "3500");
        // Sending is asynchronous, so waitUntil polls until the activity finishes before the
        // server's copy is checked.
        waitUntil(activity::isFinishing);

        assertEquals(12400, server.branches.find(BILL).get("active_normaltime_reading").getAsInt());
        // The activity opened the details screen before finishing; the screen is rebuilt from that
        // intent to check what it shows.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelfDeclarationDetailsActivity.class.getName(), details.getComponent().getClassName());
        SelfDeclarationDetailsActivity shown = Robolectric.buildActivity(SelfDeclarationDetailsActivity.class, details).setup().get();
        assertEquals("154.0 " + shown.getString(R.string.kilowatt_per_hour), ((TextView) shown.binding.totalActiveUsageText).getText().toString());
        assertEquals(BILL, ((TextView) shown.binding.billIdentifierText).getText().toString());
        assertEquals(shown.getString(R.string.amount_debt), ((TextView) shown.binding.debtTitleText).getText().toString());
        assertEquals("مصرف شما در الگوی مصرف است", ((TextView) shown.binding.manageUsageMessageText).getText().toString());
        shown.findViewById(R.id.declareButton).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void emptyOrLowerReadingsAreRefused() {
        ReadingMeterActivity activity = start(BILL);
        type(activity, "12400", "", "3500");
        // A blank peak field is refused synchronously; the toast is already there without waiting.
        assertEquals(activity.getString(R.string.reading_required), ShadowToast.getTextOfLatestToast());

        type(activity, "12300", "2400", "3500");
        // 12300 is below the stored 12345 and this refusal arrives asynchronously, so the test
        // waits for its toast, then checks that the activity stayed open and the server kept
        // 12345.
        waitUntil(() -> "کارکرد اعلام‌شده از کارکرد قبلی کمتر است".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(12345, server.branches.find(BILL).get("active_normaltime_reading").getAsInt());
    }

    @Test
    public void largeBranchMayNotDeclare() {
        ReadingMeterActivity activity = start("5550001203547");
        // getShownDialogs lists every dialog shown so far, so the first AlertDialog is taken; if
        // there is none, get() throws NoSuchElementException and the test fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get();
        assertEquals(activity.getString(R.string.not_allowed_meter_read),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's handling run, after which the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraReadingFillsAndLocksItsCounter() {
        ReadingMeterActivity activity = start(BILL);
        activity.binding.peakCameraButton.performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReadingMeterCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The peak counter is requested with id 11 and 5 digits; the reply carries the id back so
        // it reaches the right field.
        assertEquals(11, camera.getIntExtra("id", -1));
        assertEquals(5, camera.getIntExtra("digitNumber", -1));

        // The reading comes back as a string, so the leading zero of 02410 survives into the
        // field; the filled field is then locked while the others stay editable.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("id", 11).putExtra("counterNumber", "02410"));
        assertEquals("02410", activity.binding.peakReadingEdit.getText().toString());
        assertFalse(activity.binding.peakReadingEdit.isEnabled());
        assertTrue(activity.binding.normalReadingEdit.isEnabled());
    }

    @Test
    public void billQrCodeIsComparedWithTheBranch() {
        ReadingMeterActivity activity = start(BILL);
        activity.binding.actionLayout.performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intents.Scan.ACTION, scan.getAction());

        // The scanned text is the bill id behind a four-character prefix; the test expects the
        // activity to report it as matching this branch.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "9900" + BILL));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.qr_equal_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void meterReaderAppIsOfferedAndItsReadingsTaken() {
        ReadingMeterActivity activity = start(BILL);
        activity.binding.secondaryButton.performClick();
        // Idling commits the fragment transaction that shows the sheet, so it can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        SelfDeclarationBottomSheetFragment sheet = (SelfDeclarationBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("sheet");
        sheet.binding.firstOptionLayout.performClick();
        Intent reader = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.farapoyesh.meterreader.UI.MeterScanerActivity", reader.getComponent().getClassName());

        // The reader app answers with JSON in the text extra; mediumConsumption lands in the
        // normal field and lowConsumption in the low field, and no validation error is set.
        Intent result = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "{\"mediumConsumption\":\"12400\",\"highConsumption\":\"2400\",\"lowConsumption\":\"3500\"}");
        shadowOf(activity).receiveResult(reader, Activity.RESULT_OK, result);
        assertEquals("12400", activity.binding.normalReadingEdit.getText().toString());
        assertEquals("3500", activity.binding.lowReadingEdit.getText().toString());
        assertNull(activity.binding.normalReadingEdit.getError());
    }
}
